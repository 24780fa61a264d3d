/*
 * Creates CommonSafeCallbackInvoke, exposed as SafeCallbackInvoke, bound to the dispatcher registered as
 * main_dispatcher rather than the default or io entry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.CommonSafeCallbackInvoke
import com.unity3d.ads.core.domain.SafeCallbackInvoke
import kotlinx.coroutines.CoroutineDispatcher

internal class CommonSafeCallbackInvokeFactory(private val registry: ServicesRegistry):
    Function0<SafeCallbackInvoke> {
    override fun invoke(): SafeCallbackInvoke {
        return CommonSafeCallbackInvoke(
            registry.resolveService(ServiceKey("main_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher
        )
    }
}
