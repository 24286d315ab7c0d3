/*
 * Supplies the argument-free navigation action from the onboarding page to the apply-and-verify
 * step.
 */
package com.garrodex.carlaandroid.ui.carla_card

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.garrodex.carlaandroid.R

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class CardOnBoardingPageDirections private constructor() {
  companion object {
    fun actionCardOnBoardingPageToCarlaCardOnBoardingApplyAndVerify(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cardOnBoardingPage_to_carlaCardOnBoardingApplyAndVerify)
  }
}
