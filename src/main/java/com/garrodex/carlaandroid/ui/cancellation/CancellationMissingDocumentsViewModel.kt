/*
 * Holds the state for the missing-documents cancellation screen and fetches cancellation terms for
 * the CancellationArgs it was built with. requestCancellationTerms shows loading and enqueues an
 * asynchronous API call. Every callback path then hides loading again. On failure it clears the
 * terms, sets errorMessage and logs to Sentry at INFO; on success it publishes the response body.
 * The view observes the LiveData fields.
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

class CancellationMissingDocumentsViewModel(private val cancellationArgs: CancellationArgs) :
    ViewModel() {
    val cancellationTerms: MutableLiveData<CancellationTerms?> = MutableLiveData(null)
    val cancellationReason: MutableLiveData<CancellationReason?> = MutableLiveData(null)
    val loadingVisibility: MutableLiveData<Boolean?> = MutableLiveData(false)
    /**
     * Typed Any?, but this code only ever stores an Int string resource id here, so observers must
     * resolve it to text.
     */
    val errorMessage: MutableLiveData<Any?> = MutableLiveData(null)
    /**
     * Starts as an empty string rather than null.
     */
    val reasonText: MutableLiveData<String?> = MutableLiveData("")

    /**
     * Forwards the back press to the Activity reached through the view's context.
     */
    fun onBackPressed(view: View){
        (view.context as Activity).onBackPressed()
    }

    fun requestCancellationTerms() {
        // Set before enqueueing so loading shows while the request is in flight.
        loadingVisibility.value = true

        ApiClient.apiService.requestCancellationTerms(cancellationArgs)
            .enqueue(object : Callback<CancellationTerms?> {
                override fun onFailure(call: Call<CancellationTerms?>, error: Throwable) {
                    // Wraps the throwable in a Failure, so network errors are logged the same way
                    // as failed responses.
                    val result = Result.Failure<CancellationTerms?>(call, error)

                    loadingVisibility.value = false
                    // Clearing the terms keeps observers from showing terms left over from an
                    // earlier successful call.
                    cancellationTerms.value = null
                    errorMessage.value = R.string.unable_to_cancel_your_reservation

                    SentryLogger.logError(
                        "/cancellationTerms failed",
                        result.error, SentryLevel.INFO
                    )
                }

                override fun onResponse(
                    call: Call<CancellationTerms?>,
                    response: Response<CancellationTerms?>
                ) {
                    // Result.of sorts the response into Failure or Success, and a failed response
                    // takes the same error path as a network failure.
                    val result: Result<CancellationTerms?> = Result.of(call, response)
                    loadingVisibility.value = false
                    if (result is Result.Failure) {
                        cancellationTerms.value = null
                        errorMessage.value = R.string.unable_to_cancel_your_reservation

                        SentryLogger.logError(
                            "/cancellationTerms failed",
                            result.error, SentryLevel.INFO
                        )
                    } else {
                        // Even on success, body() is null when the response has no body, so the
                        // published terms can still be null.
                        result as Result.Success
                        // Only a successful HTTP status reaches here.
                        cancellationTerms.value = result.response.body()
                    }
                }
            })
    }
}
