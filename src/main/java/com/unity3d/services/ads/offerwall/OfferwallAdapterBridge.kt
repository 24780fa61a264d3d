/* Bridges the offerwall adapter, in the offerwall scope. */
package com.unity3d.services.ads.offerwall

import z2.l0_2

class OfferwallAdapterBridge(val scope: l0_2)
