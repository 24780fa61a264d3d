/*
 * Supplies the GL info DataStore of ByteStringStore via UnityAdsModule.glInfoDataStore, passing a
 * Context, the io_dispatcher dispatcher and the glinfo DataMigration.
 */
package com.unity3d.services.core.di

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import com.unity3d.ads.datastore.ByteStringStoreOuterClass.ByteStringStore
import kotlinx.coroutines.CoroutineDispatcher

internal class GlInfoDataStoreFactory(private val module: UnityAdsModule, private val registry: ServicesRegistry):
    Function0<DataStore<ByteStringStore>> {
    override fun invoke(): DataStore<ByteStringStore> {
        // Generics are erased, so the cast to DataMigration<ByteStringStore> is unchecked. A
        // migration with another element type would pass the cast and fail only when the store
        // runs it.
        return module.glInfoDataStore(
            registry.resolveService(ServiceKey("", Context::class)) as Context,
            registry.resolveService(ServiceKey("io_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher,
            registry.resolveService(ServiceKey("glinfo", DataMigration::class)) as DataMigration<ByteStringStore>
        )
    }
}
