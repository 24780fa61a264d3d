/*
 * A timer run in coroutines; CommonCoroutineTimer is the one the registry hands out.
 */
package com.unity3d.ads.core.utils

interface CoroutineTimer
