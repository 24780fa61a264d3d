/*
 * Constructs CleanUpWhenOpportunityExpires with the default_dispatcher dispatcher as its sole
 * dependency, resolved from ServicesRegistry whenever invoke runs.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.CleanUpWhenOpportunityExpires
import kotlinx.coroutines.CoroutineDispatcher

internal class CleanUpWhenOpportunityExpiresFactory(private val registry: ServicesRegistry):
    Function0<CleanUpWhenOpportunityExpires> {
    override fun invoke(): CleanUpWhenOpportunityExpires {
        return CleanUpWhenOpportunityExpires(
            registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher
        )
    }
}
