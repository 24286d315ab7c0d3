/*
 * Fetches insurance upsell quotes for reservations, keeps only reservations that have quotes,
 * shows the upsell sheet, and stores the result in the view model.
 */
package com.garrodex.carlaandroid.ui.reservations

import com.garrodex.carlaandroid.models.InsuranceRequest
import com.garrodex.carlaandroid.services.ApiClient

suspend fun ReservationsFragment.loadInsurance(insuranceRequest: InsuranceRequest) {
    val insuranceCall = ApiClient.apiService.getReservationAllInsurance(insuranceRequest)

    // An unsuccessful response, a null body or a null map each end the call silently, with no
    // popup and no view-model change.
    if (insuranceCall.isSuccessful.not()) {
        return
    }

    val insurance = insuranceCall.body() ?: return
    val map = insurance.reservationUpsellMap ?: return
    // Drops reservations whose quote list is null or empty.
    val sortedMap = map.filterValues { it?.isNotEmpty() == true }

    // The sheet is shown before the map is published, and it also receives the filtered map when
    // that map is empty.
    showUpsellBottomSheetPopup(sortedMap)
    viewModel.reservationUpsellMap.value = sortedMap
}
