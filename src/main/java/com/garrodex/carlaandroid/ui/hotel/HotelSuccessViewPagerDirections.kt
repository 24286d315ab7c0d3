/*
 * Builds the navigation directions that lead away from the hotel success view pager. One direction
 * goes to the hotel map with a hotel name and coordinates, and the other goes to reservations with
 * no arguments. Callers get a NavDirections from the companion factories and hand it to the
 * navigation controller, which reads the action id and the argument bundle.
 */
package com.garrodex.carlaandroid.ui.hotel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.google.android.gms.maps.model.LatLng
import com.garrodex.carlaandroid.R
import java.io.Serializable

class HotelSuccessViewPagerDirections private constructor() {
    companion object {
        fun actionHotelSuccesViewPagerToNavHotelMapSuccess(hotelName: String, coordinates: LatLng): NavDirections =
            ActionHotelSuccesViewPagerToNavHotelMapSuccess(hotelName, coordinates)

        fun actionHotelSuccesViewPagerToReservationsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_hotelSuccesViewPager_to_reservationsFragment)
    }

    /**
     * Because it is a data class, two directions with the same name and coordinates are equal, and
     * a new Bundle is built on each getArguments call.
     */
    private data class ActionHotelSuccesViewPagerToNavHotelMapSuccess(
        val hotelName: String,
        val coordinates: LatLng
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_hotelSuccesViewPager_to_navHotelMapSuccess

        override fun getArguments(): Bundle {
                val result = Bundle()
                // The keys "hotelName" and "coordinates" must match the names the map destination
                // reads, or its arguments will be missing.
                result.putString("hotelName", this.hotelName)
                // The check is on the class and not the value, so every call takes the same
                // branch. The throw only fires if LatLng implements neither Parcelable nor
                // Serializable.
                if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
                    result.putParcelable("coordinates", this.coordinates as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
                    result.putSerializable("coordinates", this.coordinates as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        LatLng::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }
}
