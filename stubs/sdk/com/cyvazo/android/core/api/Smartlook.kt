// Stand-in for the session recorder's public API (com.cyvazo.android.core.api.Smartlook): custom events kept in memory.
package com.cyvazo.android.core.api

class Smartlook private constructor() {

    private val events = mutableListOf<String>()

    /** The names of the events tracked so far, oldest first. */
    val trackedEvents: List<String>
        get() = synchronized(events) { events.toList() }

    fun trackEvent(eventName: String) {
        synchronized(events) { events.add(eventName) }
    }

    companion object {
        @JvmStatic
        val instance: Smartlook by lazy { Smartlook() }
    }
}
