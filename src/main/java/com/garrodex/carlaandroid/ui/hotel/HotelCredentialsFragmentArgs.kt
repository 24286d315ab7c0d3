/*
 * Carries the seven values a hotel credentials screen receives as navigation arguments, and
 * converts them to and from an Android Bundle. toBundle writes each value under a key equal to its
 * property name, and fromBundle reads those same keys back into a new instance, so the key strings
 * and types in both methods must stay in step. For each object type, a runtime check on the
 * declared class picks Parcelable or Serializable storage, trying Parcelable first. The long
 * searchId goes through the primitive putLong/getLong pair instead.
 */
package com.garrodex.carlaandroid.ui.hotel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garrodex.carlaandroid.models.car.CarRentalProduct
import com.garrodex.carlaandroid.models.hotel.HotelDetails
import com.garrodex.carlaandroid.models.hotel.HotelProduct
import com.garrodex.carlaandroid.models.hotel.HotelSearchParams
import com.garrodex.carlaandroid.models.hotel.HotelSearchWithCarsParams
import com.garrodex.carlaandroid.models.hotel.SelectedCarId
import java.io.Serializable

/**
 * The first three objects and searchId must be non-null, while the last three may be null;
 * fromBundle still requires a key for every property, including the nullable ones.
 */
data class HotelCredentialsFragmentArgs(
    val hotelSearchParams: HotelSearchParams,
    val hotelProduct: HotelProduct,
    val hotelDetails: HotelDetails,
    val searchId: Long,
    val carRentalProduct: CarRentalProduct?,
    val carSearchParams: HotelSearchWithCarsParams?,
    val selectedCarId: SelectedCarId?
) : NavArgs {
    /**
     * Builds a fresh Bundle on each call. It throws UnsupportedOperationException as soon as a
     * property's declared class implements neither Parcelable nor Serializable, and the partly
     * filled Bundle is then dropped. The check looks at the declared class, not the runtime
     * object, so a subclass's own interfaces are never consulted.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a class that implements both is always
        // written with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(HotelSearchParams::class.java)) {
            result.putParcelable("hotelSearchParams", this.hotelSearchParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HotelSearchParams::class.java)) {
            result.putSerializable("hotelSearchParams", this.hotelSearchParams as Serializable)
        } else {
            throw UnsupportedOperationException(HotelSearchParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(HotelProduct::class.java)) {
            result.putParcelable("hotelProduct", this.hotelProduct as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HotelProduct::class.java)) {
            result.putSerializable("hotelProduct", this.hotelProduct as Serializable)
        } else {
            throw UnsupportedOperationException(HotelProduct::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(HotelDetails::class.java)) {
            result.putParcelable("hotelDetails", this.hotelDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HotelDetails::class.java)) {
            result.putSerializable("hotelDetails", this.hotelDetails as Serializable)
        } else {
            throw UnsupportedOperationException(HotelDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }


        // A primitive long needs no interface check and cannot be null.
        result.putLong("searchId", this.searchId)


        // For nullable properties the cast is to a nullable interface type, so a null value is
        // still stored as an entry under the key. That keeps containsKey true, which fromBundle
        // relies on. For example, toBundle with carRentalProduct null writes "carRentalProduct"
        // mapped to null, and fromBundle turns it back into null.
        if (Parcelable::class.java.isAssignableFrom(CarRentalProduct::class.java)) {
            result.putParcelable("carRentalProduct", this.carRentalProduct as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CarRentalProduct::class.java)) {
            result.putSerializable("carRentalProduct", this.carRentalProduct as Serializable?)
        } else {
            throw UnsupportedOperationException(CarRentalProduct::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(HotelSearchWithCarsParams::class.java)) {
            result.putParcelable("carSearchParams", this.carSearchParams as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(HotelSearchWithCarsParams::class.java)) {
            result.putSerializable("carSearchParams", this.carSearchParams as Serializable?)
        } else {
            throw UnsupportedOperationException(HotelSearchWithCarsParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(SelectedCarId::class.java)) {
            result.putParcelable("selectedCarId", this.selectedCarId as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SelectedCarId::class.java)) {
            result.putSerializable("selectedCarId", this.selectedCarId as Serializable?)
        } else {
            throw UnsupportedOperationException(SelectedCarId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HotelCredentialsFragmentArgs {
            // Points the Bundle at this class's loader before any get call, so that app-defined
            // Parcelable classes can be found when the Bundle unpacks its stored values.
            bundle.classLoader = HotelCredentialsFragmentArgs::class.java.classLoader
            val __hotelSearchParams : HotelSearchParams?
            if (bundle.containsKey("hotelSearchParams")) {
                // Both storage kinds are read back through bundle.get, so a value written by
                // either branch of toBundle is accepted here.
                if (Parcelable::class.java.isAssignableFrom(HotelSearchParams::class.java) ||
                    Serializable::class.java.isAssignableFrom(HotelSearchParams::class.java)) {
                    // The cast is to the nullable type: a stored null gets past it and is rejected
                    // by the check below. A value of some other class under this key fails the
                    // cast with ClassCastException instead.
                    __hotelSearchParams = bundle.get("hotelSearchParams") as HotelSearchParams?
                } else {
                    throw UnsupportedOperationException(HotelSearchParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // Catches a key that is present but mapped to null, which is not allowed for this
                // non-null property.
                if (__hotelSearchParams == null) {
                    throw IllegalArgumentException("Argument \"hotelSearchParams\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key is a separate failure from a null value, and each has its own
                // IllegalArgumentException message.
                throw IllegalArgumentException("Required argument \"hotelSearchParams\" is missing and does not have an android:defaultValue")
            }

            val __hotelProduct : HotelProduct?
            if (bundle.containsKey("hotelProduct")) {
                if (Parcelable::class.java.isAssignableFrom(HotelProduct::class.java) ||
                    Serializable::class.java.isAssignableFrom(HotelProduct::class.java)) {
                    __hotelProduct = bundle.get("hotelProduct") as HotelProduct?
                } else {
                    throw UnsupportedOperationException(HotelProduct::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                if (__hotelProduct == null) {
                    throw IllegalArgumentException("Argument \"hotelProduct\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"hotelProduct\" is missing and does not have an android:defaultValue")
            }

            val __hotelDetails : HotelDetails?
            if (bundle.containsKey("hotelDetails")) {
                if (Parcelable::class.java.isAssignableFrom(HotelDetails::class.java) ||
                    Serializable::class.java.isAssignableFrom(HotelDetails::class.java)) {
                    __hotelDetails = bundle.get("hotelDetails") as HotelDetails?
                } else {
                    throw UnsupportedOperationException(HotelDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                if (__hotelDetails == null) {
                    throw IllegalArgumentException("Argument \"hotelDetails\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"hotelDetails\" is missing and does not have an android:defaultValue")
            }

            // getLong alone would quietly give 0 for an absent key, so containsKey is needed to
            // tell a missing searchId apart from a real value of 0.
            val __searchId : Long
            if (bundle.containsKey("searchId")) {
                __searchId = bundle.getLong("searchId")
            } else {
                throw IllegalArgumentException("Required argument \"searchId\" is missing and does not have an android:defaultValue")
            }

            val __carRentalProduct : CarRentalProduct?
            if (bundle.containsKey("carRentalProduct")) {
                // The nullable arguments skip the null check, so a stored null becomes a null
                // property, but they still fall through to the missing-key error below.
                if (Parcelable::class.java.isAssignableFrom(CarRentalProduct::class.java) ||
                    Serializable::class.java.isAssignableFrom(CarRentalProduct::class.java)) {
                    __carRentalProduct = bundle.get("carRentalProduct") as CarRentalProduct?
                } else {
                    throw UnsupportedOperationException(CarRentalProduct::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

            } else {
                // Even though carRentalProduct may be null, a Bundle that lacks the key entirely
                // is rejected here. Callers must put the key in, even with a null value, as
                // toBundle does.
                throw IllegalArgumentException("Required argument \"carRentalProduct\" is missing and does not have an android:defaultValue")
            }

            val __carSearchParams : HotelSearchWithCarsParams?
            if (bundle.containsKey("carSearchParams")) {
                if (Parcelable::class.java.isAssignableFrom(HotelSearchWithCarsParams::class.java) ||
                    Serializable::class.java.isAssignableFrom(HotelSearchWithCarsParams::class.java)) {
                    __carSearchParams = bundle.get("carSearchParams") as HotelSearchWithCarsParams?
                } else {
                    throw UnsupportedOperationException(HotelSearchWithCarsParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

            } else {
                // Same presence rule as carRentalProduct: a null value is accepted, a missing key
                // is not.
                throw IllegalArgumentException("Required argument \"carSearchParams\" is missing and does not have an android:defaultValue")
            }

            val __selectedCarId : SelectedCarId?
            if (bundle.containsKey("selectedCarId")) {
                if (Parcelable::class.java.isAssignableFrom(SelectedCarId::class.java) ||
                    Serializable::class.java.isAssignableFrom(SelectedCarId::class.java)) {
                    __selectedCarId = bundle.get("selectedCarId") as SelectedCarId?
                } else {
                    throw UnsupportedOperationException(SelectedCarId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

            } else {
                // The last of the three nullable arguments, and it follows the same rule:
                // present-but-null passes, absent throws.
                throw IllegalArgumentException("Required argument \"selectedCarId\" is missing and does not have an android:defaultValue")
            }

            // The arguments are passed in constructor declaration order. Because the earlier
            // checks threw on null, the three leading nullable locals are smart-cast to their
            // non-null property types here.
            return HotelCredentialsFragmentArgs(__hotelSearchParams,__hotelProduct,__hotelDetails,__searchId,__carRentalProduct,__carSearchParams,__selectedCarId)
        }
    }
}
