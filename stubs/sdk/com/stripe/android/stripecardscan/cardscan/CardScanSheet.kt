// Stand-in for Stripe's card scanner sheet (com.stripe.android.stripecardscan.cardscan.CardScanSheet): no camera, so it cancels.
package com.stripe.android.stripecardscan.cardscan

import androidx.activity.ComponentActivity

class CardScanSheet private constructor(
    val stripePublishableKey: String,
    private val callback: (CardScanSheetResult) -> Unit,
) {
    /**
     * There is no camera here, so the scan ends as Canceled, unless a test has set [nextResult],
     * which answers this one scan.
     */
    fun present() {
        val result = nextResult ?: CardScanSheetResult.Canceled
        nextResult = null
        callback(result)
    }

    companion object {
        /** Set by a test to answer the next present() with this result. */
        @JvmStatic
        var nextResult: CardScanSheetResult? = null

        /**
         * Ignores the activity, on which the library registers a result launcher.
         */
        @JvmStatic
        fun create(from: ComponentActivity, stripePublishableKey: String,
                   cardScanSheetResultCallback: (CardScanSheetResult) -> Unit) =
            CardScanSheet(stripePublishableKey, cardScanSheetResultCallback)
    }
}
