/* Sends web view client errors as diagnostics. */
package com.unity3d.ads.core.domain

class SendWebViewClientErrorDiagnostics
