/*
 * Converts the two navigation arguments of the hotel success screen to and from a Bundle. toBundle
 * writes each argument under a fixed key, using the Parcelable or Serializable put according to
 * the declared class. fromBundle reads the same keys back and rejects a missing key or a null
 * value. The key strings in both methods must match for a round trip to work.
 */
package com.garrodex.carlaandroid.ui.hotel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garrodex.carlaandroid.models.hotel.CompletedBundleReservation
import com.garrodex.carlaandroid.models.hotel.HotelProduct
import java.io.Serializable

/**
 * Both arguments are non-null and have no defaults, so fromBundle requires both keys.
 */
data class HotelSuccessViewPagerArgs(
  val completedBundleReservation: CompletedBundleReservation,
  val hotelProduct: HotelProduct
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class, not on the runtime value, so every instance takes the
    // same branch. A class that is neither Parcelable nor Serializable throws here before anything
    // is stored.
    if (Parcelable::class.java.isAssignableFrom(CompletedBundleReservation::class.java)) {
      result.putParcelable("completedBundleReservation", this.completedBundleReservation as
          Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CompletedBundleReservation::class.java)) {
      result.putSerializable("completedBundleReservation", this.completedBundleReservation as
          Serializable)
    } else {
      throw UnsupportedOperationException(CompletedBundleReservation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(HotelProduct::class.java)) {
      result.putParcelable("hotelProduct", this.hotelProduct as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(HotelProduct::class.java)) {
      result.putSerializable("hotelProduct", this.hotelProduct as Serializable)
    } else {
      throw UnsupportedOperationException(HotelProduct::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HotelSuccessViewPagerArgs {
      // Gives the bundle this class's class loader, so stored Parcelable values of app classes can
      // be recreated on unparcelling.
      bundle.setClassLoader(HotelSuccessViewPagerArgs::class.java.classLoader)
      val __completedBundleReservation : CompletedBundleReservation?
      if (bundle.containsKey("completedBundleReservation")) {
        // get returns whatever is stored under the key before the cast; a value of another type
        // fails with ClassCastException rather than with the argument errors below.
        if (Parcelable::class.java.isAssignableFrom(CompletedBundleReservation::class.java) ||
            Serializable::class.java.isAssignableFrom(CompletedBundleReservation::class.java)) {
          __completedBundleReservation = bundle.get("completedBundleReservation") as
              CompletedBundleReservation?
        } else {
          throw UnsupportedOperationException(CompletedBundleReservation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__completedBundleReservation == null) {
          throw IllegalArgumentException("Argument \"completedBundleReservation\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"completedBundleReservation\" is missing and does not have an android:defaultValue")
      }
      // For example, a bundle holding only completedBundleReservation passes the first block and
      // then throws the missing hotelProduct error.
      val __hotelProduct : HotelProduct?
      if (bundle.containsKey("hotelProduct")) {
        if (Parcelable::class.java.isAssignableFrom(HotelProduct::class.java) ||
            Serializable::class.java.isAssignableFrom(HotelProduct::class.java)) {
          __hotelProduct = bundle.get("hotelProduct") as HotelProduct?
        } else {
          throw UnsupportedOperationException(HotelProduct::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__hotelProduct == null) {
          throw IllegalArgumentException("Argument \"hotelProduct\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"hotelProduct\" is missing and does not have an android:defaultValue")
      }
      return HotelSuccessViewPagerArgs(__completedBundleReservation, __hotelProduct)
    }
  }
}
