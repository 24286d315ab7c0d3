/*
 * Builds the navigation action that carries a finished reservation and its hotel product from the
 * payment screen to the success view pager. The outer constructor and the data class are both
 * private, so the companion factory is the only way to get the action, and it hands it out typed
 * as NavDirections. The navigation component then reads getActionId for the target and
 * getArguments for the Bundle.
 */
package com.garrodex.carlaandroid.ui.hotel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.hotel.CompletedBundleReservation
import com.garrodex.carlaandroid.models.hotel.HotelProduct
import java.io.Serializable

class HotelPaymentFragmentDirections private constructor() {
  private data class ActionNavHotelPaymentToHotelSuccesViewPager(
    public val completedBundleReservation: CompletedBundleReservation,
    public val hotelProduct: HotelProduct
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_navHotelPayment_to_hotelSuccesViewPager

    /**
     * The type test runs at runtime through class assignability: Parcelable is tried first, then
     * Serializable. A type implementing neither throws UnsupportedOperationException only when
     * arguments are built. The suppression covers the casts that follow each test.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(CompletedBundleReservation::class.java)) {
        result.putParcelable("completedBundleReservation", this.completedBundleReservation as
            Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CompletedBundleReservation::class.java)) {
        result.putSerializable("completedBundleReservation", this.completedBundleReservation as
            Serializable)
      } else {
        throw UnsupportedOperationException(CompletedBundleReservation::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The product goes through the same checks in the same order under its own key. A failure
      // here still throws after the reservation has already been put into the local Bundle.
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

  /**
   * The factory passes both values through unchanged and hides the concrete class behind
   * NavDirections.
   */
  public companion object {
    public fun actionNavHotelPaymentToHotelSuccesViewPager(
      completedBundleReservation: CompletedBundleReservation,
      hotelProduct: HotelProduct
    ): NavDirections = ActionNavHotelPaymentToHotelSuccesViewPager(completedBundleReservation,
        hotelProduct)
  }
}
