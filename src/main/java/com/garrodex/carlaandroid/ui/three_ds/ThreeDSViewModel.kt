/*
 * Fetches the HTML of a 3-D Secure page from the backend and publishes it through LiveData for the
 * UI to observe. retrievePageHtml posts threeDSRequest to the threeDS path under the base URL with
 * Retrofit's asynchronous enqueue. The callback then writes the body text to pageHtml, or null on
 * failure.
 */
package com.garrodex.carlaandroid.ui.three_ds

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garrodex.carlaandroid.models.ThreeDSInfo
import com.garrodex.carlaandroid.models.ThreeDSRequest
import com.garrodex.carlaandroid.models.ThreeDSResponse
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.services.Result
import com.garrodex.carlaandroid.services.ThreeDSClient

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ThreeDSViewModel(
    val threeDSInfo: ThreeDSInfo?,
    val threeDSRequest: ThreeDSRequest?,
) : ViewModel() {

    /**
     * The base URL is joined straight onto "t/threeDS/", so it must end with a slash.
     */
    private val carlinBaseUrl: String = ApiClient.CARLIN_BASE_URL
    /**
     * Holds null after a failed call or a response without a body.
     */
    val pageHtml: MutableLiveData<String> = MutableLiveData()
    val threeDSResponse: MutableLiveData<ThreeDSResponse> = MutableLiveData()

    fun retrievePageHtml() {

        // With no request, no call is made and pageHtml keeps its last value.
        threeDSRequest?.let {
            ThreeDSClient.getThreeDSService(baseUrl = "${carlinBaseUrl}t/threeDS/")
                .getThreeDSPageHtml(
                    url = "${carlinBaseUrl}t/threeDS/",
                    request = it
                ).enqueue(
                    object : Callback<ResponseBody> {
                        // On Android, Retrofit delivers callbacks on the main thread, which
                        // setting LiveData.value requires.
                        override fun onResponse(
                            call: Call<ResponseBody>,
                            response: Response<ResponseBody>
                        ) {
                            val result = Result.Success(call, response)

                            // body() is null for non-2xx responses, so an HTTP error also leaves
                            // pageHtml null; string() reads the whole stream once.
                            pageHtml.value = result.response.body()?.string()
                        }

                        override fun onFailure(call: Call<ResponseBody>, error: Throwable) {
                            val result: Result<ResponseBody> = Result.Failure(call, error)

                            // A failed call never carries a body, so the page is cleared
                            pageHtml.value = if (result is Result.Success) result.response.body()?.string() else null
                        }

                    }
                )

        }

    }

}
