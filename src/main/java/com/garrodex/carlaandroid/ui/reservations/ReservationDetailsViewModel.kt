/*
 * Handles back navigation for the reservation details screen by popping the navigation back stack
 * of the given view.
 */
package com.garrodex.carlaandroid.ui.reservations

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.navigation.findNavController

class ReservationDetailsViewModel : ViewModel() {
    fun onBackPressed(view: View): Boolean {
        return view.findNavController().popBackStack()
    }

}
