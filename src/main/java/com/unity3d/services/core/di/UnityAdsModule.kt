/* Gives the main dispatcher, the file-backed ByteStringStore DataStores and the public API job. */
package com.unity3d.services.core.di

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStoreFactory
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.datastore.ByteStringStoreOuterClass.ByteStringStore
import com.unity3d.ads.datastore.ByteStringStoreSerializer
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import z2.h0_2
import z2.u1_2

class UnityAdsModule {
    fun mainDispatcher(): h0_2 = Dispatchers.Main

    fun glInfoDataStore(
        context: Context,
        dispatcher: h0_2,
        fetchGLInfo: DataMigration<ByteStringStore>
    ) = dataStore(context, dispatcher, "glinfo", listOf(fetchGLInfo))

    fun nativeConfigurationDataStore(context: Context, dispatcher: h0_2) =
        dataStore(context, dispatcher, "native_configuration")

    fun privacyDataStore(context: Context, dispatcher: h0_2) =
        dataStore(context, dispatcher, "privacy")

    fun privacyFsmDataStore(context: Context, dispatcher: h0_2) =
        dataStore(context, dispatcher, "privacy_fsm")

    fun publicApiJob(diagnosticEventRepository: DiagnosticEventRepository): u1_2 =
        SupervisorJob().apply {
            invokeOnCompletion { cause ->
                if (cause != null) diagnosticEventRepository.addEvent(cause.javaClass.name)
            }
        }

    private fun dataStore(
        context: Context,
        dispatcher: h0_2,
        fileName: String,
        migrations: List<DataMigration<ByteStringStore>> = listOf()
    ) = DataStoreFactory.create(
        serializer = ByteStringStoreSerializer,
        migrations = migrations,
        scope = CoroutineScope(dispatcher + SupervisorJob()),
        produceFile = { File(context.filesDir, "datastore/$fileName.pb") }
    )
}
