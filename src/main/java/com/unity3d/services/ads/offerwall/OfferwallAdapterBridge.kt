/* Bridges the offerwall adapter, in the offerwall scope. */
package com.unity3d.services.ads.offerwall

import kotlinx.coroutines.CoroutineScope

class OfferwallAdapterBridge(val scope: CoroutineScope)
