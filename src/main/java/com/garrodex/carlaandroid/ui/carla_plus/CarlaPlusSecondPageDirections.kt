/*
 * Builds the argument-free navigation action from the second Carla Plus page back to the first;
 * the class itself cannot be instantiated.
 */
package com.garrodex.carlaandroid.ui.carla_plus

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garrodex.carlaandroid.R

class CarlaPlusSecondPageDirections private constructor() {
  companion object {
    fun actionCarlaPlusSecondPageToCarlaPlusFirstPage(): NavDirections =
        ActionOnlyNavDirections(R.id.action_carlaPlusSecondPage_to_carlaPlusFirstPage)
  }
}
