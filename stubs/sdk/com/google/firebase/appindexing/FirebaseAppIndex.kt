// Stand-in for Firebase App Indexing's FirebaseAppIndex: keeps the indexed content in memory, keyed by url.
package com.google.firebase.appindexing

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAppIndex private constructor() {

    private val index = linkedMapOf<String?, Indexable>()

    /** The content indexed so far; a later update with the same url replaces the earlier one. */
    val indexables: List<Indexable>
        get() = synchronized(index) { index.values.toList() }

    fun update(vararg indexables: Indexable): Task<Void> {
        synchronized(index) { indexables.forEach { index[it.url] = it } }
        return Tasks.forResult(null)
    }

    companion object {
        private val instance by lazy { FirebaseAppIndex() }

        @JvmStatic
        fun getInstance(context: Context): FirebaseAppIndex = instance
    }
}
