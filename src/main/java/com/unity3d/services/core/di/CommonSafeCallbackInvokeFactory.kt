/*
 * Creates CommonSafeCallbackInvoke, exposed as SafeCallbackInvoke, bound to the h0_2 registered as
 * main_dispatcher rather than the default or io entry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.CommonSafeCallbackInvoke
import com.unity3d.ads.core.domain.SafeCallbackInvoke
import z2.h0_2

internal class CommonSafeCallbackInvokeFactory(private val registry: ServicesRegistry):
    Function0<SafeCallbackInvoke> {
    override fun invoke(): SafeCallbackInvoke {
        return CommonSafeCallbackInvoke(
            registry.resolveService(ServiceKey("main_dispatcher", h0_2::class)) as h0_2
        )
    }
}
