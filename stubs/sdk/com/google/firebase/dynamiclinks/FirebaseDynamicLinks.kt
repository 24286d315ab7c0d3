// Stand-in for Firebase Dynamic Links: with no link service, only an intent whose data is itself a web deep link resolves.
package com.google.firebase.dynamiclinks

import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseDynamicLinks private constructor() {

    /** Answers the intent's http(s) data as the link, or null when the intent carries none. */
    fun getDynamicLink(intent: Intent): Task<PendingDynamicLinkData?> {
        val data = intent.data
        val isWebLink = data != null && data.isHierarchical &&
            (data.scheme.equals("https", true) || data.scheme.equals("http", true)) && !data.host.isNullOrEmpty()
        return Tasks.forResult(if (isWebLink) PendingDynamicLinkData(data) else null)
    }

    companion object {
        private val shared by lazy { FirebaseDynamicLinks() }

        @JvmStatic
        fun getInstance(): FirebaseDynamicLinks = shared
    }
}
