/*
 * Holds the cancellation deposit screen's state as LiveData for the view to observe, and loads the
 * cancellation terms for the reservation passed to the constructor. requestCancellationTerms
 * raises the loading flag and sends the args through the API client asynchronously. Every outcome
 * lowers the flag. A success publishes the response body, while a transport error or an error
 * response clears the terms, sets an error string resource and logs the error to Sentry.
 */
package com.garrodex.carlaandroid.ui.cancellation

import android.app.Activity
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.CancellationReason
import com.garrodex.carlaandroid.models.car.CancellationArgs
import com.garrodex.carlaandroid.models.car.CancellationTerms
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.services.Result
import com.garrodex.carlaandroid.utils.SentryLogger
import io.sentry.SentryLevel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CancellationDepositViewModel(
    private val cancellationArgs: CancellationArgs
) : ViewModel() {
    val cancellationTerms: MutableLiveData<CancellationTerms?> = MutableLiveData(null)
    val cancellationReason: MutableLiveData<CancellationReason?> = MutableLiveData(null)
    val loadingVisibility: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Typed as Any? and set here only to a string resource id, so observers must resolve it before
     * showing it.
     */
    val errorMessage: MutableLiveData<Any?> = MutableLiveData(null)
    val reasonText: MutableLiveData<String> = MutableLiveData("")

    /**
     * The view's context must be an Activity, otherwise the cast throws.
     */
    fun onBackPressed(view: View) {
        (view.context as Activity).onBackPressed()
    }

    fun requestCancellationTerms() {
        loadingVisibility.value = true
        // enqueue returns at once and calls back later, so the terms are null until a response
        // arrives. On Android, Retrofit delivers callbacks on the main thread, which is what
        // allows setting .value directly.
        ApiClient.apiService.requestCancellationTerms(cancellationArgs).enqueue(object : Callback<CancellationTerms> {
            override fun onResponse(call: Call<CancellationTerms>, response: Response<CancellationTerms>) {
                // Successful HTTP responses are wrapped as Success; error status codes are wrapped
                // as Failure so they take the Failure branch.
                val result: Result<CancellationTerms> = Result.of(call, response)
                when (result) {
                    is Result.Failure -> {
                        loadingVisibility.value = false
                        cancellationTerms.value = null
                        errorMessage.value = R.string.unable_to_cancel_your_reservation
                        SentryLogger.logError("/cancellationTerms failed", result.error, SentryLevel.INFO)
                    }
                    is Result.Success -> {
                        loadingVisibility.value = false
                        // body() can be null even on success, so observers must still handle null
                        // terms.
                        cancellationTerms.value = result.response.body()
                    }
                }
            }

            // Called for transport errors such as no connection, where there is no HTTP response.
            // It wraps the error in a Failure so this path logs it the same way as the
            // error-response branch.
            override fun onFailure(call: Call<CancellationTerms>, error: Throwable) {
                val result = Result.Failure(call, error)
                loadingVisibility.value = false
                cancellationTerms.value = null
                errorMessage.value = R.string.unable_to_cancel_your_reservation
                SentryLogger.logError("/cancellationTerms failed", result.error, SentryLevel.INFO)
            }
        })
    }
}
