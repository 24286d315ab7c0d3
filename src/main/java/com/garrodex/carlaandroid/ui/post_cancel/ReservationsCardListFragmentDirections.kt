/*
 * Exposes, only through its companion, a factory for the argument-free action leading from this
 * screen to the post-cancellation graph.
 */
package com.garrodex.carlaandroid.ui.post_cancel

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garrodex.carlaandroid.R

class ReservationsCardListFragmentDirections private constructor() {
  companion object {
    fun actionReservationsToPostCancelNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_reservations_to_postCancelNavigation)
  }
}
