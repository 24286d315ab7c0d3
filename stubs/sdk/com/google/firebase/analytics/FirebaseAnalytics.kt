// Stand-in for Firebase Analytics' FirebaseAnalytics: keeps logged events in memory and sends nothing.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {

    private val events = mutableListOf<Pair<String, Bundle?>>()

    /** Events logged so far, oldest first, each with a copy of its parameters. */
    val loggedEvents: List<Pair<String, Bundle?>>
        get() = synchronized(events) { events.toList() }

    fun logEvent(name: String, params: Bundle?) {
        synchronized(events) { events.add(name to params?.let { Bundle(it) }) }
    }

    object Event {
        const val PURCHASE = "purchase"
    }

    object Param {
        const val ITEMS = "items"
    }

    companion object {
        internal val instance by lazy { FirebaseAnalytics() }

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
