package com.garrodex.carlaandroid.ui.home

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

/**
 * Exposes the shared analytics instance as a plain function so callers can lazily create it.
 */
internal object FbAnalyticsFactory : () -> FirebaseAnalytics {
    /**
     * Supplies the [FirebaseAnalytics] instance used for the activity's lazily created analytics.
     */
    override fun invoke(): FirebaseAnalytics =
        Firebase.analytics
}
