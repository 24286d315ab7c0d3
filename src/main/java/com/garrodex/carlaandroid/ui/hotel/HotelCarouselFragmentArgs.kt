/*
 * Holds the single required HotelDetails argument for the hotel carousel and converts it to and
 * from a Bundle under the key "hotelDetails". toBundle checks Parcelable first, then Serializable.
 * fromBundle rejects a missing or null value with IllegalArgumentException. Both directions throw
 * UnsupportedOperationException if HotelDetails implements neither interface.
 */
package com.garrodex.carlaandroid.ui.hotel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garrodex.carlaandroid.models.hotel.HotelDetails
import java.io.Serializable

data class HotelCarouselFragmentArgs(
    val hotelDetails: HotelDetails
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(HotelDetails::class.java)) {
            result.putParcelable("hotelDetails", this.hotelDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HotelDetails::class.java)) {
            result.putSerializable("hotelDetails", this.hotelDetails as Serializable)
        } else {
            throw UnsupportedOperationException(
                HotelDetails::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HotelCarouselFragmentArgs {
            // Points the bundle at this app's class loader so that it can unmarshal the app's own
            // HotelDetails class.
            bundle.classLoader = HotelCarouselFragmentArgs::class.java.classLoader
            val __hotelDetails : HotelDetails?
            if (bundle.containsKey("hotelDetails")) {
                if (Parcelable::class.java.isAssignableFrom(HotelDetails::class.java) ||
                    Serializable::class.java.isAssignableFrom(HotelDetails::class.java)) {
                    // bundle.get returns the stored object whether it was put as Parcelable or as
                    // Serializable, so one cast covers both.
                    __hotelDetails = bundle.get("hotelDetails") as HotelDetails?
                } else {
                    throw UnsupportedOperationException(
                        HotelDetails::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__hotelDetails == null) {
                    throw IllegalArgumentException("Argument \"hotelDetails\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"hotelDetails\" is missing and does not have an android:defaultValue")
            }
            // The null check above has thrown for null, so the value is passed here as non-null.
            return HotelCarouselFragmentArgs(__hotelDetails)
        }
    }
}
