/* A timer run in coroutines. */
package com.unity3d.ads.core.utils

interface CoroutineTimer
