/* Builds ad player config requests. */
package com.unity3d.ads.core.domain

class GetAdPlayerConfigRequest
