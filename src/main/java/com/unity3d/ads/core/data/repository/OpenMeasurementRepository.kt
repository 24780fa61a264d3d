/*
 * The open measurement sessions, passed on to the ad player use case.
 */
package com.unity3d.ads.core.data.repository

class OpenMeasurementRepository
