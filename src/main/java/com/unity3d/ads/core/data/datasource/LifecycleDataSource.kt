/*
 * The host app's lifecycle, passed on to the ad player use case.
 */
package com.unity3d.ads.core.data.datasource

class LifecycleDataSource
