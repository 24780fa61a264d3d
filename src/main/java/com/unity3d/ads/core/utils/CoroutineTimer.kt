/*
 * Declares a memberless interface; CommonCoroutineTimer is resolved under this type.
 */
package com.unity3d.ads.core.utils

interface CoroutineTimer
