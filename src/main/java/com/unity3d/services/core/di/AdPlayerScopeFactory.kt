/*
 * Creates an AdPlayerScope bound to the h0_2 registered as default_dispatcher, and resolves that
 * dependency again on every invoke.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.adplayer.AdPlayerScope
import z2.h0_2

internal class AdPlayerScopeFactory(private val registry: ServicesRegistry):
    Function0<AdPlayerScope> {
    override fun invoke(): AdPlayerScope {
        return AdPlayerScope(
            registry.resolveService(ServiceKey("default_dispatcher", h0_2::class)) as h0_2
        )
    }
}
