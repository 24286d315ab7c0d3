/*
 * Carries two required navigation arguments, a ReservationResponse and a CarRentalProduct, into
 * and out of an Android Bundle. toBundle stores each value under its own key and picks
 * putParcelable or putSerializable by checking at run time which interface the class implements.
 * fromBundle reverses this and rejects a missing key or a null value. The keys "resResponse" and
 * "carBundle" must match in both directions.
 */
package com.garrodex.carlaandroid.ui.confirmation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garrodex.carlaandroid.models.ReservationResponse
import com.garrodex.carlaandroid.models.car.CarRentalProduct
import java.io.Serializable

data class ConfirmRequirementsFragmentArgs(
  val resResponse: ReservationResponse,
  val carBundle: CarRentalProduct
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a class that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ReservationResponse::class.java)) {
      result.putParcelable("resResponse", this.resResponse as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ReservationResponse::class.java)) {
      result.putSerializable("resResponse", this.resResponse as Serializable)
    } else {
      throw UnsupportedOperationException(ReservationResponse::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(CarRentalProduct::class.java)) {
      result.putParcelable("carBundle", this.carBundle as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CarRentalProduct::class.java)) {
      result.putSerializable("carBundle", this.carBundle as Serializable)
    } else {
      throw UnsupportedOperationException(CarRentalProduct::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ConfirmRequirementsFragmentArgs {
      // Sets the fragment's class loader so the bundle can rebuild the app's model classes when it
      // unparcels them.
      bundle.classLoader = ConfirmRequirementsFragmentArgs::class.java.classLoader
      val __resResponse : ReservationResponse?
      if (bundle.containsKey("resResponse")) {
        if (Parcelable::class.java.isAssignableFrom(ReservationResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(ReservationResponse::class.java)) {
          // get returns the value whichever put method stored it; a value of another type under
          // this key fails the cast with ClassCastException.
          __resResponse = bundle.get("resResponse") as ReservationResponse?
        } else {
          throw UnsupportedOperationException(ReservationResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key that holds null gets its own error, separate from a missing key.
        if (__resResponse == null) {
          throw IllegalArgumentException("Argument \"resResponse\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so an absent key is always an error.
        throw IllegalArgumentException("Required argument \"resResponse\" is missing and does not have an android:defaultValue")
      }
      val __carBundle : CarRentalProduct?
      if (bundle.containsKey("carBundle")) {
        if (Parcelable::class.java.isAssignableFrom(CarRentalProduct::class.java) ||
            Serializable::class.java.isAssignableFrom(CarRentalProduct::class.java)) {
          __carBundle = bundle.get("carBundle") as CarRentalProduct?
        } else {
          throw UnsupportedOperationException(CarRentalProduct::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__carBundle == null) {
          throw IllegalArgumentException("Argument \"carBundle\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"carBundle\" is missing and does not have an android:defaultValue")
      }
      // Both values were checked non-null above, so they are passed as non-null types.
      return ConfirmRequirementsFragmentArgs(__resResponse, __carBundle)
    }
  }
}
