/* A CoroutineTimer on the default dispatcher. */
package com.unity3d.ads.core.utils

import z2.h0_2

class CommonCoroutineTimer(val defaultDispatcher: h0_2) : CoroutineTimer
