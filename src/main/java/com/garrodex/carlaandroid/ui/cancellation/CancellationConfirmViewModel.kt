/*
 * Holds the state of the cancellation confirmation screen and sends the cancellation request. The
 * view binds to loadingVisibility, creditSelected and cancellationConfirmation. A card tap updates
 * the credit choice, which is copied into the request arguments when confirm is clicked. The
 * request runs asynchronously through Retrofit, and both outcomes pass through one handler. That
 * handler clears loading and publishes a confirmation, where an all-null confirmation signals
 * failure.
 */
package com.garrodex.carlaandroid.ui.cancellation

import android.app.Activity
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.models.car.CancellationArgs
import com.garrodex.carlaandroid.models.car.CancellationConfirmation
import com.garrodex.carlaandroid.models.car.CancellationTerms
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.services.Result
import com.garrodex.carlaandroid.utils.Prefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CancellationConfirmViewModel(val cancellationArgs: CancellationArgs,
                                   val cancellationTerms: CancellationTerms) : ViewModel() {

    val loadingVisibility = MutableLiveData<Boolean>(false)
    /**
     * Starts from the terms' prioritized flag, or null when there are no credit terms, until
     * onCardViewClicked sets it.
     */
    val creditSelected = MutableLiveData<Boolean?>(cancellationTerms.creditTerms?.prioritized)
    val cancellationConfirmation = MutableLiveData<CancellationConfirmation?>()

    private val fbAnalytics: FirebaseAnalytics by lazy {
        Firebase.analytics
    }

    fun onConfirmCancellationClicked(view: View) {
        loadingVisibility.value = true
        // Writes into the shared arguments object so the request carries the choice at click time;
        // a null choice is sent unchanged.
        cancellationArgs.useCredit = creditSelected.value
        val call: Call<CancellationConfirmation> = ApiClient.apiService.confirmCancellation(
            cancellationArgs
        )
        // Retrofit on Android delivers these callbacks on the main thread, which is what allows
        // handleResult to assign LiveData with setValue.
        call.enqueue(object : Callback<CancellationConfirmation> {
            override fun onResponse(
                call: Call<CancellationConfirmation>,
                response: Response<CancellationConfirmation>
            ) {
                handleResult(Result.Success(call, response))
            }

            override fun onFailure(call: Call<CancellationConfirmation>, t: Throwable) {
                handleResult(Result.Failure(call, t))
            }

            private fun handleResult(result: Result<CancellationConfirmation>) {
                loadingVisibility.value = false
                when(result) {
                    is Result.Success -> {
                        // body() is null for non-2xx responses; that is passed on as an all-null
                        // confirmation, the failure signal, since null means "nothing to show".
                        val confirmation = result.response.body() ?: CancellationConfirmation(null, null)
                        cancellationConfirmation.value = confirmation
                        // The cancelled reservation is dropped from the locally verified set only
                        // when the reply confirms the cancellation (a message and no error).
                        if (confirmation.cancellationMessage != null && confirmation.errorMessage == null) {
                            // Reads the whole stored value and writes back a copy so its other
                            // fields survive; for example ids [A, B] with reservationId B leave
                            // [A].
                            val verifiedReservations = Prefs(view.context).verifiedReservations
                            Prefs(view.context).verifiedReservations = verifiedReservations.copy(carRentalIds = verifiedReservations.carRentalIds - cancellationArgs.reservationId)
                            fbAnalytics.logEvent("CompletedCancellation", null)
                        }
                    }
                    is Result.Failure -> {
                        // Network failures are published exactly like error replies, so observers
                        // cannot tell them apart.
                        cancellationConfirmation.value = CancellationConfirmation(null, null)
                    }
                }
            }
        })
    }

    fun onCardViewClicked(isCardCredit: Boolean) {
        creditSelected.value = isCardCredit
    }

    fun onBackPressed(view: View) {
        // The cast expects the view's context to be an Activity and throws ClassCastException
        // otherwise.
        val activity = view.context as Activity
        activity.onBackPressed()
    }
}
