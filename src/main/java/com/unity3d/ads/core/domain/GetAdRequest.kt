/*
 * Builds ad requests; passed on to the load use case.
 */
package com.unity3d.ads.core.domain

class GetAdRequest
