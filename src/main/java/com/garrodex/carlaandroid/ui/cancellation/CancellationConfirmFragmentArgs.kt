/*
 * Carries the two required navigation arguments for the cancellation confirmation screen and
 * converts them to and from a Bundle. toBundle stores each value under its property name: as a
 * Parcelable if its class implements Parcelable, otherwise as a Serializable. It throws
 * UnsupportedOperationException if the class is neither. fromBundle reads the same key strings
 * back, so the keys in both methods must stay identical. It throws IllegalArgumentException when
 * either key is absent or holds null, so a successful call always yields both values non-null.
 */
package com.garrodex.carlaandroid.ui.cancellation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garrodex.carlaandroid.models.car.CancellationArgs
import com.garrodex.carlaandroid.models.car.CancellationTerms
import java.io.Serializable

data class CancellationConfirmFragmentArgs(
  val cancellationTerms: CancellationTerms,
  val cancellationArgs: CancellationArgs
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both interfaces is stored as a
    // Parcelable; the check depends only on the class, so every call takes the same branch.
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CancellationConfirmFragmentArgs {
      // Gives the Bundle this app's class loader before reading, so it can rebuild the app's own
      // Parcelable or Serializable classes when unmarshalling.
      bundle.classLoader = CancellationConfirmFragmentArgs::class.java.classLoader
      val __cancellationTerms : CancellationTerms?
      if (bundle.containsKey("cancellationTerms")) {
        if (Parcelable::class.java.isAssignableFrom(CancellationTerms::class.java) ||
            Serializable::class.java.isAssignableFrom(CancellationTerms::class.java)) {
          __cancellationTerms = bundle.get("cancellationTerms") as CancellationTerms?
        } else {
          throw UnsupportedOperationException(CancellationTerms::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null gets its own error, separate from a missing key.
        if (__cancellationTerms == null) {
          throw IllegalArgumentException("Argument \"cancellationTerms\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cancellationTerms\" is missing and does not have an android:defaultValue")
      }
      val __cancellationArgs : CancellationArgs?
      if (bundle.containsKey("cancellationArgs")) {
        if (Parcelable::class.java.isAssignableFrom(CancellationArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(CancellationArgs::class.java)) {
          __cancellationArgs = bundle.get("cancellationArgs") as CancellationArgs?
        } else {
          throw UnsupportedOperationException(CancellationArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__cancellationArgs == null) {
          throw IllegalArgumentException("Argument \"cancellationArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cancellationArgs\" is missing and does not have an android:defaultValue")
      }
      // Both locals are non-null here because every null or missing path above has already thrown.
      return CancellationConfirmFragmentArgs(__cancellationTerms, __cancellationArgs)
    }
  }
}
