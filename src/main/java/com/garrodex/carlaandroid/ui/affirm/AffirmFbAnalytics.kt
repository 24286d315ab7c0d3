/*
 * Singleton function object that returns the Firebase Analytics instance for the default Firebase
 * app on each call.
 */
package com.garrodex.carlaandroid.ui.affirm

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

private object AffirmFbAnalytics : Function0<FirebaseAnalytics> {
    override fun invoke(): FirebaseAnalytics {
        return Firebase.analytics
    }
}
