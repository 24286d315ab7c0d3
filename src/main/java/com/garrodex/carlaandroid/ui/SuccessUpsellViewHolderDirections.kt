/*
 * Provides two NavDirections without arguments, each wrapping a fixed action id from R.id for use
 * with a NavController.
 */
package com.garrodex.carlaandroid.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.garrodex.carlaandroid.R

/**
 * The private constructor means the class is used only through its companion functions.
 */
class SuccessUpsellViewHolderDirections private constructor() {
  companion object {
    fun navigeToRoadSideAssistance(): NavDirections =
        ActionOnlyNavDirections(R.id.navigeToRoadSideAssistance)

    fun navigateToProtectionPlanFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.navigateToProtectionPlanFragment)
  }
}
