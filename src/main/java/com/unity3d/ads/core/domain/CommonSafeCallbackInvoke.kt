/* Invokes callbacks safely on the main dispatcher. */
package com.unity3d.ads.core.domain

import z2.h0_2

class CommonSafeCallbackInvoke(val mainDispatcher: h0_2) : SafeCallbackInvoke
