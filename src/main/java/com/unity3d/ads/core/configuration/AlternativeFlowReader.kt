/* Reads whether the alternative flow is on. */
package com.unity3d.ads.core.configuration

class AlternativeFlowReader
