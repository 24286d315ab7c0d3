/*
 * Builds a HotelPaymentViewModel from the payment screen's arguments. It first derives an
 * ExtendedHotelPrice from the hotel product, the stay dates and the car rental product, then
 * forwards the remaining fields as they are.
 */
package com.garrodex.carlaandroid.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.garrodex.carlaandroid.models.hotel.ExtendedHotelPrice
import com.garrodex.carlaandroid.ui.hotel.HotelPaymentFragmentArgs
import com.garrodex.carlaandroid.ui.hotel.HotelPaymentViewModel

@Suppress("UNCHECKED_CAST")
class HotelPaymentViewModelFactory(private val args: HotelPaymentFragmentArgs): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Both ends of dateTimePair must be non-null when create runs; a null at either end throws
        // NullPointerException through !!.
        val pairDate = Pair(
            args.hotelSearchParams.dateTimePair.first!!,
            args.hotelSearchParams.dateTimePair.second!!
        )
        // The same carRentalProduct goes into the price here and is passed again below as
        // carBundle.
        val hotelPrice = ExtendedHotelPrice(args.hotelXO1Details.product,pairDate,args.carRentalProduct)
        return HotelPaymentViewModel(
            hotelXO1Details = args.hotelXO1Details,
            hotelSearchParams = args.hotelSearchParams,
            extendedHotelPrice = hotelPrice,
            productId = args.productId,
            carBundle = args.carRentalProduct,
            carSearchParams = args.carSearchParams,
            selectedCarParam = args.selectedCarId,
            hotelProduct = args.hotelProduct
        ) as T
    }
}
