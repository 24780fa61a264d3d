/*
 * Creates OfferwallAdapterBridge around the l0_2 registered under offerwall_scope, so the bridge
 * uses that named entry rather than any other l0_2.
 */
package com.unity3d.services.core.di

import com.unity3d.services.ads.offerwall.OfferwallAdapterBridge
import z2.l0_2

internal class OfferwallAdapterBridgeFactory(private val registry: ServicesRegistry):
    Function0<OfferwallAdapterBridge> {
    override fun invoke(): OfferwallAdapterBridge {
        return OfferwallAdapterBridge(
            registry.resolveService(ServiceKey("offerwall_scope", l0_2::class)) as l0_2
        )
    }
}
