/*
 * Creates OfferwallAdapterBridge around the CoroutineScope registered under offerwall_scope, so the bridge
 * uses that named entry rather than any other CoroutineScope.
 */
package com.unity3d.services.core.di

import com.unity3d.services.ads.offerwall.OfferwallAdapterBridge
import kotlinx.coroutines.CoroutineScope

internal class OfferwallAdapterBridgeFactory(private val registry: ServicesRegistry):
    Function0<OfferwallAdapterBridge> {
    override fun invoke(): OfferwallAdapterBridge {
        return OfferwallAdapterBridge(
            registry.resolveService(ServiceKey("offerwall_scope", CoroutineScope::class)) as CoroutineScope
        )
    }
}
