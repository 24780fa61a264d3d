/*
 * Declares a WebViewClient subclass with no members of its own; AndroidGetWebViewContainerUseCase
 * receives it.
 */
package com.unity3d.ads.adplayer

import android.webkit.WebViewClient

class AndroidWebViewClient : WebViewClient()
