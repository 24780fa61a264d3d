/*
 * Builds the Job handed out for this entry by passing the resolved DiagnosticEventRepository to
 * UnityAdsModule.publicApiJob.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import kotlinx.coroutines.Job

internal class PublicApiJobFactory(private val module: UnityAdsModule, private val registry: ServicesRegistry):
    Function0<Job> {
    override fun invoke(): Job {
        return module.publicApiJob(
            registry.resolveService(ServiceKey("", DiagnosticEventRepository::class)) as DiagnosticEventRepository
        )
    }
}
