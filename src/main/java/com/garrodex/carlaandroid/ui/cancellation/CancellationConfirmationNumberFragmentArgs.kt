/*
 * Holds the three arguments of the confirmation-number screen and converts them to and from a
 * Bundle under the keys "confirmationNo", "cancellationArgs" and "brokerName". toBundle writes
 * each field. fromBundle reads the fields back and throws if any key is absent. It rejects null
 * for the two non-null fields and accepts a null brokerName. CancellationArgs is stored as
 * Parcelable or Serializable, depending on which one its class implements at run time.
 */
package com.garrodex.carlaandroid.ui.cancellation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garrodex.carlaandroid.models.car.CancellationArgs
import java.io.Serializable

data class CancellationConfirmationNumberFragmentArgs(
  val confirmationNo: String,
  val cancellationArgs: CancellationArgs,
  val brokerName: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("confirmationNo", this.confirmationNo)
    // Parcelable is checked first, so a class that implements both is stored as Parcelable. A
    // class that implements neither cannot go into a Bundle, so it throws.
    if (Parcelable::class.java.isAssignableFrom(CancellationArgs::class.java)) {
      result.putParcelable("cancellationArgs", this.cancellationArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CancellationArgs::class.java)) {
      result.putSerializable("cancellationArgs", this.cancellationArgs as Serializable)
    } else {
      throw UnsupportedOperationException(CancellationArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("brokerName", this.brokerName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CancellationConfirmationNumberFragmentArgs {
      // The class loader must be set before reading, so that CancellationArgs values can be
      // rebuilt from this app's classes.
      bundle.classLoader = CancellationConfirmationNumberFragmentArgs::class.java.classLoader
      val __confirmationNo : String?
      if (bundle.containsKey("confirmationNo")) {
        __confirmationNo = bundle.getString("confirmationNo")
        if (__confirmationNo == null) {
          throw IllegalArgumentException("Argument \"confirmationNo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"confirmationNo\" is missing and does not have an android:defaultValue")
      }
      val __cancellationArgs : CancellationArgs?
      if (bundle.containsKey("cancellationArgs")) {
        if (Parcelable::class.java.isAssignableFrom(CancellationArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(CancellationArgs::class.java)) {
          // bundle.get returns the stored value whether it went in as Parcelable or Serializable,
          // so one cast covers both. A value of any other type would throw ClassCastException.
          __cancellationArgs = bundle.get("cancellationArgs") as CancellationArgs?
          if (__cancellationArgs == null) {
            throw IllegalArgumentException("Argument \"cancellationArgs\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(CancellationArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cancellationArgs\" is missing and does not have an android:defaultValue")
      }
      val __brokerName : String?
      if (bundle.containsKey("brokerName")) {
        __brokerName = bundle.getString("brokerName")
      } else {
        throw IllegalArgumentException("Required argument \"brokerName\" is missing and does not have an android:defaultValue")
      }
      return CancellationConfirmationNumberFragmentArgs(__confirmationNo, __cancellationArgs,
          __brokerName)
    }
  }
}
