/*
 * Exposes the two navigation actions leaving the reservation details screen as NavDirections that
 * carry an action id and no arguments.
 */
package com.garrodex.carlaandroid.ui.reservations

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garrodex.carlaandroid.R

class ReservationDetailsDirections private constructor() {
    companion object {
        fun startCancellationFromDetailPage(): NavDirections = ActionOnlyNavDirections(R.id.startCancellationFromDetailPage)

        fun UpgradeCarReservation(): NavDirections = ActionOnlyNavDirections(R.id.UpgradeCarReservation)
    }
}
