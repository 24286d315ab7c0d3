/*
 * Returns the Firebase Analytics instance from the Firebase KTX accessor on each call, as a
 * no-argument function.
 */
package com.garrodex.carlaandroid.ui.activities

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

internal object FirebaseAnalyticsProvider : Function0<FirebaseAnalytics> {
    override fun invoke(): FirebaseAnalytics = Firebase.analytics
}
