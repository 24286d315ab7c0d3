/*
 * Provides the argument-free navigation action leaving the cancellation confirmation screen; the
 * class itself cannot be instantiated.
 */
package com.garrodex.carlaandroid.ui.cancellation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garrodex.carlaandroid.R

class CancellationConfirmFragmentDirections private constructor() {
  companion object {
    fun cancellationConfirmed(): NavDirections = ActionOnlyNavDirections(R.id.cancellationConfirmed)
  }
}
