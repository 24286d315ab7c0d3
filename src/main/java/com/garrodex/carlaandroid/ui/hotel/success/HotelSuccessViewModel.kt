/*
 * Loads the referral text for the signed-in user's email and publishes it through responseBody,
 * which the hotel details fragment observes. getReferralText enqueues an asynchronous Retrofit
 * call. onResponse posts the response body, which Retrofit leaves null for a non-2xx reply, and
 * the observer ignores null.
 */
package com.garrodex.carlaandroid.ui.hotel.success

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garrodex.carlaandroid.models.ReferralTextRequestBody
import com.garrodex.carlaandroid.models.ReferralTextResponseBody
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.services.Result
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HotelSuccessViewModel : ViewModel() {

    var responseBody: MutableLiveData<ReferralTextResponseBody?> = MutableLiveData()


    fun getReferralText() {
        // Falls back to a blank email when prefs or user details are absent, and the request is
        // still sent.
        val email = ApiClient.prefs?.userDetails?.email ?: ""

        ApiClient.apiService.getReferralText(
            ReferralTextRequestBody(email = email)
        )
            .enqueue(object : Callback<ReferralTextResponseBody> {
                override fun onResponse(
                    call: Call<ReferralTextResponseBody>,
                    response: Response<ReferralTextResponseBody>,
                ) {
                    val result = Result.Success(call, response)
                    // Retrofit on Android runs callbacks on the main thread, so setting the value
                    // directly is allowed here.
                    responseBody.value = result.response.body()
                }

                override fun onFailure(call: Call<ReferralTextResponseBody>, error: Throwable) {
                    val result: Result<ReferralTextResponseBody> = Result.Failure(call, error)
                    if (result is Result.Success) {
                        responseBody.value = result.response.body()
                    }
                }
            })
    }

}
