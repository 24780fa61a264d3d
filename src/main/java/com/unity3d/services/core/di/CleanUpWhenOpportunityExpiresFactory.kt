/*
 * Constructs CleanUpWhenOpportunityExpires with the default_dispatcher h0_2 as its sole
 * dependency, resolved from ServicesRegistry whenever invoke runs.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.CleanUpWhenOpportunityExpires
import z2.h0_2

internal class CleanUpWhenOpportunityExpiresFactory(private val registry: ServicesRegistry):
    Function0<CleanUpWhenOpportunityExpires> {
    override fun invoke(): CleanUpWhenOpportunityExpires {
        return CleanUpWhenOpportunityExpires(
            registry.resolveService(ServiceKey("default_dispatcher", h0_2::class)) as h0_2
        )
    }
}
