/*
 * Builds the navigation actions that lead away from the better-deal cancellation screen. The
 * private constructor stops the outer class from being instantiated, so callers use the two
 * companion factories, each returning a private data class as NavDirections. Each data class pairs
 * a fixed action id with a Bundle built fresh on every getArguments call. For each argument, that
 * method picks putParcelable or putSerializable from the argument's declared class at runtime, and
 * throws UnsupportedOperationException when neither applies.
 */
package com.garrodex.carlaandroid.ui.cancellation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.car.CancellationArgs
import com.garrodex.carlaandroid.models.car.CancellationTerms
import java.io.Serializable

class CancellationBetterDealFragmentDirections private constructor() {
  private data class ToContactUs(
    val cancellationArgs: CancellationArgs,
    val reasonText: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toContactUs

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check is on the declared class, not on the instance, so every call takes the same
      // branch; a type implementing both interfaces goes the Parcelable way.
      if (Parcelable::class.java.isAssignableFrom(CancellationArgs::class.java)) {
        result.putParcelable("cancellationArgs", this.cancellationArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CancellationArgs::class.java)) {
        result.putSerializable("cancellationArgs", this.cancellationArgs as Serializable)
      } else {
        throw UnsupportedOperationException(CancellationArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // reasonText is written even when null, so the key is always present in the Bundle, possibly
      // holding null.
      result.putString("reasonText", this.reasonText)
      return result
    }
  }

  private data class ToCancellationConfirm(
    val cancellationTerms: CancellationTerms,
    val cancellationArgs: CancellationArgs
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toCancellationConfirm

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Terms are written before args, each with its own check, so a failing CancellationTerms
      // throws before anything for cancellationArgs is added.
      if (Parcelable::class.java.isAssignableFrom(CancellationTerms::class.java)) {
        result.putParcelable("cancellationTerms", this.cancellationTerms as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CancellationTerms::class.java)) {
        result.putSerializable("cancellationTerms", this.cancellationTerms as Serializable)
      } else {
        throw UnsupportedOperationException(CancellationTerms::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(CancellationArgs::class.java)) {
        result.putParcelable("cancellationArgs", this.cancellationArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CancellationArgs::class.java)) {
        result.putSerializable("cancellationArgs", this.cancellationArgs as Serializable)
      } else {
        throw UnsupportedOperationException(CancellationArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    /**
     * Returning the NavDirections interface keeps the private data classes hidden from callers.
     */
    fun toContactUs(cancellationArgs: CancellationArgs, reasonText: String?):
        NavDirections = ToContactUs(cancellationArgs, reasonText)

    fun toCancellationConfirm(cancellationTerms: CancellationTerms, cancellationArgs: CancellationArgs):
        NavDirections = ToCancellationConfirm(cancellationTerms, cancellationArgs)
  }
}
