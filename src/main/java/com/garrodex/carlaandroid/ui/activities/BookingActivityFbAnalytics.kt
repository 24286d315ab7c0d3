/*
 * Singleton function object returning the Firebase Analytics instance from the Firebase KTX
 * accessor on each call.
 */
package com.garrodex.carlaandroid.ui.activities

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

private object BookingActivityFbAnalytics : ()-> FirebaseAnalytics {
    override operator fun invoke(): FirebaseAnalytics {
        return Firebase.analytics
    }

}
