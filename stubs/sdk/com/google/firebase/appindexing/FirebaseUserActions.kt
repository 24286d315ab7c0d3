// Stand-in for Firebase App Indexing's FirebaseUserActions: keeps the actions started and not yet ended.
package com.google.firebase.appindexing

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * Unlike the library, nothing is sent: start and end only edit this in-memory list.
 */
class FirebaseUserActions private constructor() {

    private val running = mutableListOf<Action>()

    val startedActions: List<Action>
        get() = synchronized(running) { running.toList() }

    fun start(action: Action): Task<Void> {
        synchronized(running) { running.add(action) }
        return Tasks.forResult(null)
    }

    fun end(action: Action): Task<Void> {
        synchronized(running) { running.remove(action) }
        return Tasks.forResult(null)
    }

    companion object {
        private val instance by lazy { FirebaseUserActions() }

        @JvmStatic
        fun getInstance(context: Context): FirebaseUserActions = instance
    }
}
