/*
 * Holds the state of the credit-card cancellation screen and fetches cancellation terms for the
 * booking passed to the constructor. requestCancellationTerms shows loading and enqueues the API
 * call; its callback clears loading and either publishes the terms or clears them and sets an
 * error resource id, and both failure paths log to Sentry at INFO level. The screen observes the
 * LiveData fields; cancellationReason and reasonText are not written in this class beyond their
 * initial values.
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

class CancellationCreditCardViewlModel(private val cancellationArgs: CancellationArgs) : ViewModel() {
  val cancellationTerms = MutableLiveData<CancellationTerms>(null)
  val cancellationReason = MutableLiveData<CancellationReason>(null)
  val loadingVisibility = MutableLiveData<Boolean>(false)
  /**
   * Typed Any; this class stores a string resource id Int in it, so observers must handle that
   * type.
   */
  val errorMessage = MutableLiveData<Any>(null)
  val reasonText = MutableLiveData<String>("")

  fun onBackPressed(view: View) {
    // The view's context must be an Activity, or this cast throws.
    val activity = view.context as Activity
    activity.onBackPressed()
  }

  fun requestCancellationTerms() {
    // Set before enqueue so loading shows while the request is in flight; each callback path
    // resets it to false.
    loadingVisibility.value = true
    val call = ApiClient.apiService.requestCancellationTerms(cancellationArgs)
    // On Android, Retrofit delivers enqueue callbacks on the main thread, which lets them assign
    // LiveData.value directly.
    call.enqueue(object : Callback<CancellationTerms> {
      override fun onFailure(call: Call<CancellationTerms>, t: Throwable) {
        // Wrapping the throwable in Result.Failure lets it be logged through the same error field
        // as the onResponse failure branch.
        val result: Result<CancellationTerms> = Result.Failure(call, t)
        loadingVisibility.value = false
        // Clearing the terms keeps observers from showing earlier terms after a failed retry.
        cancellationTerms.value = null
        errorMessage.value = R.string.unable_to_cancel_your_reservation
        SentryLogger.logError("/cancellationTerms failed", (result as Result.Failure).error, SentryLevel.INFO)
      }

      override fun onResponse(call: Call<CancellationTerms>, response: Response<CancellationTerms>) {
        val result: Result<CancellationTerms> = Result.of(call, response)
        loadingVisibility.value = false
        // An unsuccessful HTTP status is built as Result.Failure, so it takes this branch.
        if (result is Result.Failure) {
          cancellationTerms.value = null
          errorMessage.value = R.string.unable_to_cancel_your_reservation
          SentryLogger.logError("/cancellationTerms failed", result.error, SentryLevel.INFO)
        } else {
          // Only a successful HTTP status reaches here.
          cancellationTerms.value = (result as Result.Success).response.body()
        }
      }
    })
  }
}
