/*
 * Click handlers for the hotel home screen, each opening another destination with arguments
 * carrying AppMode.HOTEL and HotelPage.Home.
 */
package com.garrodex.carlaandroid.ui.home

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.navigation.Navigation
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.AppMode
import com.garrodex.carlaandroid.models.HotelPage

class HotelHomeViewModel : ViewModel() {
    fun onLocationButtonClicked(view: View) {
        val args = bundleOf("appMode" to AppMode.HOTEL, "hotelPage" to HotelPage.Home)

        // Navigates only while the current destination is navHome, so a second quick tap after
        // navigation has started is ignored instead of calling navigate from a destination that
        // lacks this action.
        if (Navigation.findNavController(view).currentDestination?.id == R.id.navHome)
            Navigation.findNavController(view).navigate(R.id.toLocationSearch, args)

    }

    fun onDateButtonClicked(view: View) {
        val args = bundleOf("appMode" to AppMode.HOTEL, "hotelPage" to HotelPage.Home)
        if (Navigation.findNavController(view).currentDestination?.id == R.id.navHome)
            Navigation.findNavController(view).navigate(R.id.hotelToDatePicker, args)
    }
}
