/*
 * Carries the five arguments of the hotel-with-car fragment through an Android Bundle. toBundle
 * writes each argument under a fixed key, and fromBundle reads them back, checks them and rebuilds
 * the data class. The keys in both methods must stay identical. As a data class, the rebuilt
 * object compares equal to the original when its fields are equal. Model objects are stored as
 * Parcelable or Serializable, chosen by a class check. searchId travels as a primitive long, and
 * prefetchCars is the only argument that may be null.
 */
package com.garrodex.carlaandroid.ui.hotel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garrodex.carlaandroid.models.car.CSResponse
import com.garrodex.carlaandroid.models.hotel.HotelDetails
import com.garrodex.carlaandroid.models.hotel.HotelProduct
import com.garrodex.carlaandroid.models.hotel.HotelSearchParams
import java.io.Serializable

/**
 * hotelSearchParams, hotelProduct and hotelDetails are non-null. prefetchCars may be null, but its
 * key must still be present for fromBundle to succeed.
 */
data class HotelWithCarFragmentArgs(
    val hotelSearchParams: HotelSearchParams,
    val hotelProduct: HotelProduct,
    val hotelDetails: HotelDetails,
    val searchId: Long,
    val prefetchCars: CSResponse?
) : NavArgs {
    /**
     * Writes the arguments in declaration order. If a model type implements neither interface, it
     * throws UnsupportedOperationException and leaves the partly filled bundle unused.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first, so a type that implements both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(HotelSearchParams::class.java)) {
            result.putParcelable("hotelSearchParams", this.hotelSearchParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HotelSearchParams::class.java)) {
            result.putSerializable("hotelSearchParams", this.hotelSearchParams as Serializable)
        } else {
            throw UnsupportedOperationException(
                HotelSearchParams::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        if (Parcelable::class.java.isAssignableFrom(HotelProduct::class.java)) {
            result.putParcelable("hotelProduct", this.hotelProduct as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HotelProduct::class.java)) {
            result.putSerializable("hotelProduct", this.hotelProduct as Serializable)
        } else {
            throw UnsupportedOperationException(
                HotelProduct::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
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
        // Stored as a primitive, so 42L goes in as 42 and comes back through getLong.
        result.putLong("searchId", this.searchId)
        // The cast is to a nullable type, so a null prefetchCars is still written under its key
        // with a null value. That keeps containsKey true in fromBundle.
        if (Parcelable::class.java.isAssignableFrom(CSResponse::class.java)) {
            result.putParcelable("prefetchCars", this.prefetchCars as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CSResponse::class.java)) {
            result.putSerializable("prefetchCars", this.prefetchCars as Serializable?)
        } else {
            throw UnsupportedOperationException(
                CSResponse::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HotelWithCarFragmentArgs {
            // The bundle needs a class loader that can see the app's model classes, or
            // unmarshalling Parcelable or Serializable values may fail.
            bundle.setClassLoader(HotelWithCarFragmentArgs::class.java.classLoader)
            // Each non-null model argument goes through three checks. A missing key gives
            // IllegalArgumentException, a null value gives IllegalArgumentException, and an
            // unsupported type gives UnsupportedOperationException. The fields are checked in
            // order, so with several keys absent, only the first missing one is reported.
            val hotelSearchParams: HotelSearchParams?
            if (bundle.containsKey("hotelSearchParams")) {
                if (Parcelable::class.java.isAssignableFrom(HotelSearchParams::class.java) || Serializable::class.java.isAssignableFrom(HotelSearchParams::class.java)) {
                    // bundle.get returns whatever was stored under the key. If a different type
                    // was put there, the cast throws ClassCastException rather than one of the
                    // messages below.
                    hotelSearchParams = bundle.get("hotelSearchParams") as HotelSearchParams?
                    if (hotelSearchParams == null) {
                        throw IllegalArgumentException(
                            "Argument \"hotelSearchParams\" is marked as non-null " +
                                "but was passed a null value."
                        )
                    }
                } else {
                    throw UnsupportedOperationException(
                        HotelSearchParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"hotelSearchParams\" is missing " +
                        "and does not have an android:defaultValue"
                )
            }
            val hotelProduct: HotelProduct?
            if (bundle.containsKey("hotelProduct")) {
                if (Parcelable::class.java.isAssignableFrom(HotelProduct::class.java) || Serializable::class.java.isAssignableFrom(HotelProduct::class.java)) {
                    hotelProduct = bundle.get("hotelProduct") as HotelProduct?
                    if (hotelProduct == null) {
                        throw IllegalArgumentException(
                            "Argument \"hotelProduct\" is marked as non-null but was passed a null value."
                        )
                    }
                } else {
                    throw UnsupportedOperationException(
                        HotelProduct::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"hotelProduct\" is missing and does not have an " +
                        "android:defaultValue"
                )
            }
            val hotelDetails: HotelDetails?
            if (bundle.containsKey("hotelDetails")) {
                if (Parcelable::class.java.isAssignableFrom(HotelDetails::class.java) || Serializable::class.java.isAssignableFrom(HotelDetails::class.java)) {
                    hotelDetails = bundle.get("hotelDetails") as HotelDetails?
                    if (hotelDetails == null) {
                        throw IllegalArgumentException(
                            "Argument \"hotelDetails\" is marked as non-null but was " +
                                "passed a null value."
                        )
                    }
                } else {
                    throw UnsupportedOperationException(
                        HotelDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"hotelDetails\" is missing and does not have an " +
                        "android:defaultValue"
                )
            }
            // getLong returns 0 for an absent key. That is why containsKey is checked first, so a
            // missing searchId is not mistaken for an id of 0.
            val searchId: Long
            if (bundle.containsKey("searchId")) {
                searchId = bundle.getLong("searchId")
            } else {
                throw IllegalArgumentException(
                    "Required argument \"searchId\" is missing and does not have an " +
                        "android:defaultValue"
                )
            }
            // A null prefetchCars is accepted as is, but a bundle built without this key is
            // rejected. Callers that build the bundle by hand must put the key even when they have
            // no cars.
            val prefetchCars: CSResponse?
            if (bundle.containsKey("prefetchCars")) {
                if (Parcelable::class.java.isAssignableFrom(CSResponse::class.java) || Serializable::class.java.isAssignableFrom(CSResponse::class.java)) {
                    prefetchCars = bundle.get("prefetchCars") as CSResponse?
                } else {
                    throw UnsupportedOperationException(
                        CSResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"prefetchCars\" is missing and " +
                        "does not have an android:defaultValue"
                )
            }
            // Only reached after every argument has passed its checks. Each of the three non-null
            // models has been confirmed non-null above.
            return HotelWithCarFragmentArgs(
                hotelSearchParams,
                hotelProduct,
                hotelDetails,
                searchId,
                prefetchCars
            )
        }
    }
}
