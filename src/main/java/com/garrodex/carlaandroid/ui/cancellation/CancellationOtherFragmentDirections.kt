/*
 * Wraps the arguments for two navigation actions into NavDirections objects, each pairing an
 * action ID with a Bundle of arguments. Callers can get these objects only from the companion
 * factory methods, because the outer constructor and both nested classes are private. The
 * navigation code then reads getActionId and getArguments. Each argument is stored under a fixed
 * string key, and it is written as Parcelable or Serializable depending on which interface its
 * declared class implements at runtime.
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
 * Never instantiated, so the companion object is the only entry point.
 */
class CancellationOtherFragmentDirections private constructor() {
  private data class ToContactUs(
    val cancellationArgs: CancellationArgs,
    val reasonText: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toContactUs

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check looks at the declared class, not at the value. Parcelable wins when a class
      // implements both interfaces. If it implements neither, the exception is thrown when
      // getArguments runs, not when the object is built.
      if (Parcelable::class.java.isAssignableFrom(CancellationArgs::class.java)) {
        result.putParcelable("cancellationArgs", this.cancellationArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CancellationArgs::class.java)) {
        result.putSerializable("cancellationArgs", this.cancellationArgs as Serializable)
      } else {
        throw UnsupportedOperationException(CancellationArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // reasonText may be null, and putString then stores null under the key.
      result.putString("reasonText", this.reasonText)
      return result
    }
  }

  /**
   * The terms are written before the args. An unsupported terms type therefore throws before
   * anything is written for cancellationArgs.
   */
  private data class ToCancellationConfirm(
    val cancellationTerms: CancellationTerms,
    val cancellationArgs: CancellationArgs
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toCancellationConfirm

    override fun getArguments(): Bundle {
      val result = Bundle()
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
     * Because the wrappers are data classes, two directions built from equal arguments compare
     * equal.
     */
    public fun toContactUs(cancellationArgs: CancellationArgs, reasonText: String?): NavDirections
        = ToContactUs(cancellationArgs, reasonText)

    public fun toCancellationConfirm(cancellationTerms: CancellationTerms,
        cancellationArgs: CancellationArgs): NavDirections = ToCancellationConfirm(cancellationTerms,
        cancellationArgs)
  }
}
