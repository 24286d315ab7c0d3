/*
 * Offers the navigation action from the upgrade details screen to the reservations destination,
 * which passes no arguments.
 */
package com.garrodex.carlaandroid.ui.upgrade

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garrodex.carlaandroid.R

class UpgradeDetailsFragmentDirections private constructor() {
    companion object {
        fun toReservations(): NavDirections = ActionOnlyNavDirections(R.id.toReservations)
    }
}
