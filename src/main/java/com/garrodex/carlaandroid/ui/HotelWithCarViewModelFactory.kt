/*
 * Passes five fields of the hotel-with-car arguments, including prefetchCars, to a new
 * HotelWithCarViewModel each time one is requested.
 */
package com.garrodex.carlaandroid.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.garrodex.carlaandroid.ui.hotel.HotelWithCarFragmentArgs
import com.garrodex.carlaandroid.ui.hotel.HotelWithCarViewModel

@Suppress("UNCHECKED_CAST")
class HotelWithCarViewModelFactory(private val args: HotelWithCarFragmentArgs): ViewModelProvider.Factory {
    /**
     * The arguments are positional, so their order must follow the HotelWithCarViewModel
     * constructor.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T
            = HotelWithCarViewModel(
        args.hotelSearchParams,
        args.hotelProduct,
        args.hotelDetails,
        args.searchId,
        args.prefetchCars
    ) as T
}
