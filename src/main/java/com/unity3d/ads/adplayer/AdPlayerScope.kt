/* The ad player's coroutine scope, on the dispatcher it is given. */
package com.unity3d.ads.adplayer

import kotlinx.coroutines.CoroutineScope
import z2.h0_2
import z2.l0_2

class AdPlayerScope(val defaultDispatcher: h0_2) : l0_2 by CoroutineScope(defaultDispatcher)
