// Stand-in for the outcome of Stripe's card scan (com.stripe.android.stripecardscan.cardscan.CardScanSheetResult).
package com.stripe.android.stripecardscan.cardscan

sealed class CardScanSheetResult {
    class Completed(val scannedCard: ScannedCard) : CardScanSheetResult()
    object Canceled : CardScanSheetResult()
    class Failed(val error: Throwable) : CardScanSheetResult()
}

/** The card read by the scanner: its number. */
class ScannedCard(val pan: String)
