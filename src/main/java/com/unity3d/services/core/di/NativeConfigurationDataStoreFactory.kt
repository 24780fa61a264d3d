/*
 * Supplies the native configuration DataStore of ByteStringStore by handing a resolved Context and
 * the io_dispatcher dispatcher to UnityAdsModule.nativeConfigurationDataStore.
 */
package com.unity3d.services.core.di

import android.content.Context
import androidx.datastore.core.DataStore
import com.unity3d.ads.datastore.ByteStringStoreOuterClass.ByteStringStore
import kotlinx.coroutines.CoroutineDispatcher

internal class NativeConfigurationDataStoreFactory(private val module: UnityAdsModule, private val registry: ServicesRegistry):
    Function0<DataStore<ByteStringStore>> {
    override fun invoke(): DataStore<ByteStringStore> {
        // Arguments go in the order the module method declares, with Context first and dispatcher
        // second.
        return module.nativeConfigurationDataStore(
            registry.resolveService(ServiceKey("", Context::class)) as Context,
            registry.resolveService(ServiceKey("io_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher
        )
    }
}
