/*
 * Reads whether the alternative flow is on; passed on to SDKErrorHandler.
 */
package com.unity3d.ads.core.configuration

class AlternativeFlowReader
