/*
 * Builds the two navigation actions that leave the credit-card cancellation screen: one to contact
 * us with the booking args and a free-text reason, and one to the confirmation screen with the
 * fetched terms and the args. Callers get NavDirections only through the companion factories,
 * since the action types are private. Navigation reads getActionId to pick the destination and
 * getArguments for the Bundle, and the destination looks its arguments up by these keys.
 */
package com.garrodex.carlaandroid.ui.cancellation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.car.CancellationArgs
import com.garrodex.carlaandroid.models.car.CancellationTerms
import java.io.Serializable

/**
 * The private constructor leaves the class as a namespace for the companion factories.
 */
class CancellationCreditCardFragmentDirections private constructor() {
  private data class ToContactUs(
    val cancellationArgs: CancellationArgs,
    val reasonText: String?
  ) : NavDirections {
    /**
     * The action id is resolved against the navigation graph of the current destination.
     */
    override fun getActionId(): Int = R.id.toContactUs

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(CancellationArgs::class.java)) {
        result.putParcelable("cancellationArgs", this.cancellationArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CancellationArgs::class.java)) {
        result.putSerializable("cancellationArgs", this.cancellationArgs as Serializable)
      } else {
        throw UnsupportedOperationException(CancellationArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // A null reasonText is written as a present key holding null rather than being left out.
      result.putString("reasonText", this.reasonText)
      return result
    }
  }

  private data class ToCancellationConfirm(
    val cancellationTerms: CancellationTerms,
    val cancellationArgs: CancellationArgs
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toCancellationConfirm

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Each argument is checked on its own declared class, Parcelable first, so terms and args
      // may be stored in different forms; an unsupported type throws before any Bundle is
      // returned.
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
     * Returns a data class typed as NavDirections, so two directions with equal arguments compare
     * equal.
     */
    fun toContactUs(cancellationArgs: CancellationArgs, reasonText: String?): NavDirections =
        ToContactUs(cancellationArgs, reasonText)

    fun toCancellationConfirm(cancellationTerms: CancellationTerms, cancellationArgs: CancellationArgs):
        NavDirections = ToCancellationConfirm(cancellationTerms, cancellationArgs)
  }
}
