/*
 * Creates HotelCarouselViewModel with the hotelDetails from its fragment's navigation arguments.
 */
package com.garrodex.carlaandroid.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.garrodex.carlaandroid.ui.hotel.HotelCarouselFragmentArgs
import com.garrodex.carlaandroid.ui.hotel.HotelCarouselViewModel

/**
 * Builds HotelCarouselViewModel whatever class is requested; the unchecked cast holds only for
 * that type.
 */
@Suppress("UNCHECKED_CAST")
class HotelCarouselViewModelFactory(private val args: HotelCarouselFragmentArgs): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T
            = HotelCarouselViewModel(args.hotelDetails) as T
}
