/*
 * Builds the navigation actions that leave the hotel details screen: a map action with no
 * arguments, a carousel action that carries hotel details, and a hotel-with-car action that
 * carries search params, product, details, search id and an optional prefetched car response.
 * Callers get these only through the companion factories, because the holder's constructor is
 * private and both argument classes are private, so callers see plain NavDirections. Navigation
 * calls getActionId to pick the action and getArguments to build the Bundle. Each object is stored
 * under its parameter name, as Parcelable when its declared class implements that, otherwise as
 * Serializable.
 */
package com.garrodex.carlaandroid.ui.hotel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.car.CSResponse
import com.garrodex.carlaandroid.models.hotel.HotelDetails
import com.garrodex.carlaandroid.models.hotel.HotelProduct
import com.garrodex.carlaandroid.models.hotel.HotelSearchParams
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; it is only a namespace for the
 * companion factories.
 */
class HotelDetailsFragmentDirections private constructor() {
    /**
     * Being a data class, two instances with equal hotelDetails are equal and hash alike.
     */
    private data class ToHotelCarousel(
            val hotelDetails: HotelDetails
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toHotelCarousel

        /**
         * A new Bundle is built on each call; the receiving destination must read the same
         * "hotelDetails" key.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(HotelDetails::class.java)) {
                result.putParcelable("hotelDetails", this.hotelDetails as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(HotelDetails::class.java)) {
                result.putSerializable("hotelDetails", this.hotelDetails as Serializable)
            } else {
                throw UnsupportedOperationException(HotelDetails::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * prefetchCars is the only nullable argument; the other four must be supplied.
     */
    private data class HotelWithCar(
            val hotelSearchParams: HotelSearchParams,
            val hotelProduct: HotelProduct,
            val hotelDetails: HotelDetails,
            val searchId: Long,
            val prefetchCars: CSResponse?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.hotelWithCar

        /**
         * The type checks run only here, not in the factory, so an unsupported type fails when
         * navigation asks for the arguments, not when the action is created.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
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
            if (Parcelable::class.java.isAssignableFrom(HotelDetails::class.java)) {
                result.putParcelable("hotelDetails", this.hotelDetails as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(HotelDetails::class.java)) {
                result.putSerializable("hotelDetails", this.hotelDetails as Serializable)
            } else {
                throw UnsupportedOperationException(HotelDetails::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // As in the other argument types, searchId is stored as a primitive long with no type
            // check.
            result.putLong("searchId", this.searchId)
            if (Parcelable::class.java.isAssignableFrom(CSResponse::class.java)) {
                // Casting to a nullable Parcelable lets a null prefetchCars be stored as a null
                // entry under the key instead of failing; the receiver then finds the key present
                // with a null value.
                result.putParcelable("prefetchCars", this.prefetchCars as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CSResponse::class.java)) {
                result.putSerializable("prefetchCars", this.prefetchCars as Serializable?)
            } else {
                throw UnsupportedOperationException(CSResponse::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        /**
         * ActionOnlyNavDirections carries only the action id, so this action passes an empty
         * argument Bundle.
         */
        fun toHotelMap(): NavDirections = ActionOnlyNavDirections(R.id.toHotelMap)

        fun toHotelCarousel(hotelDetails: HotelDetails): NavDirections = ToHotelCarousel(hotelDetails)

        /**
         * The factory only wraps its parameters; nothing is checked or written to a Bundle until
         * getArguments runs.
         */
        fun hotelWithCar(
            hotelSearchParams: HotelSearchParams,
            hotelProduct: HotelProduct,
            hotelDetails: HotelDetails,
            searchId: Long,
            prefetchCars: CSResponse?
        ): NavDirections = HotelWithCar(hotelSearchParams, hotelProduct, hotelDetails, searchId,
            prefetchCars)
    }
}
