/* The start: registers the host's Context and every service in a new ServicesRegistry. */
package com.unity3d.services.core.di

import android.content.Context
import androidx.datastore.core.DataMigration
import com.unity3d.ads.adplayer.AndroidWebViewClient
import com.unity3d.ads.core.configuration.AlternativeFlowReader
import com.unity3d.ads.core.data.datasource.LifecycleDataSource
import com.unity3d.ads.core.data.manager.OfferwallManager
import com.unity3d.ads.core.data.manager.ScarManager
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetIsAdActivity
import com.unity3d.ads.core.domain.AndroidGetLifecycleFlow
import com.unity3d.ads.core.domain.GetAdPlayerConfigRequest
import com.unity3d.ads.core.domain.GetAdRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.HandleGatewayAdResponse
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.SendWebViewClientErrorDiagnostics
import com.unity3d.ads.datastore.ByteStringStoreOuterClass.ByteStringStore
import com.unity3d.ads.datastore.GlInfoMigration
import com.unity3d.ads.gatewayclient.GatewayClient
import com.unity3d.services.core.request.metrics.SDKMetricsSender
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Fills the registry in order: direct instances and named values first, then factory objects that
 * are given the registry itself. The registry wraps every factory in lazy, so none of them runs
 * until its key is first resolved.
 */
object ServiceProvider {
    /**
     * Each call builds a fresh module and registry, so a service is shared only inside the one
     * registry that call returns.
     */
    fun initialize(context: Context): ServicesRegistry {
        val module = UnityAdsModule()
        return ServicesRegistry().apply {
            // The key uses the static type T, so the passed Application is found under Context,
            // not under its own class.
            single { context }
            // The key is the name and the type together, so main_dispatcher, default_dispatcher
            // and io_dispatcher can all be CoroutineDispatcher.
            single("main_dispatcher", MainDispatcherFactory(module))
            // The tests find this same object inside AdPlayerScope, FocusRepository,
            // CommonCoroutineTimer and CleanUpWhenOpportunityExpires.
            single("default_dispatcher") { Dispatchers.Default }
            single("io_dispatcher") { Dispatchers.IO }
            // SupervisorJob keeps one failed child from cancelling the scope's other coroutines.
            // The tests check that OfferwallAdapterBridge holds this scope.
            single("offerwall_scope") { CoroutineScope(SupervisorJob() + Dispatchers.Default) }

            // Each of these is registered once under the empty name and its own class, so every
            // later resolve returns the same instance.
            single { SessionRepository() }
            single { AdRepository() }
            single { DeviceInfoRepository() }
            single { OpenMeasurementRepository() }
            single { LifecycleDataSource() }
            single { ScarManager() }
            single { OfferwallManager() }
            single { GatewayClient() }
            single { AlternativeFlowReader() }
            single { SDKMetricsSender() }
            single { SendWebViewClientErrorDiagnostics() }
            single { AndroidGetIsAdActivity() }
            single { GetAdRequest() }
            single { GetAdPlayerConfigRequest() }
            // This is its only registration, so resolving GetRequestPolicy with the empty name
            // throws IllegalStateException.
            single("ad_req") { GetRequestPolicy() }
            single { HandleGatewayAdResponse() }
            single { AndroidGetLifecycleFlow() }
            single { AndroidWebViewClient() }
            // Built eagerly and captured, so the registration below and SendDiagnosticEvent share
            // one repository, whichever is resolved first.
            val diagnosticEventRepository = DiagnosticEventRepository()
            single { diagnosticEventRepository }
            single { SendDiagnosticEvent(diagnosticEventRepository) }
            // The explicit type argument keys this as DataMigration. Without it the key would use
            // GlInfoMigration, and a lookup by DataMigration under glinfo would not find it.
            single<DataMigration<ByteStringStore>>("glinfo") { GlInfoMigration(context) }

            // factory is a named argument and the name defaults to empty. The key's type comes
            // from the factory's return type, and each factory object receives this registry.
            single(factory = AdPlayerScopeFactory(this))
            single(factory = AndroidGetWebViewContainerUseCaseFactory(this))
            single(factory = FocusRepositoryFactory(this))
            single(factory = AndroidHandleFocusCountersFactory(this))
            single(factory = AndroidLoadFactory(this))
            single(factory = CleanUpWhenOpportunityExpiresFactory(this))
            single(factory = CommonCoroutineTimerFactory(this))
            single(factory = CommonGetAdPlayerFactory(this))
            single(factory = CommonSafeCallbackInvokeFactory(this))
            // glinfo is also the name of the DataMigration above, but the keys differ by type,
            // DataStore against DataMigration, so neither registration shadows the other.
            single("glinfo", GlInfoDataStoreFactory(module, this))
            single("native_configuration", NativeConfigurationDataStoreFactory(module, this))
            single("privacy", PrivacyDataStoreFactory(module, this))
            single("privacy_fsm", PrivacyFsmDataStoreFactory(module, this))
            single(factory = OfferwallAdapterBridgeFactory(this))
            // Registered as Job under public_api_job; the tests cast it to CompletableJob to
            // complete it.
            single("public_api_job", PublicApiJobFactory(module, this))
            // Resolved as CoroutineExceptionHandler, the interface SDKErrorHandler implements.
            single(factory = SdkErrorHandlerFactory(this))
        }
    }
}
