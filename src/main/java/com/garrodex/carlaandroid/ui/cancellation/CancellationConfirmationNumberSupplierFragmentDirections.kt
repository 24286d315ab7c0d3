/*
 * Builds the navigation action from the supplier confirmation-number step to the contact screen.
 * toContactUs wraps the cancellation arguments and reason text in a NavDirections with action id
 * R.id.toContactUs. The NavController reads its bundle when navigating.
 */
package com.garrodex.carlaandroid.ui.cancellation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.car.CancellationArgs
import java.io.Serializable

class CancellationConfirmationNumberSupplierFragmentDirections private constructor() {
  /**
   * Private so callers build it only through toContactUs; the keys must match the arguments the
   * contact screen reads.
   */
  private data class ToContactUs(
    val cancellationArgs: CancellationArgs,
    val reasonText: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toContactUs

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is checked first, so a type implementing both is stored as Parcelable; a type
      // implementing neither makes getArguments throw.
      if (Parcelable::class.java.isAssignableFrom(CancellationArgs::class.java)) {
        result.putParcelable("cancellationArgs", this.cancellationArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CancellationArgs::class.java)) {
        result.putSerializable("cancellationArgs", this.cancellationArgs as Serializable)
      } else {
        throw UnsupportedOperationException(CancellationArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // A null reason text is stored as a null string under its key.
      result.putString("reasonText", this.reasonText)
      return result
    }
  }

  companion object {
    fun toContactUs(cancellationArgs: CancellationArgs, reasonText: String?): NavDirections =
        ToContactUs(cancellationArgs, reasonText)
  }
}
