/*
 * Sends web view client errors; passed on to the web view container use case.
 */
package com.unity3d.ads.core.domain

class SendWebViewClientErrorDiagnostics
