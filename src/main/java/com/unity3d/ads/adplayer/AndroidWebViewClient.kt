/*
 * The WebViewClient of the ad web view, passed on to the web view container use case.
 */
package com.unity3d.ads.adplayer

import android.webkit.WebViewClient

class AndroidWebViewClient : WebViewClient()
