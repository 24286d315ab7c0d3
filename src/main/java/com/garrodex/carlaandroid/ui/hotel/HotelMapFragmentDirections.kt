/*
 * Builds the navigation action from the hotel map screen to the hotel success view pager. The
 * companion factory wraps a reservation and a hotel product in a private NavDirections. That
 * object reports the action id and packs both values into a Bundle. The outer class cannot be
 * instantiated, so the factory is the only entry point.
 */
package com.garrodex.carlaandroid.ui.hotel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.hotel.CompletedBundleReservation
import com.garrodex.carlaandroid.models.hotel.HotelProduct
import java.io.Serializable

class HotelMapFragmentDirections private constructor() {
  /**
   * As a data class, two actions built from equal reservation and product values compare equal.
   */
  private data class ActionNavHotelMapToHotelSuccesViewPager(
    val completedBundleReservation: CompletedBundleReservation,
    val hotelProduct: HotelProduct
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_navHotelMap_to_hotelSuccesViewPager

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Each value is stored as Parcelable when its class implements it and otherwise as
      // Serializable. A class with neither makes getArguments throw UnsupportedOperationException
      // only when the arguments are requested.
      if (Parcelable::class.java.isAssignableFrom(CompletedBundleReservation::class.java)) {
        result.putParcelable("completedBundleReservation",
            this.completedBundleReservation as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CompletedBundleReservation::class.java)) {
        result.putSerializable("completedBundleReservation",
            this.completedBundleReservation as Serializable)
      } else {
        throw UnsupportedOperationException(CompletedBundleReservation::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Because Parcelable is checked first, a class that implements both interfaces is stored as
      // Parcelable.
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
  }

  companion object {
    /**
     * Callers receive only the NavDirections interface, so the concrete action type stays private.
     */
    fun actionNavHotelMapToHotelSuccesViewPager(
      completedBundleReservation: CompletedBundleReservation,
      hotelProduct: HotelProduct
    ): NavDirections = ActionNavHotelMapToHotelSuccesViewPager(completedBundleReservation,
        hotelProduct)
  }
}
