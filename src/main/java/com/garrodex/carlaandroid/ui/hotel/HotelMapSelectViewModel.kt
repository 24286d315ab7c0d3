package com.garrodex.carlaandroid.ui.hotel

import androidx.lifecycle.ViewModel

/**
 * Bound to the map-select layout; the map and the hotel list are driven by the fragment.
 */
class HotelMapSelectViewModel : ViewModel()
