/*
 * Supplies the privacy FSM DataStore of ByteStringStore through
 * UnityAdsModule.privacyFsmDataStore, using a resolved Context and the io_dispatcher dispatcher.
 */
package com.unity3d.services.core.di

import android.content.Context
import androidx.datastore.core.DataStore
import com.unity3d.ads.datastore.ByteStringStoreOuterClass.ByteStringStore
import kotlinx.coroutines.CoroutineDispatcher

internal class PrivacyFsmDataStoreFactory(private val module: UnityAdsModule, private val registry: ServicesRegistry):
    Function0<DataStore<ByteStringStore>> {
    override fun invoke(): DataStore<ByteStringStore> {
        // Its inputs match those in PrivacyDataStoreFactory, and only the module method called
        // here differs.
        return module.privacyFsmDataStore(
            registry.resolveService(ServiceKey("", Context::class)) as Context,
            registry.resolveService(ServiceKey("io_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher
        )
    }
}
