/*
 * Returns the dispatcher from UnityAdsModule.mainDispatcher and makes no registry lookups.
 */
package com.unity3d.services.core.di

import kotlinx.coroutines.CoroutineDispatcher

internal class MainDispatcherFactory(private val module: UnityAdsModule):
    Function0<CoroutineDispatcher> {
    override fun invoke(): CoroutineDispatcher {
        return module.mainDispatcher()
    }
}
