/*
 * The offerwall manager, passed on to the ad player use case.
 */
package com.unity3d.ads.core.data.manager

class OfferwallManager
