/*
 * Builds the argument-free navigation action back to the hotel catalog; the private constructor
 * leaves only the companion function usable.
 */
package com.garrodex.carlaandroid.ui.loc_date_time

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garrodex.carlaandroid.R

class DatePickerFragmentDirections private constructor() {
    companion object {
        fun backToHotelCatalog(): NavDirections = ActionOnlyNavDirections(R.id.backToHotelCatalog)
    }
}
