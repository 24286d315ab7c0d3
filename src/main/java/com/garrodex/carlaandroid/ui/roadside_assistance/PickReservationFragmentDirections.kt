/*
 * Builds the navigation directions that leave the reservation-pick screen. One is a plain action
 * to home. The other is an action to roadside assistance that carries an optional response body,
 * which is packed into the arguments bundle only when navigation asks for it.
 */
package com.garrodex.carlaandroid.ui.roadside_assistance

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.RoadsideAssistanceResponseBody
import java.io.Serializable

class PickReservationFragmentDirections private constructor() {
	companion object {
		fun actionNavReservationsToNavHome(): NavDirections =
			ActionOnlyNavDirections(R.id.action_navReservations_to_navHome)

		fun actionNavRoadsidePickResToNavRoadSideAssistance(response: RoadsideAssistanceResponseBody?): NavDirections =
			ActionNavRoadsidePickResToNavRoadSideAssistance(response)
	}

	/**
	 * Keeps the response until getArguments stores it under the key "response".
	 */
	private data class ActionNavRoadsidePickResToNavRoadSideAssistance(val response: RoadsideAssistanceResponseBody?) :
		NavDirections {
		override fun getActionId(): Int = R.id.action_navRoadsidePickRes_to_navRoadSideAssistance
		@SuppressLint("NewApi")
		override fun getArguments(): Bundle {
				val result = Bundle()
				// The type is checked at runtime. Parcelable is preferred and Serializable is the
				// fallback, while a type that is neither throws UnsupportedOperationException
				// before anything is stored. A null response is still put under the key, cast to
				// the chosen nullable type.
				if (Parcelable::class.java.isAssignableFrom(RoadsideAssistanceResponseBody::class.java)) {
					result.putParcelable("response", this.response as Parcelable?)
				} else {
					if (!Serializable::class.java.isAssignableFrom(
							RoadsideAssistanceResponseBody::class.java
						)
					) {
						throw UnsupportedOperationException(RoadsideAssistanceResponseBody::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
					}
					result.putSerializable("response", this.response as Serializable?)
				}
				return result
			}
	}
}
