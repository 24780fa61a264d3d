/* A CoroutineTimer on the default dispatcher. */
package com.unity3d.ads.core.utils

import kotlinx.coroutines.CoroutineDispatcher

class CommonCoroutineTimer(val defaultDispatcher: CoroutineDispatcher) : CoroutineTimer
