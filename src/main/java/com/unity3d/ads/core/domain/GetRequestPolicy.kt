/* Gives a request policy. */
package com.unity3d.ads.core.domain

class GetRequestPolicy
