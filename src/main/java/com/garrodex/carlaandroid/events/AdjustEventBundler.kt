/*
 * Groups four fixed string tokens, one per event kind named by each constant.
 */
package com.garrodex.carlaandroid.events

object AdjustEventBundler {

    const val StartedAReservationWithDetails = "fxvshn"
    const val CompletedAReservationWithDetails = "4tc4b3"
    const val SelectedACarWithDetails = "r0zgkz"
    const val SearchedWithDetails = "uhapdw"
}
