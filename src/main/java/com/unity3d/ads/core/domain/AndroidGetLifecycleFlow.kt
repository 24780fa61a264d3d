/*
 * Gives the lifecycle flow; passed on to FocusRepository.
 */
package com.unity3d.ads.core.domain

class AndroidGetLifecycleFlow
