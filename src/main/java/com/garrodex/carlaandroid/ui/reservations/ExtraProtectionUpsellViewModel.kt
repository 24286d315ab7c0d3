/*
 * Tracks which extra-protection quotes the user has toggled on, keeps a running total of their
 * price differences, then sends the selection as one purchase request for a reservation. The
 * screen calls clickedProtectUpsellList on each tap, findIfSelected to draw each item, then
 * purchaseProtectUpsell. The outcome comes back through the public LiveData: isLoading during the
 * call, then either purchasedSuccessMessage with purchasedState, or errorMessage.
 */
package com.garrodex.carlaandroid.ui.reservations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garrodex.carlaandroid.models.AncillaryQuotes
import com.garrodex.carlaandroid.models.CarlinError
import com.garrodex.carlaandroid.models.reservation_upsell.AncillaryPurchasePayload
import com.garrodex.carlaandroid.models.reservation_upsell.AncillaryUpsellPurchase
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.services.Result
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ExtraProtectionUpsellViewModel: ViewModel() {

    val isLoading = MutableLiveData<Boolean>(false)
    val errorMessage = MutableLiveData<String>()
    val purchasedState = MutableLiveData<Boolean>()
    val purchasedSuccessMessage = MutableLiveData<String>()

    /**
     * Null until the first tap; after that the same ArrayList is edited in place.
     */
    private val _selectedUpsellList = MutableLiveData<ArrayList<AncillaryQuotes>>()

    /**
     * Starts at 0.0 so the plus and minus calls always have a number to work on.
     */
    private val _selectedUpsellTotalPrice = MutableLiveData<Double>(0.0)
    val selectedUpsellTotalPrice: LiveData<Double> get() = _selectedUpsellTotalPrice

    fun purchaseProtectUpsell(reservationId: Long) {
        viewModelScope.launch {
            // A null or empty selection sends nothing and leaves isLoading untouched.
            if (!_selectedUpsellList.value.isNullOrEmpty()) {
                // One purchase line per selected quote, pairing the reservation with the quote id
                // as a string; three selected quotes give three lines.
                val upsellPurchases = _selectedUpsellList.value?.map {
                    AncillaryUpsellPurchase(
                        reservationId,
                        it.id.toString()
                    )
                }
                upsellPurchases?.let { AncillaryPurchasePayload(it) }?.let { requestPurchaseSelectedUpsell(it) }
            }
        }
    }

    fun findIfSelected(selectedItem: AncillaryQuotes): Boolean {
        return _selectedUpsellList.value?.contains(selectedItem) ?: false
    }

    fun clickedProtectUpsellList(selectedItem: AncillaryQuotes) {
        val selectedList = _selectedUpsellList.value
        // A quote with no price difference counts as 0.0. Example: total 0.0, tapping a quote
        // priced 12.5 adds it and gives 12.5; tapping it again removes it and returns the total to
        // 0.0.
        val price = selectedItem.upsellPriceDifference?.differencePrice?.price ?: 0.0
        if (selectedList != null) {
            if (selectedList.contains(selectedItem)) {
                selectedList.remove(selectedItem)
                _selectedUpsellTotalPrice.value =  _selectedUpsellTotalPrice.value?.minus(price)
            } else {
                selectedList.add(selectedItem)
                _selectedUpsellTotalPrice.value =  _selectedUpsellTotalPrice.value?.plus(price)
            }
        } else {
            _selectedUpsellList.value = arrayListOf(selectedItem)
            _selectedUpsellTotalPrice.value =  _selectedUpsellTotalPrice.value?.plus(price)
        }
    }

    private fun requestPurchaseSelectedUpsell(insurancePurchaseRequest: AncillaryPurchasePayload) {
        isLoading.value = true
        // Retrofit on Android runs these callbacks on the main thread, where LiveData values can
        // be set directly.
        ApiClient.apiService.upsellAncillaryProducts(insurancePurchaseRequest).enqueue(object : Callback<CarlinError> {
            override fun onResponse(call: Call<CarlinError>, response: Response<CarlinError>) {
                isLoading.value = false
                // The result is always built as a Success, so the outcome depends only on whether
                // the body carries data.
                when(val result = Result.Success(call, response)) {
                    is Result.Success -> {
                        if (result.response.body()?.data != null) {
                            purchasedSuccessMessage.value = result.response.body()?.data ?: ""
                            purchasedState.value = true
                        } else {
                            // A body without data, or no body at all, reports its message, or an
                            // empty string when there is none.
                            errorMessage.value = result.response.body()?.message ?: ""
                        }
                    }
                }
            }

            override fun onFailure(call: Call<CarlinError>, throwable: Throwable) {
                isLoading.value = false
                // A Failure result never matches the Success branch, so a network failure is
                // reported through the Failure branch.
                when(val result: Result<CarlinError> = Result.Failure(call, throwable)) {
                    is Result.Success -> {
                        if (result.response.body()?.data != null) {
                            purchasedSuccessMessage.value = result.response.body()?.data ?: ""
                            purchasedState.value = true
                        } else {
                            errorMessage.value = result.response.body()?.message ?: ""
                        }
                    }
                    is Result.Failure -> {
                        errorMessage.value = throwable.message ?: ""
                    }
                }
            }
        })
    }

}
