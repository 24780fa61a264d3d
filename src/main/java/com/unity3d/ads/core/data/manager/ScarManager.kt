/*
 * The SCAR ad manager, passed on to the ad player use case.
 */
package com.unity3d.ads.core.data.manager

class ScarManager
