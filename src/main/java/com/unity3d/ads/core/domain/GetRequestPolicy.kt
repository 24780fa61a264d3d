/*
 * A request policy; the load use case takes the one named ad_req.
 */
package com.unity3d.ads.core.domain

class GetRequestPolicy
