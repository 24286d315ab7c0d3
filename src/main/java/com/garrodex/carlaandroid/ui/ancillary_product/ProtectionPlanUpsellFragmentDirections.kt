/*
 * Provides the navigation action, with no arguments, from the protection plan upsell to the
 * roadside assistance upsell, and exposes it only through the companion factory.
 */
package com.garrodex.carlaandroid.ui.ancillary_product

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.garrodex.carlaandroid.R

class ProtectionPlanUpsellFragmentDirections private constructor() {
  companion object {
    fun navigeToRoadSideAssistanceUpsellFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.navigeToRoadSideAssistanceUpsellFragment)
  }
}
