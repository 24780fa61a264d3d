/*
 * Builds the u1_2 handed out for this entry by passing the resolved DiagnosticEventRepository to
 * UnityAdsModule.publicApiJob.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import z2.u1_2

internal class PublicApiJobFactory(private val module: UnityAdsModule, private val registry: ServicesRegistry):
    Function0<u1_2> {
    override fun invoke(): u1_2 {
        return module.publicApiJob(
            registry.resolveService(ServiceKey("", DiagnosticEventRepository::class)) as DiagnosticEventRepository
        )
    }
}
