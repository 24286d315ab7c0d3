/*
 * Supplies the navigation action with id locationChangedOnCatalog, which carries no arguments; the
 * holder class itself cannot be instantiated.
 */
package com.garrodex.carlaandroid.ui.loc_date_time

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garrodex.carlaandroid.R

class LocationSearchFragmentDirections private constructor() {
    companion object {
        fun locationChangedOnCatalog(): NavDirections =
            ActionOnlyNavDirections(R.id.locationChangedOnCatalog)
    }
}
