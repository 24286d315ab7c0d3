/*
 * Converts the hotel map screen's two arguments, a name and a LatLng, to and from a Bundle. The
 * keys "hotelName" and "coordinates" are the same ones HotelMapFragment reads. fromBundle throws
 * IllegalArgumentException when either key is absent or holds null.
 */
package com.garrodex.carlaandroid.ui.hotel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.google.android.gms.maps.model.LatLng
import java.io.Serializable

data class HotelMapFragmentArgs(
  val hotelName: String,
  val coordinates: LatLng
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("hotelName", this.hotelName)
    // LatLng implements Parcelable, so the first branch is the one taken. The Serializable branch
    // and the throw only apply to a type that lacks it.
    if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
      result.putParcelable("coordinates", this.coordinates as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
      result.putSerializable("coordinates", this.coordinates as Serializable)
    } else {
      throw UnsupportedOperationException(LatLng::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HotelMapFragmentArgs {
      // The bundle gets this class's loader so that the stored LatLng can be unparcelled.
      bundle.setClassLoader(HotelMapFragmentArgs::class.java.classLoader)
      val __hotelName : String?
      if (bundle.containsKey("hotelName")) {
        __hotelName = bundle.getString("hotelName")
        if (__hotelName == null) {
          throw IllegalArgumentException("Argument \"hotelName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"hotelName\" is missing and does not have an android:defaultValue")
      }
      val __coordinates : LatLng?
      if (bundle.containsKey("coordinates")) {
        if (Parcelable::class.java.isAssignableFrom(LatLng::class.java) ||
            Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
          // The value is cast to a nullable type so that a stored null reaches the check below. A
          // value of another type under this key throws ClassCastException.
          __coordinates = bundle.get("coordinates") as LatLng?
        } else {
          throw UnsupportedOperationException(LatLng::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__coordinates == null) {
          throw IllegalArgumentException("Argument \"coordinates\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"coordinates\" is missing and does not have an android:defaultValue")
      }
      return HotelMapFragmentArgs(__hotelName, __coordinates)
    }
  }
}
