/*
 * The device's data, passed on to the ad player use case.
 */
package com.unity3d.ads.core.data.repository

class DeviceInfoRepository
