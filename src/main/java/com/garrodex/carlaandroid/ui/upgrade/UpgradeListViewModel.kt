/*
 * Loads upgrade offers for a reservation over Retrofit and exposes them through two LiveData
 * fields. getUpgradeOffers clears pageLoaded and queues the call. The callback then sets
 * pageLoaded to true and publishes a list, which is empty when the request fails or returns no
 * body.
 */
package com.garrodex.carlaandroid.ui.upgrade

import android.app.Activity
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garrodex.carlaandroid.models.UpgradeResponse
import com.garrodex.carlaandroid.models.UpgradeResponseData
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.services.Result

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpgradeListViewModel(
    val reservationId: String,
    val imageUrl: String,
    val supplierUrl: String,
    val totalPrice: String,
    val name: String
) : ViewModel() {

    private var upgradeRequest: Call<UpgradeResponseData>? = null
    val pageLoaded = MutableLiveData(false)
    val upgradeOffers = MutableLiveData<List<UpgradeResponse>>()

    /**
     * Uses its own reservationId argument rather than the constructor property.
     */
    fun getUpgradeOffers(reservationId: String) {
        pageLoaded.value = false
        upgradeRequest = ApiClient.apiService.upgradeOffer(reservationId)

        upgradeRequest?.enqueue(object : Callback<UpgradeResponseData> {
            override fun onFailure(call: Call<UpgradeResponseData>, t: Throwable) {
                when (val result: Result<UpgradeResponseData> = Result.Failure(call, t)) {
                    is Result.Success -> {}
                    is Result.Failure -> {
                        pageLoaded.value = true
                        upgradeOffers.value = emptyList()
                    }
                }
            }

            override fun onResponse(
                call: Call<UpgradeResponseData>,
                response: Response<UpgradeResponseData>
            ) {
                // Every HTTP response, error statuses included, lands in the Success branch;
                // Retrofit's body() is null for non-2xx responses, so those also publish an empty
                // list.
                when (val result: Result<UpgradeResponseData> = Result.Success(call, response)) {
                    is Result.Success -> {
                        pageLoaded.value = true
                        val data = result.response.body()
                        upgradeOffers.value = data?.data ?: emptyList()
                    }

                    is Result.Failure -> {}
                }
            }
        })
    }

    /**
     * Casts the view's context to Activity, so the view must be attached to an Activity context or
     * this throws ClassCastException.
     */
    fun onBackPressed(view: View) {
        (view.context as Activity).onBackPressed()
    }
}
