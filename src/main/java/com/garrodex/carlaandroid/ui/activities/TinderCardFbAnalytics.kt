/*
 * Fetches the Firebase Analytics instance whenever this lambda is invoked.
 */
package com.garrodex.carlaandroid.ui.activities

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

internal val firebaseAnalytics = { Firebase.analytics }
