/* The host app's lifecycle events. */
package com.unity3d.ads.core.data.datasource

class LifecycleDataSource
