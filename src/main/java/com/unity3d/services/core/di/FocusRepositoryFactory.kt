/*
 * Builds a FocusRepository from the AndroidGetLifecycleFlow use case and the default_dispatcher
 * dispatcher, both resolved from ServicesRegistry in constructor order on each invoke.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.FocusRepository
import com.unity3d.ads.core.domain.AndroidGetLifecycleFlow
import kotlinx.coroutines.CoroutineDispatcher

internal class FocusRepositoryFactory(private val registry: ServicesRegistry):
    Function0<FocusRepository> {
    override fun invoke(): FocusRepository {
        return FocusRepository(
            registry.resolveService(ServiceKey("", AndroidGetLifecycleFlow::class)) as AndroidGetLifecycleFlow,
            registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher
        )
    }
}
