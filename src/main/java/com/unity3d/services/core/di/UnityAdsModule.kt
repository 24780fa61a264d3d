/* Gives the main dispatcher, the file-backed ByteStringStore DataStores and the public API job. */
package com.unity3d.services.core.di

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStoreFactory
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.datastore.ByteStringStoreOuterClass.ByteStringStore
import com.unity3d.ads.datastore.ByteStringStoreSerializer
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

class UnityAdsModule {
    /**
     * Dispatchers.Main posts to Android's main looper. Under Robolectric, that looper must be
     * idled before launched code runs.
     */
    fun mainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    /**
     * Only this store gets a migration, so only the glinfo file picks up the old SharedPreferences
     * value.
     */
    fun glInfoDataStore(
        context: Context,
        dispatcher: CoroutineDispatcher,
        fetchGLInfo: DataMigration<ByteStringStore>
    ) = dataStore(context, dispatcher, "glinfo", listOf(fetchGLInfo))

    /**
     * Each of these stores starts with no migrations, through the default empty list in dataStore.
     */
    fun nativeConfigurationDataStore(context: Context, dispatcher: CoroutineDispatcher) =
        dataStore(context, dispatcher, "native_configuration")

    fun privacyDataStore(context: Context, dispatcher: CoroutineDispatcher) =
        dataStore(context, dispatcher, "privacy")

    fun privacyFsmDataStore(context: Context, dispatcher: CoroutineDispatcher) =
        dataStore(context, dispatcher, "privacy_fsm")

    /**
     * As a SupervisorJob, it stays active when a child fails, yet its own completion with a cause
     * is still recorded.
     */
    fun publicApiJob(diagnosticEventRepository: DiagnosticEventRepository): Job =
        SupervisorJob().apply {
            // Fires once. A plain complete() passes a null cause and records nothing.
            // completeExceptionally with an IllegalArgumentException records
            // java.lang.IllegalArgumentException, and cancel() records the CancellationException
            // class name.
            invokeOnCompletion { cause ->
                if (cause != null) diagnosticEventRepository.addEvent(cause.javaClass.name)
            }
        }

    /**
     * The file is filesDir/datastore/<name>.pb, for example datastore/privacy.pb. Each store runs
     * in its own scope on the given dispatcher, and DataStore allows only one active instance per
     * file in a process.
     */
    private fun dataStore(
        context: Context,
        dispatcher: CoroutineDispatcher,
        fileName: String,
        migrations: List<DataMigration<ByteStringStore>> = listOf()
    ) = DataStoreFactory.create(
        serializer = ByteStringStoreSerializer,
        migrations = migrations,
        scope = CoroutineScope(dispatcher + SupervisorJob()),
        produceFile = { File(context.filesDir, "datastore/$fileName.pb") }
    )
}
