/* Invokes callbacks safely on the main dispatcher. */
package com.unity3d.ads.core.domain

import kotlinx.coroutines.CoroutineDispatcher

class CommonSafeCallbackInvoke(val mainDispatcher: CoroutineDispatcher) : SafeCallbackInvoke
