/*
 * Asks the Play in-app review API for a ReviewInfo and, once it arrives, launches the review flow,
 * logging each stage's success or failure to Firebase Analytics tagged with carlaReviewPageName.
 * The work is callback-driven: requestReview registers a listener that itself calls startReview on
 * success, and startReview registers another listener that logs the launch outcome. Implementers
 * supply only the two properties, and every logging call is skipped when fbAnalytics is null.
 */
package com.garrodex.carlaandroid.utils

import android.app.Activity
import android.content.Context
import androidx.core.os.bundleOf
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics

interface ReviewManager {

    fun requestReview(activity: Activity, context: Context): Pair<com.google.android.play.core.review.ReviewManager, ReviewInfo>? {
        val manager = ReviewManagerFactory.create(context)
        val request = manager.requestReviewFlow()
        var result: ReviewInfo? = null

        // The listener runs when the request task completes, which can be after requestReview has
        // returned.
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) { // We got the ReviewInfo object

                fbAnalytics?.logEvent("CarlaReviewRequestSuccess", bundleOf("CarlaReviewPageName" to carlaReviewPageName))
                startReview(activity, manager, task.result)
            } else { // There was some problem, continue regardless of the result.

                // Null when the task carries no exception, and then logged as a null bundle value.
                val failDescription = task.exception?.localizedMessage
                fbAnalytics?.logEvent(
                    "CarlaReviewRequestFail", bundleOf(
                        "CarlaReviewPageName" to carlaReviewPageName,
                        "CarlaReviewRequestFail" to failDescription
                    )
                )
                result = null
            }
        }

        return if (result != null) Pair(manager, result!!)
        else null
    }

    /**
     * Launches the review flow once the ReviewInfo arrives (requestReview's listener starts it).
     */
    fun review(activity: Activity, context: Context) {

        val requestResults = requestReview(activity, context)

        if (requestResults != null) {
            startReview(activity, requestResults.first, requestResults.second)
        }
    }

    fun startReview(activity: Activity, manager: com.google.android.play.core.review.ReviewManager, reviewInfo: ReviewInfo) {

        // Hosts the flow in the given activity; its outcome is reported only through the listener
        // below.
        val flow = manager.launchReviewFlow(activity, reviewInfo)
        flow.addOnCompleteListener {

            if (it.isSuccessful) {
                fbAnalytics?.logEvent("CarlaReviewLauncherSuccess", bundleOf("CarlaReviewPageName" to carlaReviewPageName))
            } else {
                fbAnalytics?.logEvent(
                    "CarlaReviewLauncherFail", bundleOf(
                        "CarlaReviewPageName" to carlaReviewPageName,
                        "FailDescription" to it.exception?.localizedMessage
                    )
                )
            }
        }
    }

    val fbAnalytics: FirebaseAnalytics?

    val carlaReviewPageName: String
}
