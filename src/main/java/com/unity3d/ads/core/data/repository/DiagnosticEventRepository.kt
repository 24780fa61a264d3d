/* Keeps the diagnostic events it is given. */
package com.unity3d.ads.core.data.repository

import java.util.concurrent.CopyOnWriteArrayList

class DiagnosticEventRepository {
    val events = CopyOnWriteArrayList<String>()

    fun addEvent(event: String) {
        events.add(event)
    }
}
