/* Counts the app's focus changes. */
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.repository.FocusRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import z2.h0_2

class AndroidHandleFocusCounters(
    val sessionRepository: SessionRepository,
    val focusRepository: FocusRepository,
    val isAdActivity: AndroidGetIsAdActivity,
    val defaultDispatcher: h0_2
)
