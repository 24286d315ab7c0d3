/*
 * Copies the hotel search, product, details and car-rental fields from the credentials screen's
 * arguments into a new HotelCredentialsViewModel.
 */
package com.garrodex.carlaandroid.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.garrodex.carlaandroid.ui.hotel.HotelCredentialsFragmentArgs
import com.garrodex.carlaandroid.ui.hotel.HotelCredentialsViewModel

@Suppress("UNCHECKED_CAST")
class HotelCredentialsViewModelFactory(private val args: HotelCredentialsFragmentArgs): ViewModelProvider.Factory {
    /**
     * Named arguments keep the mapping explicit; note that args.selectedCarId feeds the parameter
     * named selectedCarParam.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T
            = HotelCredentialsViewModel(
        hotelSearchParams = args.hotelSearchParams,
        hotelProduct = args.hotelProduct,
        hotelDetails = args.hotelDetails,
        searchId = args.searchId,
        carRentalProduct = args.carRentalProduct,
        carSearchParams = args.carSearchParams,
        selectedCarParam = args.selectedCarId
    ) as T
}
