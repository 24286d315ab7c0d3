/*
 * Supplies the app's Firebase Analytics instance through a no-argument function type, so callers
 * get it only when they invoke it.
 */
package com.garrodex.carlaandroid.ui.reservations

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

object FbAnalyticsProvider : () -> FirebaseAnalytics {
    override fun invoke(): FirebaseAnalytics {
        return Firebase.analytics
    }
}
