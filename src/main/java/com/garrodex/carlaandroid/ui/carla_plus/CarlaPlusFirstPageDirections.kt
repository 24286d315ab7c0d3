/*
 * Gives the first Carla Plus page a NavDirections object for its single argument-free action to
 * the second page.
 */
package com.garrodex.carlaandroid.ui.carla_plus

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garrodex.carlaandroid.R

class CarlaPlusFirstPageDirections private constructor() {
    companion object {
        fun actionCarlaPlusFirstPageToCarlaPlusSecondPage(): NavDirections =
            ActionOnlyNavDirections(R.id.action_carlaPlusFirstPage_to_carlaPlusSecondPage)
    }
}
