/*
 * Supplies the navigation actions that leave the hotel catalog screen, each as a NavDirections
 * built by a companion factory. Two private data classes hold typed arguments and turn them into a
 * Bundle only when navigation calls getArguments, under fixed string keys that the destinations
 * must read back. The date and location picker actions carry only an action id, so any arguments
 * for them have to be supplied separately.
 */
package com.garrodex.carlaandroid.ui.hotel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.hotel.HotelProduct
import com.garrodex.carlaandroid.models.hotel.HotelSearchParams
import com.garrodex.carlaandroid.models.hotel.HotelSearchResponse
import java.io.Serializable

/**
 * The private constructor leaves the companion functions as the only way to get an action.
 */
class HotelCatalogFragmentDirections private constructor() {
  /**
   * As a data class, two instances with equal arguments compare equal.
   */
  private data class ToHotelDetails(
    public val hotelSearchParams: HotelSearchParams,
    public val hotelProduct: HotelProduct,
    public val searchId: Long
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.toHotelDetails

    /**
     * Builds a new Bundle on every call. The type checks test the declared classes, not the
     * instances, so their outcome never varies: a type that is neither Parcelable nor Serializable
     * makes every call throw UnsupportedOperationException.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is tried first, so a type implementing both is stored with putParcelable.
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
        // Stored as a primitive long under "searchId"; the receiver must read it with getLong and
        // the same key.
        result.putLong("searchId", this.searchId)
        return result
      }
  }

  /**
   * Carries the whole search response, so all of it goes into the Bundle; the same key and
   * exception rules as ToHotelDetails apply.
   */
  private data class ToHotelMapSelect(
    public val hotelSearchParams: HotelSearchParams,
    public val hotelSearchResponse: HotelSearchResponse
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.toHotelMapSelect

    public override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(HotelSearchParams::class.java)) {
          result.putParcelable("hotelSearchParams", this.hotelSearchParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HotelSearchParams::class.java)) {
          result.putSerializable("hotelSearchParams", this.hotelSearchParams as Serializable)
        } else {
          throw UnsupportedOperationException(HotelSearchParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(HotelSearchResponse::class.java)) {
          result.putParcelable("hotelSearchResponse", this.hotelSearchResponse as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HotelSearchResponse::class.java)) {
          result.putSerializable("hotelSearchResponse", this.hotelSearchResponse as Serializable)
        } else {
          throw UnsupportedOperationException(HotelSearchResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Factories return the NavDirections interface so the private classes stay hidden from callers.
   */
  public companion object {
    public fun toHotelDetails(
      hotelSearchParams: HotelSearchParams,
      hotelProduct: HotelProduct,
      searchId: Long
    ): NavDirections = ToHotelDetails(hotelSearchParams, hotelProduct, searchId)

    public fun toHotelMapSelect(hotelSearchParams: HotelSearchParams,
        hotelSearchResponse: HotelSearchResponse): NavDirections =
        ToHotelMapSelect(hotelSearchParams, hotelSearchResponse)

    /**
     * ActionOnlyNavDirections yields an empty argument Bundle; HotelCatalogViewModel instead
     * navigates by the raw action id with its own Bundle.
     */
    public fun catalogToDatePicker(): NavDirections =
        ActionOnlyNavDirections(R.id.catalogToDatePicker)

    public fun catalogToLocationPicker(): NavDirections =
        ActionOnlyNavDirections(R.id.catalogToLocationPicker)
  }
}
