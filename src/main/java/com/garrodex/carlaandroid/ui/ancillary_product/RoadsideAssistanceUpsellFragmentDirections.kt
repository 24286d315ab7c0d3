/*
 * Exposes, through a companion factory, the action to the protection plan upsell as argument-free
 * NavDirections; the private constructor prevents instances.
 */
package com.garrodex.carlaandroid.ui.ancillary_product

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.garrodex.carlaandroid.R

class RoadsideAssistanceUpsellFragmentDirections private constructor() {
    companion object {
        fun navigeToProtectionPlanUpsellFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.navigeToProtectionPlanUpsellFragment)
    }
}
