/* The example host; run it with mvn -q test -Dtest=HostExample. */
package com.unity3d.services.core.di

import android.os.Looper
import androidx.datastore.core.DataStore
import com.google.protobuf.ByteString
import com.unity3d.ads.adplayer.AdPlayerScope
import com.unity3d.ads.core.data.repository.FocusRepository
import com.unity3d.ads.core.domain.AndroidGetWebViewContainerUseCase
import com.unity3d.ads.core.domain.AndroidHandleFocusCounters
import com.unity3d.ads.core.domain.CleanUpWhenOpportunityExpires
import com.unity3d.ads.core.domain.GetAdPlayer
import com.unity3d.ads.core.domain.Load
import com.unity3d.ads.core.domain.SafeCallbackInvoke
import com.unity3d.ads.core.utils.CoroutineTimer
import com.unity3d.ads.datastore.ByteStringStoreOuterClass.ByteStringStore
import com.unity3d.services.ads.offerwall.OfferwallAdapterBridge
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric supplies the Application, the SharedPreferences, the files directory and the main
 * Looper that the services use.
 */
@RunWith(RobolectricTestRunner::class)
class HostExample {
    @Test
    fun host() {
        // One registry serves the whole run, so every resolve below returns an instance from it.
        val registry = ServiceProvider.initialize(RuntimeEnvironment.getApplication())
        // Named services need both their name and their type. DataStore::class matches all four
        // stores because the key ignores the generic argument.
        val named = listOf("main_dispatcher" to CoroutineDispatcher::class, "public_api_job" to Job::class) +
            listOf("glinfo", "native_configuration", "privacy", "privacy_fsm").map { it to DataStore::class }
        // Unnamed services are keyed by the empty name and the type they were registered as, an
        // interface such as Load rather than AndroidLoad.
        val unnamed = listOf(
            AdPlayerScope::class, AndroidGetWebViewContainerUseCase::class, FocusRepository::class,
            AndroidHandleFocusCounters::class, Load::class, CleanUpWhenOpportunityExpires::class, CoroutineTimer::class,
            GetAdPlayer::class, SafeCallbackInvoke::class, OfferwallAdapterBridge::class, CoroutineExceptionHandler::class
        ).map { "" to it }
        for ((name, type) in named + unnamed) {
            // The first resolve of each key runs its factory. An unregistered key would throw
            // IllegalStateException and end the loop.
            println("${type.simpleName} \"$name\" -> ${registry.resolveService(ServiceKey(name, type))}")
        }

        @Suppress("UNCHECKED_CAST")
        val privacy = registry.resolveService(ServiceKey("privacy", DataStore::class)) as DataStore<ByteStringStore>
        // updateData finishes writing before it returns, so first() reads back consent given.
        val stored = runBlocking {
            privacy.updateData { it.toBuilder().setData(ByteString.copyFromUtf8("consent given")).build() }
            privacy.data.first().data.toStringUtf8()
        }
        println("privacy store holds: $stored")

        val main = registry.resolveService(ServiceKey("main_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher
        // The launch only queues work on the main looper; nothing prints until the idle call below
        // runs it.
        CoroutineScope(main).launch { println("main dispatcher ran on thread: ${Thread.currentThread().name}") }
        // Runs every task queued on the main looper, including the launch above, on the main
        // thread.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
