/*
 * Invokes a callback safely; CommonSafeCallbackInvoke is the one the registry hands out.
 */
package com.unity3d.ads.core.domain

interface SafeCallbackInvoke
