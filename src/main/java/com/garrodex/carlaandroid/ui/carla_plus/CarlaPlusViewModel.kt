/*
 * Fetches Carla Plus subscription data for an email and exposes it to observers as LiveData
 * alongside a loading flag. isLoading turns true before the request and false once its callback
 * runs, and then carlaPlusInfo receives either the parsed cases or null.
 */
package com.garrodex.carlaandroid.ui.carla_plus

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.garrodex.carlaandroid.models.CarlaPlusCases
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.services.Result
import com.garrodex.carlaandroid.services.enqueue
import java.io.BufferedReader

class CarlaPlusViewModel : ViewModel() {

    val isLoading = MutableLiveData(false)
    val carlaPlusInfo = MutableLiveData<CarlaPlusCases>()

    fun getCarlaPlusInfo(email: String) {
        isLoading.value = true
        ApiClient.apiService.subscribeCarlaPlus(email).enqueue { result ->
            isLoading.value = false
            // Any result other than Success yields null, so observers of carlaPlusInfo must handle
            // a missing value.
            carlaPlusInfo.value = when (result) {
                is Result.Success -> {
                    // Falls back to parsing the error body when the response has no body
                    result.response.body() ?: Gson().fromJson(
                        result.response.errorBody()?.byteStream()
                            ?.bufferedReader()
                            ?.use(BufferedReader::readText),
                        CarlaPlusCases::class.java
                    )
                }
                else -> null
            }
        }
    }
}
