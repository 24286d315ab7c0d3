/*
 * Carries the four navigation arguments for the confirmation-number screen and converts them to
 * and from a Bundle keyed by each property name. toBundle writes the values; fromBundle reads them
 * back and rejects a bundle where any key is missing or a non-null value is null, throwing
 * IllegalArgumentException. cancellationArgs is stored as Parcelable or Serializable, depending on
 * which interface CancellationArgs implements at runtime. brokerName may be null, but its key must
 * still be present.
 */
package com.garrodex.carlaandroid.ui.cancellation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garrodex.carlaandroid.models.car.CancellationArgs
import java.io.Serializable

data class CancellationConfirmationNumberSupplierFragmentArgs(
  val confirmationNo: String,
  val supplierUrl: String,
  val cancellationArgs: CancellationArgs,
  val brokerName: String?
) : NavArgs {
  /**
   * Keys here must match those read in fromBundle, so that toBundle followed by fromBundle returns
   * an equal object.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("confirmationNo", this.confirmationNo)
    result.putString("supplierUrl", this.supplierUrl)
    // Parcelable is tested first, so a class implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(CancellationArgs::class.java)) {
      result.putParcelable("cancellationArgs", this.cancellationArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CancellationArgs::class.java)) {
      result.putSerializable("cancellationArgs", this.cancellationArgs as Serializable)
    } else {
      throw UnsupportedOperationException(CancellationArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    // A null brokerName is still written under its key, so a bundle from toBundle passes
    // fromBundle's containsKey check for brokerName.
    result.putString("brokerName", this.brokerName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CancellationConfirmationNumberSupplierFragmentArgs {
      // Uses this class's loader so the bundle can unmarshal the app's CancellationArgs class when
      // it is read.
      bundle.classLoader = CancellationConfirmationNumberSupplierFragmentArgs::class.java.classLoader
      val __confirmationNo : String?
      if (bundle.containsKey("confirmationNo")) {
        __confirmationNo = bundle.getString("confirmationNo")
        if (__confirmationNo == null) {
          throw IllegalArgumentException("Argument \"confirmationNo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"confirmationNo\" is missing and does not have an android:defaultValue")
      }
      val __supplierUrl : String?
      if (bundle.containsKey("supplierUrl")) {
        __supplierUrl = bundle.getString("supplierUrl")
        if (__supplierUrl == null) {
          throw IllegalArgumentException("Argument \"supplierUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"supplierUrl\" is missing and does not have an android:defaultValue")
      }
      val __cancellationArgs : CancellationArgs?
      if (bundle.containsKey("cancellationArgs")) {
        if (Parcelable::class.java.isAssignableFrom(CancellationArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(CancellationArgs::class.java)) {
          // The stored value is cast to a nullable CancellationArgs; a value of another type under
          // this key throws ClassCastException here.
          __cancellationArgs = bundle.get("cancellationArgs") as CancellationArgs?
        } else {
          throw UnsupportedOperationException(CancellationArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__cancellationArgs == null) {
          throw IllegalArgumentException("Argument \"cancellationArgs\" is marked as non-null but was passed a null value.")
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
      return CancellationConfirmationNumberSupplierFragmentArgs(__confirmationNo, __supplierUrl,
          __cancellationArgs, __brokerName)
    }
  }
}
