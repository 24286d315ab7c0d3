/*
 * Holds the state of a screen where the user enters a free-text cancellation reason and requests
 * cancellation terms. requestCancellationTerms first checks reasonText. It then shows loading and
 * sends cancellationArgs through an asynchronous Retrofit call. The result goes into
 * cancellationTerms, or a string resource ID goes into errorMessage. The view observes these
 * LiveData fields rather than receiving return values.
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
import com.garrodex.carlaandroid.utils.SentryLogger
import io.sentry.SentryLevel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CancellationOtherViewModel(private val cancellationArgs: CancellationArgs): ViewModel() {
    val cancellationTerms: MutableLiveData<CancellationTerms?> = MutableLiveData(null)
    val cancellationReason: MutableLiveData<CancellationReason?> = MutableLiveData(null)
    val loadingVisibility: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Holds a string resource Int in every path shown here; the Any? type leaves room for other
     * payloads.
     */
    val errorMessage: MutableLiveData<Any?> = MutableLiveData(null)

    /**
     * Starts empty, so requestCancellationTerms rejects the request until text is entered.
     */
    val reasonText: MutableLiveData<String> = MutableLiveData("")

    fun onBackPressed(view: View) {
        (view.context as Activity).onBackPressed()
    }
    fun requestCancellationTerms() {
        // Rejects null, "" and whitespace-only input such as "   ", without touching loading
        // state.
        if (reasonText.value.isNullOrBlank()) {
            errorMessage.value =  R.string.enter_cancellation_reason
            return
        }

        // Set before enqueue. Both callbacks clear it, so loading ends on failure and on response
        // alike.
        loadingVisibility.value = true
        // On Android, Retrofit delivers these callbacks on the main thread, which is why .value is
        // assigned directly rather than through postValue.
        ApiClient.apiService.requestCancellationTerms(cancellationArgs).enqueue(object : Callback<CancellationTerms> {
            override fun onFailure(call: Call<CancellationTerms>, error: Throwable) {
                loadingVisibility.value = false
                cancellationTerms.value = null
                errorMessage.value =  R.string.unable_to_cancel_your_reservation
                // Network or parsing failures are reported to Sentry at INFO level, tagged with
                // the endpoint label.
                SentryLogger.logError("/cancellationTerms failed", error, SentryLevel.INFO)
            }

            override fun onResponse(call: Call<CancellationTerms>, response: Response<CancellationTerms>) {
                loadingVisibility.value = false
                // Non-2xx responses also arrive here with a null body, so the terms are cleared
                // and the generic cancel-failure message is shown.
                cancellationTerms.value = response.body()
                // isSuccessful means an HTTP code in 200..299.
                if (!response.isSuccessful) {
                    errorMessage.value =  R.string.unable_to_cancel_your_reservation
                }
            }
        })
    }
}
