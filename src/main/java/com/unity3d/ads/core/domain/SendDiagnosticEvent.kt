/* Sends a diagnostic event to DiagnosticEventRepository. */
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.repository.DiagnosticEventRepository

class SendDiagnosticEvent(private val diagnosticEventRepository: DiagnosticEventRepository) {
    /**
     * Called as sendDiagnosticEvent(name). SDKErrorHandler passes an exception's class name, which
     * is appended to the repository's list.
     */
    operator fun invoke(event: String) {
        diagnosticEventRepository.addEvent(event)
    }
}
