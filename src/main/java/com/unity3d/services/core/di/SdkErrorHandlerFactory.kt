/*
 * Assembles an SDKErrorHandler, returned as i0_2, from four services looked up in ServicesRegistry
 * each time invoke runs.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.configuration.AlternativeFlowReader
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.services.SDKErrorHandler
import com.unity3d.services.core.request.metrics.SDKMetricsSender
import z2.h0_2
import z2.i0_2

internal class SdkErrorHandlerFactory(private val registry: ServicesRegistry): Function0<i0_2> {
    override fun invoke(): i0_2 {
        return SDKErrorHandler(
            registry.resolveService(ServiceKey("io_dispatcher", h0_2::class)) as h0_2,
            registry.resolveService(ServiceKey("", AlternativeFlowReader::class)) as AlternativeFlowReader,
            registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
            registry.resolveService(ServiceKey("", SDKMetricsSender::class)) as SDKMetricsSender
        )
    }
}
