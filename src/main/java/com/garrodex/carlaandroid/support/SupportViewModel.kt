/*
 * Backs the support screens by calling ApiClient.apiService through Retrofit's enqueue and
 * publishing the results into LiveData fields that the screens observe. retrieveRes needs a stored
 * verified-reservations session. It keeps only car reservations eligible for post-cancellation,
 * collects them in the shared list, and posts that list. getQuestions sends a self-help response
 * to one of two LiveData fields, chosen by the options key. getContactUsProgress publishes a
 * progress object, or null when there is nothing to show. Each callback writes LiveData.value
 * directly, which LiveData allows only on the main thread.
 */
package com.garrodex.carlaandroid.support

import android.app.Activity
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garrodex.carlaandroid.models.Reservation
import com.garrodex.carlaandroid.models.Reservation.CarReservation
import com.garrodex.carlaandroid.models.SelfHelpResponse
import com.garrodex.carlaandroid.models.contact_us.SupportProgress
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.services.Result
import com.garrodex.carlaandroid.services.Result.Failure
import com.garrodex.carlaandroid.services.Result.Success
import com.garrodex.carlaandroid.support.child_list.SupportChildListFragment
import com.garrodex.carlaandroid.utils.SentryLogger
import io.sentry.SentryLevel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SupportViewModel() : ViewModel() {


    val postCancelEligibleReservations = MutableLiveData<List<Reservation>>()
    /**
     * This one instance is reused across calls and is itself assigned to
     * postCancelEligibleReservations, so observers hold a reference to it rather than a copy.
     */
    val list = ArrayList<Reservation>()
    val initialQuestions = MutableLiveData<SelfHelpResponse>()
    val selfHelpResponse = MutableLiveData<SelfHelpResponse>()
    val shouldGoBack: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Null means no progress to show: an empty email, a failed call or an empty body all publish
     * null.
     */
    val contactUSProgress = MutableLiveData<SupportProgress?>()
    /**
     * The cast throws ClassCastException if the view's context is not an Activity.
     */
    fun onBackPressed(view: View) {
        (view.context as Activity).onBackPressed()
    }

    fun retrieveRes() {
        // If prefs or the session is null, no request is made and the LiveData keeps its previous
        // value.
        val session = ApiClient.prefs?.verifiedReservations ?: return
        ApiClient.apiService.retrieveAllReservations(session)
            .enqueue(object : Callback<List<Reservation>> {
                override fun onResponse(
                    call: Call<List<Reservation>>,
                    response: Response<List<Reservation>>
                ) {
                    val result = Success(call, response)
                    // Retrofit gives a null body for non-2xx responses, so error responses leave
                    // the published list untouched.
                    val reservations = result.response.body()
                    if (reservations != null) {
                        // Clearing first stops reservations from an earlier fetch from being
                        // counted twice.
                        list.clear()
                        reservations.forEach {
                            // Comparing with true treats a null flag as not eligible. Example:
                            // [car eligible=true, car eligible=null, non-car] gives a list of one.
                            if (it is CarReservation && it.eligibleForPostCancellation == true) {
                                list.add(it)
                            }
                        }
                        postCancelEligibleReservations.value = list
                    }
                }

                override fun onFailure(call: Call<List<Reservation>>, error: Throwable) {
                    val result: Result<List<Reservation>> = Failure(call, error)
                    when (result) {
                        is Success -> {
                            val reservations = result.response.body()

                            if (reservations != null) {
                                reservations.forEach {
                                    if (it is CarReservation && it.eligibleForPostCancellation == true) {
                                        list.add(it)
                                    }
                                }
                                postCancelEligibleReservations.value = list
                            }
                        }
                        is Failure -> {
                            // Calls that were cancelled are not logged; every other failure goes
                            // to Sentry at INFO level.
                            if (!result.call.isCanceled) {
                                SentryLogger.logError("/retrieveReservation failed", result.error, SentryLevel.INFO)

                            }
                        }
                    }
                }
            })
    }

    fun getQuestions(optionsKey: String) {
        ApiClient.apiService.getOptions(optionsKey)
            .enqueue(object : Callback<SelfHelpResponse> {
                override fun onFailure(call: Call<SelfHelpResponse>, error: Throwable) {
                    // Failed lookups are ignored; no questions are published
                    val result: Result<SelfHelpResponse> = Failure(call, error)
                }

                override fun onResponse(
                    call: Call<SelfHelpResponse>,
                    response: Response<SelfHelpResponse>
                ) {
                    val result: Result<SelfHelpResponse> = Success(call, response)
                    when (result) {
                        is Success -> {
                            val response = result.response.body()
                            if (response != null) {
                                // Only the GENERAL_QUESTION key fills initialQuestions; every
                                // other key goes to selfHelpResponse. Two screens can therefore
                                // watch different fields from the same method.
                                if (optionsKey == SupportChildListFragment.SupportTitle.GENERAL_QUESTION) {
                                    initialQuestions.value = response
                                } else {
                                    selfHelpResponse.value = response
                                }
                            }

                        }
                        is Failure -> {

                        }
                    }
                }
            })
    }

    fun getContactUsProgress(email: String) {
        // An empty email publishes null at once and makes no request.
        if (email.isEmpty()) {
            contactUSProgress.value = null
            return
        }
        ApiClient.apiService.contactUsProgress(email).enqueue(object : Callback<SupportProgress> {
            override fun onFailure(call: Call<SupportProgress>, error: Throwable) {
                val result: Result<SupportProgress> = Failure(call, error)
                when (result) {
                    is Success -> {
                        val response = result.response.body()
                        contactUSProgress.value = response
                    }
                    is Failure -> {
                        // Network or transport failures also publish null, so observers always get
                        // an update.
                        contactUSProgress.value = null
                    }
                }
            }

            override fun onResponse(
                call: Call<SupportProgress>,
                response: Response<SupportProgress>
            ) {
                val result = Success(call, response)
                // A null body, which includes non-2xx responses, publishes null; the return inside
                // run leaves onResponse before the assignment below.
                val progress: SupportProgress = result.response.body() ?: run {
                    contactUSProgress.value = null
                    return
                }
                contactUSProgress.value = progress
            }

        })
    }


}
