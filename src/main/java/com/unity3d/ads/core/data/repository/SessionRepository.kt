/*
 * The session's data, passed on to the load and ad player use cases.
 */
package com.unity3d.ads.core.data.repository

class SessionRepository
