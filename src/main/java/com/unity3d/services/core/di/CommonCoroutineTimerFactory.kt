/*
 * Produces a CommonCoroutineTimer, typed as CoroutineTimer, using the default_dispatcher dispatcher that
 * is resolved from ServicesRegistry each time invoke is called.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.utils.CommonCoroutineTimer
import com.unity3d.ads.core.utils.CoroutineTimer
import kotlinx.coroutines.CoroutineDispatcher

internal class CommonCoroutineTimerFactory(private val registry: ServicesRegistry):
    Function0<CoroutineTimer> {
    override fun invoke(): CoroutineTimer {
        return CommonCoroutineTimer(
            registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher
        )
    }
}
