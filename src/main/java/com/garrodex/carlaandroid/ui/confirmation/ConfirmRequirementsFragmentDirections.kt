/*
 * Exposes one navigation action, from the requirements screen to the hotel catalog, as
 * argument-free NavDirections reached only through the companion.
 */
package com.garrodex.carlaandroid.ui.confirmation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garrodex.carlaandroid.R

class ConfirmRequirementsFragmentDirections private constructor() {
  companion object {
    fun carSuccessToHotelCatalog(): NavDirections =
        ActionOnlyNavDirections(R.id.carSuccessToHotelCatalog)
  }
}
