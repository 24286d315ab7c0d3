/*
 * Converts the hotel map selection screen's arguments, search parameters and search response,
 * between this object and a Bundle. Both directions use the property names as keys. toBundle
 * stores each value as Parcelable if its class allows, otherwise as Serializable. fromBundle reads
 * the same keys back and requires both to be present and non-null, throwing
 * IllegalArgumentException otherwise. A bundle from toBundle therefore always passes fromBundle's
 * presence checks.
 */
package com.garrodex.carlaandroid.ui.hotel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garrodex.carlaandroid.models.hotel.HotelSearchParams
import com.garrodex.carlaandroid.models.hotel.HotelSearchResponse
import java.io.Serializable

data class HotelMapSelectFragmentArgs(
  val hotelSearchParams: HotelSearchParams,
  val hotelSearchResponse: HotelSearchResponse
) : NavArgs {
  /**
   * The casts to Parcelable or Serializable cannot be proven at compile time, so the warning is
   * suppressed. The isAssignableFrom check before each cast guards it at runtime.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // If HotelSearchParams implements neither interface, toBundle throws before any value for the
    // response is written, so no partial Bundle is returned.
    if (Parcelable::class.java.isAssignableFrom(HotelSearchParams::class.java)) {
      result.putParcelable("hotelSearchParams", this.hotelSearchParams as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(HotelSearchParams::class.java)) {
      result.putSerializable("hotelSearchParams", this.hotelSearchParams as Serializable)
    } else {
      throw UnsupportedOperationException(HotelSearchParams::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The response follows the same branch order as the parameters, so Parcelable wins when its
    // class implements both interfaces.
    if (Parcelable::class.java.isAssignableFrom(HotelSearchResponse::class.java)) {
      result.putParcelable("hotelSearchResponse", this.hotelSearchResponse as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(HotelSearchResponse::class.java)) {
      result.putSerializable("hotelSearchResponse", this.hotelSearchResponse as Serializable)
    } else {
      throw UnsupportedOperationException(HotelSearchResponse::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HotelMapSelectFragmentArgs {
      // The app's class loader is needed so that Parcelable model classes can be rebuilt from the
      // bundle.
      bundle.setClassLoader(HotelMapSelectFragmentArgs::class.java.classLoader)
      val __hotelSearchParams : HotelSearchParams?
      if (bundle.containsKey("hotelSearchParams")) {
        if (Parcelable::class.java.isAssignableFrom(HotelSearchParams::class.java) ||
            Serializable::class.java.isAssignableFrom(HotelSearchParams::class.java)) {
          // Bundle.get returns the raw stored object, and the nullable cast lets an explicit null
          // reach the check below. A value of another type throws ClassCastException here.
          __hotelSearchParams = bundle.get("hotelSearchParams") as HotelSearchParams?
        } else {
          throw UnsupportedOperationException(HotelSearchParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__hotelSearchParams == null) {
          throw IllegalArgumentException("Argument \"hotelSearchParams\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"hotelSearchParams\" is missing and does not have an android:defaultValue")
      }
      val __hotelSearchResponse : HotelSearchResponse?
      if (bundle.containsKey("hotelSearchResponse")) {
        if (Parcelable::class.java.isAssignableFrom(HotelSearchResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(HotelSearchResponse::class.java)) {
          // The cast works as it does for the parameters: a stored null passes through to the
          // check below, and a value of the wrong type throws ClassCastException.
          __hotelSearchResponse = bundle.get("hotelSearchResponse") as HotelSearchResponse?
        } else {
          throw UnsupportedOperationException(HotelSearchResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__hotelSearchResponse == null) {
          throw IllegalArgumentException("Argument \"hotelSearchResponse\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"hotelSearchResponse\" is missing and does not have an android:defaultValue")
      }
      // Both locals are smart-cast to non-null here, because every null path above has already
      // thrown.
      return HotelMapSelectFragmentArgs(__hotelSearchParams, __hotelSearchResponse)
    }
  }
}
