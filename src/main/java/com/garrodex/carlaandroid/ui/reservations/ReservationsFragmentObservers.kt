/*
 * Waits one second, then shows the apply-card popup on the main thread only if navigation is still
 * on the reservations destination.
 */
package com.garrodex.carlaandroid.ui.reservations

import androidx.navigation.fragment.findNavController
import com.garrodex.carlaandroid.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun ReservationsFragment.showApplyCarlaCardPopupDelayed() {
    // The delay runs on the caller's dispatcher; only the UI check switches to Main.
    delay(1000)
    withContext(Dispatchers.Main) {
        // The catch also swallows any exception thrown by showApplyCarlaCardPopup.
        try {
            if (findNavController().currentDestination?.id == R.id.navReservations) {
                showApplyCarlaCardPopup()
            }
        } catch (e: Exception){
            // ignored: the fragment may no longer have a navigation controller
        }
    }

}
