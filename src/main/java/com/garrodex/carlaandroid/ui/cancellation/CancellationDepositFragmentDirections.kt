/*
 * Builds the two navigation actions that leave the cancellation deposit screen. Each companion
 * factory wraps its arguments in a private data class, so callers only ever see the NavDirections
 * interface. The class's getActionId names the destination action, and its getArguments packs the
 * values into a fresh Bundle under fixed string keys. Those keys must match the ones the
 * destination screens read back.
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
 * The private constructor means this class only groups the factory functions and can never be
 * instantiated.
 */
class CancellationDepositFragmentDirections private constructor() {
  /**
   * As a data class, two instances with equal arguments compare equal.
   */
  private data class ToContactUs(
    val cancellationArgs: CancellationArgs,
    val reasonText: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toContactUs

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The check runs on the declared class at runtime, and Parcelable is tried before
        // Serializable, so a type implementing both is stored as a Parcelable. A type implementing
        // neither makes getArguments throw instead of returning a Bundle.
        if (Parcelable::class.java.isAssignableFrom(CancellationArgs::class.java)) {
          result.putParcelable("cancellationArgs", this.cancellationArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CancellationArgs::class.java)) {
          result.putSerializable("cancellationArgs", this.cancellationArgs as Serializable)
        } else {
          throw UnsupportedOperationException(CancellationArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // reasonText may be null, and putString stores that null under the key, so the key is
        // present in either case.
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
        // The terms are packed before the args, so if either type fails the check the exception is
        // thrown before any Bundle is returned.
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
    fun toContactUs(cancellationArgs: CancellationArgs, reasonText: String?): NavDirections =
        ToContactUs(cancellationArgs, reasonText)

    fun toCancellationConfirm(cancellationTerms: CancellationTerms, cancellationArgs:
        CancellationArgs): NavDirections = ToCancellationConfirm(cancellationTerms, cancellationArgs)
  }
}
