/*
 * Carries the three arguments of the hotel details screen: a search-params object, a hotel product
 * and a search id. toBundle writes each one under a fixed key, and fromBundle reads the same keys
 * back, so the key strings in the two methods must stay identical. fromBundle requires all three
 * keys and non-null objects, and throws IllegalArgumentException otherwise. If a type is neither
 * Parcelable nor Serializable, either method throws UnsupportedOperationException.
 */
package com.garrodex.carlaandroid.ui.hotel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garrodex.carlaandroid.models.hotel.HotelProduct
import com.garrodex.carlaandroid.models.hotel.HotelSearchParams
import java.io.Serializable

data class HotelDetailsFragmentArgs(
        val hotelSearchParams: HotelSearchParams,
        val hotelProduct: HotelProduct,
        val searchId: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check looks at the declared class, not at the runtime instance, so every value of
        // one type is stored the same way; if a class implements both interfaces, Parcelable wins.
        if (Parcelable::class.java.isAssignableFrom(HotelSearchParams::class.java)) {
            result.putParcelable("hotelSearchParams", this.hotelSearchParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HotelSearchParams::class.java)) {
            result.putSerializable("hotelSearchParams", this.hotelSearchParams as Serializable)
        } else {
            throw UnsupportedOperationException(HotelSearchParams::class.java.name +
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
        // searchId is a primitive Long, so it is written directly with no type check.
        result.putLong("searchId", this.searchId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HotelDetailsFragmentArgs {
            // The bundle needs the app's class loader set before reading, or it cannot unparcel
            // the app's own Parcelable model classes.
            bundle.classLoader = HotelDetailsFragmentArgs::class.java.classLoader
            val __hotelSearchParams : HotelSearchParams?
            if (bundle.containsKey("hotelSearchParams")) {
                if (Parcelable::class.java.isAssignableFrom(HotelSearchParams::class.java) ||
                        Serializable::class.java.isAssignableFrom(HotelSearchParams::class.java)) {
                    // bundle.get returns the value whichever of the two put methods stored it, so
                    // one cast covers both cases; a value of another type fails here with
                    // ClassCastException.
                    __hotelSearchParams = bundle.get("hotelSearchParams") as HotelSearchParams?
                } else {
                    throw UnsupportedOperationException(HotelSearchParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected with its own message, apart
                // from a missing key.
                if (__hotelSearchParams == null) {
                    throw IllegalArgumentException("Argument \"hotelSearchParams\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"hotelSearchParams\" is missing and does not have an android:defaultValue")
            }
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
            val __searchId : Long
            // The containsKey check matters because getLong returns 0 for an absent key, which
            // would otherwise pass as a real search id of 0.
            if (bundle.containsKey("searchId")) {
                __searchId = bundle.getLong("searchId")
            } else {
                throw IllegalArgumentException("Required argument \"searchId\" is missing and does not have an android:defaultValue")
            }
            return HotelDetailsFragmentArgs(__hotelSearchParams, __hotelProduct, __searchId)
        }
    }
}
