/*
 * Builds the navigation action that carries a hotel search, a chosen hotel product and a search id
 * to the destination bound to R.id.hotelSelectedFromMap. Callers use only the companion factory,
 * because the data class is private. The navigation controller then reads getActionId and
 * getArguments, and the receiving screen must read the same string keys.
 */
package com.garrodex.carlaandroid.ui.hotel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.hotel.HotelProduct
import com.garrodex.carlaandroid.models.hotel.HotelSearchParams
import java.io.Serializable

class HotelMapSelectFragmentDirections private constructor() {
  private data class HotelSelectedFromMap(
    val hotelSearchParams: HotelSearchParams,
    val hotelProduct: HotelProduct,
    val searchId: Long
  ) : NavDirections {
    override fun getActionId(): Int = R.id.hotelSelectedFromMap

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both is stored as
        // Parcelable. A type implementing neither makes getArguments throw when navigation runs,
        // not when the action is created.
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
        // searchId is a primitive long, so it skips the type check and is stored directly.
        result.putLong("searchId", this.searchId)
        return result
      }
  }

  companion object {
    fun hotelSelectedFromMap(
      hotelSearchParams: HotelSearchParams,
      hotelProduct: HotelProduct,
      searchId: Long
    ): NavDirections = HotelSelectedFromMap(hotelSearchParams, hotelProduct, searchId)
  }
}
