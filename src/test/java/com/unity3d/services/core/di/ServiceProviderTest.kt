/* Tests each job of the registry that ServiceProvider.initialize starts. */
package com.unity3d.services.core.di

import android.content.Context
import android.os.Looper
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import com.google.protobuf.ByteString
import com.unity3d.ads.adplayer.AdPlayerScope
import com.unity3d.ads.adplayer.AndroidWebViewClient
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.data.repository.FocusRepository
import com.unity3d.ads.core.domain.AndroidGetLifecycleFlow
import com.unity3d.ads.core.domain.AndroidGetWebViewContainerUseCase
import com.unity3d.ads.core.domain.AndroidHandleFocusCounters
import com.unity3d.ads.core.domain.AndroidLoad
import com.unity3d.ads.core.domain.CleanUpWhenOpportunityExpires
import com.unity3d.ads.core.domain.CommonGetAdPlayer
import com.unity3d.ads.core.domain.CommonSafeCallbackInvoke
import com.unity3d.ads.core.domain.GetAdPlayer
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.Load
import com.unity3d.ads.core.domain.SafeCallbackInvoke
import com.unity3d.ads.core.domain.SendWebViewClientErrorDiagnostics
import com.unity3d.ads.core.utils.CommonCoroutineTimer
import com.unity3d.ads.core.utils.CoroutineTimer
import com.unity3d.ads.datastore.ByteStringStoreOuterClass.ByteStringStore
import com.unity3d.services.ads.offerwall.OfferwallAdapterBridge
import java.io.File
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ServiceProviderTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own registry and
     * DiagnosticEventRepository.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    private val registry = ServiceProvider.initialize(context)

    /**
     * Looks up by T's erased class and then casts, so a generic type such as
     * DataStore<ByteStringStore> relies on an unchecked cast.
     */
    private inline fun <reified T : Any> resolve(named: String = "") = registry.resolveService(ServiceKey(named, T::class)) as T

    private fun store(named: String) = resolve<DataStore<ByteStringStore>>(named)

    /**
     * Uses the same path that UnityAdsModule.dataStore passes to produceFile.
     */
    private fun storeFile(named: String) = File(context.filesDir, "datastore/$named.pb")

    /**
     * Parses the file's bytes directly, without DataStore, to show the data reached disk.
     */
    private fun storedText(named: String) = ByteStringStore.parseFrom(storeFile(named).readBytes()).data.toStringUtf8()

    /**
     * The single repository that SendDiagnosticEvent and publicApiJob both write to.
     */
    private fun events() = resolve<DiagnosticEventRepository>().events

    @Test
    fun unknownKeyThrowsNamingIt() {
        // Nothing is registered under missing for Load, so the message carries the ServiceKey's
        // text, which includes that name.
        val error = assertThrows(IllegalStateException::class.java) { resolve<Load>("missing") }
        assertTrue(error.message!!.contains("missing"))
    }

    @Test
    fun mainDispatcherRunsCodeOnTheMainThread() {
        var looper: Looper? = null
        // The launch is queued on the main looper, so looper stays null until the idle call below.
        CoroutineScope(resolve<CoroutineDispatcher>("main_dispatcher")).launch { looper = Looper.myLooper() }
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(Looper.getMainLooper(), looper)
    }

    @Test
    fun adPlayerScopeRunsCoroutinesOnTheDefaultDispatcher() {
        val scope = resolve<AdPlayerScope>()
        // async reads the ContinuationInterceptor from its own context, which is the dispatcher
        // the scope was built on.
        val dispatcher = runBlocking { scope.async { coroutineContext[ContinuationInterceptor] }.await() }
        assertSame(Dispatchers.Default, dispatcher)
    }

    @Test
    fun factoriesWireTheServicesTheyResolve() {
        val main = resolve<CoroutineDispatcher>("main_dispatcher")
        val webView = resolve<AndroidGetWebViewContainerUseCase>()
        // Compares each constructor argument, one by one, with the instance the registry itself
        // hands out.
        assertEquals(
            listOf(context, resolve<AndroidWebViewClient>(), resolve<SendWebViewClientErrorDiagnostics>(), main, Dispatchers.Default),
            listOf(webView.context, webView.androidWebViewClient, webView.sendWebViewClientErrorDiagnostics, webView.mainDispatcher, webView.defaultDispatcher)
        )
        val focus = resolve<FocusRepository>()
        assertEquals(listOf(resolve<AndroidGetLifecycleFlow>(), Dispatchers.Default), listOf(focus.getLifecycleFlow, focus.defaultDispatcher))
        // The same FocusRepository appears in both places, so the registry built it only once.
        assertSame(focus, resolve<AndroidHandleFocusCounters>().focusRepository)
        // Only the ad_req policy exists, so this shows AndroidLoad received the named instance.
        assertSame(resolve<GetRequestPolicy>("ad_req"), (resolve<Load>() as AndroidLoad).getRequestPolicy)
        assertSame(Dispatchers.Default, resolve<CleanUpWhenOpportunityExpires>().defaultDispatcher)
        assertSame(Dispatchers.Default, (resolve<CoroutineTimer>() as CommonCoroutineTimer).defaultDispatcher)
        assertSame(resolve<AdPlayerScope>(), (resolve<GetAdPlayer>() as CommonGetAdPlayer).adPlayerScope)
        assertSame(main, (resolve<SafeCallbackInvoke>() as CommonSafeCallbackInvoke).mainDispatcher)
        // The scope is resolved by name and by CoroutineScope type, the type its factory returns.
        assertSame(resolve<CoroutineScope>("offerwall_scope"), resolve<OfferwallAdapterBridge>().scope)
    }

    @Test
    fun glInfoStoreMigratesTheSharedPreferencesValue() {
        val preferences = context.getSharedPreferences("glinfo", Context.MODE_PRIVATE)
        // commit writes synchronously, so the value is present before the store's first read.
        preferences.edit().putString("gl_info", "OpenGL ES 3.2").commit()
        // The first read runs the migration, because the store is empty and gl_info exists.
        runBlocking { store("glinfo").data.first() }
        assertEquals("OpenGL ES 3.2", storedText("glinfo"))
        // cleanUp removed the key only after the migrated bytes were stored.
        assertFalse(preferences.contains("gl_info"))
    }

    @Test
    fun storesPersistBytesInFilesOfTheirOwn() {
        val names = listOf("native_configuration", "privacy", "privacy_fsm")
        runBlocking {
            // Each store writes its own name, so two stores sharing a file would show up as a
            // mismatch.
            for (named in names) store(named).updateData { it.toBuilder().setData(ByteString.copyFromUtf8(named)).build() }
        }
        // The list comes back as names in the same order only if every store kept to its own file.
        assertEquals(names, names.map(::storedText))
    }

    @Test
    fun storeFileWithoutAByteStringStoreIsCorrupt() {
        // mkdirs creates the datastore directory first, because no store has written there yet in
        // this test.
        storeFile("privacy").apply { parentFile!!.mkdirs() }.writeText("not a ByteStringStore")
        // No corruption handler is set, so the CorruptionException from readFrom comes out of
        // first().
        assertThrows(CorruptionException::class.java) { runBlocking { store("privacy").data.first() } }
    }

    @Test
    fun publicApiJobOutlivesAFailingChildAndRecordsItsCause() {
        // The cast exposes completeExceptionally, which Job does not declare.
        val job = resolve<Job>("public_api_job") as CompletableJob
        // The child's failure from error goes to the handler, which logs
        // java.lang.IllegalStateException. That is why the check below reads last() rather than
        // the whole list.
        runBlocking { CoroutineScope(job + resolve<CoroutineExceptionHandler>()).launch { error("child failed") }.join() }
        // A SupervisorJob stays active after a child fails.
        assertTrue(job.isActive)
        // Completing with a cause fires the invokeOnCompletion handler that
        // UnityAdsModule.publicApiJob installed.
        job.completeExceptionally(IllegalArgumentException())
        assertEquals(IllegalArgumentException::class.java.name, events().last())
    }

    @Test
    fun sdkErrorHandlerRecordsACoroutinesException() {
        // The scope's own Job has no parent, so the failed child hands its exception to the
        // handler in its context, and join returns normally.
        runBlocking { CoroutineScope(resolve<CoroutineExceptionHandler>()).launch { throw UnsupportedOperationException() }.join() }
        // The list holds exactly one name, because this test's registry owns a fresh repository.
        assertEquals(listOf(UnsupportedOperationException::class.java.name), events())
    }
}
