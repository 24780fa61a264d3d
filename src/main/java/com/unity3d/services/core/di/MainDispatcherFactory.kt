/*
 * Returns the h0_2 from UnityAdsModule.mainDispatcher and makes no registry lookups.
 */
package com.unity3d.services.core.di

import z2.h0_2

internal class MainDispatcherFactory(private val module: UnityAdsModule):
    Function0<h0_2> {
    override fun invoke(): h0_2 {
        return module.mainDispatcher()
    }
}
