/*
 * Handles the car home screen's location and date buttons, each of which navigates away from the
 * home destination with a bundle naming the location mode and the car app mode.
 */
package com.garrodex.carlaandroid.ui.home

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.Navigation
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.AppMode
import com.garrodex.carlaandroid.models.LocationMode
import com.garrodex.carlaandroid.ui.loc_date_time.TimePickerFragment

class CarHomeViewModel : ViewModel() {
    /**
     * Created on first use, which is the first tap on a date button.
     */
    private val fbAnalytics by lazy { Firebase.analytics }
    val isSameLocationChecked = MutableLiveData(false)

    fun onLocationButtonClicked(
        view: View,
        locationMode: LocationMode
    ) {
        val bundle = bundleOf(
            "locationMode" to locationMode,
            "appMode" to AppMode.CAR
        )

        // Navigation happens only while home is the current destination, so a repeated tap after
        // leaving it does nothing.
        if (Navigation.findNavController(view).currentDestination?.id == R.id.navHome)
            Navigation.findNavController(view).navigate(R.id.toLocationSearch, bundle)
    }

    fun onDateButtonClicked(
        view: View,
        locationMode: LocationMode
    ) {
        val bundle = bundleOf(
            "locationMode" to locationMode,
            "appMode" to AppMode.CAR
        )

        if (Navigation.findNavController(view).currentDestination?.id == R.id.navHome)
            Navigation.findNavController(view).navigate(R.id.toDatePicker, bundle)
        // Logged on every date tap, even when the navigation above is skipped.
        fbAnalytics.logEvent("StartedDateSelection", null)
        // Records pickup or drop-off in TimePickerFragment's shared type field; any other mode
        // leaves its previous value in place.
        when (locationMode) {
            LocationMode.Pickup -> TimePickerFragment.type = "pickup"
            LocationMode.DropOff -> TimePickerFragment.type = "dropOff"
            else -> {}
        }
    }
}
