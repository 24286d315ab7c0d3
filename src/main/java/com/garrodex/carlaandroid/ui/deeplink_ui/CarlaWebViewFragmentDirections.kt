/*
 * Supplies the single navigation action from the web view screen back to home, and the private
 * constructor leaves the companion factory as the only entry point.
 */
package com.garrodex.carlaandroid.ui.deeplink_ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garrodex.carlaandroid.R

class CarlaWebViewFragmentDirections private constructor() {
    companion object {
        fun actionCarlaWebViewFragmentToNavHome(): NavDirections = ActionOnlyNavDirections(R.id.action_carlaWebViewFragment_to_navHome)
    }
}
