/*
 * Supplies the privacy DataStore of ByteStringStore by passing a resolved Context and the
 * io_dispatcher dispatcher to UnityAdsModule.privacyDataStore.
 */
package com.unity3d.services.core.di

import android.content.Context
import androidx.datastore.core.DataStore
import com.unity3d.ads.datastore.ByteStringStoreOuterClass.ByteStringStore
import kotlinx.coroutines.CoroutineDispatcher

internal class PrivacyDataStoreFactory(private val module: UnityAdsModule, private val registry: ServicesRegistry):
    Function0<DataStore<ByteStringStore>> {
    override fun invoke(): DataStore<ByteStringStore> {
        // Building the store is left to the module, and this class only gathers the two arguments
        // in order.
        return module.privacyDataStore(
            registry.resolveService(ServiceKey("", Context::class)) as Context,
            registry.resolveService(ServiceKey("io_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher
        )
    }
}
