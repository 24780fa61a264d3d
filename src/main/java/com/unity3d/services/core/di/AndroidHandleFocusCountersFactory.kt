/*
 * Assembles AndroidHandleFocusCounters from the session repository, the FocusRepository, the
 * ad-activity check and the default_dispatcher dispatcher.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.FocusRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetIsAdActivity
import com.unity3d.ads.core.domain.AndroidHandleFocusCounters
import kotlinx.coroutines.CoroutineDispatcher

internal class AndroidHandleFocusCountersFactory(private val registry: ServicesRegistry):
    Function0<AndroidHandleFocusCounters> {
    override fun invoke(): AndroidHandleFocusCounters {
        // Arguments are resolved and cast in constructor order, each under its own key. A resolved
        // object of the wrong type throws ClassCastException before the counters object is
        // created.
        return AndroidHandleFocusCounters(
            registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
            registry.resolveService(ServiceKey("", FocusRepository::class)) as FocusRepository,
            registry.resolveService(ServiceKey("", AndroidGetIsAdActivity::class)) as AndroidGetIsAdActivity,
            registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher
        )
    }
}
