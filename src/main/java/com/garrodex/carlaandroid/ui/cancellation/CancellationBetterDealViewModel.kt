/*
 * Holds LiveData state for the better-deal cancellation screen and fetches cancellation terms for
 * the args given at construction. requestCancellationTerms turns loading on and enqueues an
 * asynchronous Retrofit call, and both callbacks turn loading off again. On success the response
 * body goes into cancellationTerms. On an HTTP error or a transport failure, cancellationTerms is
 * cleared, errorMessage gets a string resource id and the error is logged to Sentry at INFO level.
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

class CancellationBetterDealViewModel(private val cancellationArgs: CancellationArgs) :
    ViewModel() {

  val cancellationTerms = MutableLiveData<CancellationTerms?>(null)
  val cancellationReason = MutableLiveData<CancellationReason?>(null)
  val loadingVisibility = MutableLiveData(false)
  /**
   * Typed Any? so it can carry a string resource id (an Int), as the failure paths set.
   */
  val errorMessage = MutableLiveData<Any?>(null)
  val reasonText = MutableLiveData("")

  /**
   * Requires the view's context to be an Activity; the cast throws otherwise.
   */
  fun onBackPressed(view: View) {
    (view.context as Activity).onBackPressed()
  }

  fun requestCancellationTerms() {
    loadingVisibility.value = true
    val res = ApiClient.apiService.requestCancellationTerms(cancellationArgs)
    res.enqueue(object : Callback<CancellationTerms> {
      override fun onResponse(
          call: Call<CancellationTerms>,
          response: Response<CancellationTerms>
      ) {
        // Result.of sorts the response into Success or Failure, so a non-success HTTP status takes
        // the failure path below.
        val result: Result<CancellationTerms> = Result.of(call, response)
        loadingVisibility.value = false
        if (result is Result.Failure) {
          cancellationTerms.value = null
          errorMessage.value = R.string.unable_to_cancel_your_reservation
          SentryLogger.logError("/cancellationTerms failed", result.error, SentryLevel.INFO)
        } else {
          // body() can still be null, for example on an empty response, and the nullable LiveData
          // accepts that.
          result as Result.Success
          // Only a successful HTTP status reaches here.
          cancellationTerms.value = result.response.body()
        }
      }

      // Transport-level failures, such as no connection, end in the same state as an HTTP failure,
      // so observers need only one error path.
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
