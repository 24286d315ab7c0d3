package com.garrodex.carlaandroid.ui.activities

import com.garrodex.carlaandroid.models.AncillaryResponse
import com.garrodex.carlaandroid.models.car.CarRentalProduct

/**
 * Implemented by the swipeable card screen. getCurrentCardIndex is the card being shown.
 */
interface IncrementalCardViewInterface {
    fun getCurrentCardIndex(): Int
    fun updateFilter()
    fun reloadCars(type: ReloadType)
    fun showNoCards()

    /**
     * Moves to checkout with the chosen car, its list position, the policy texts, the search id
     * and the insurance quote.
     */
    fun goToXO1(
        car: CarRentalProduct,
        position: Int,
        termsAndConditions: String,
        refundPolicy: String,
        searchId: String,
        insuranceQuote: AncillaryResponse?,
    )
}
