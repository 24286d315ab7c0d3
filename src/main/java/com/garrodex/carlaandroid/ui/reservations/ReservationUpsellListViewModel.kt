/*
 * Loads every reservation for a set of verified reservations from the API and publishes the
 * results through LiveData. retrieveReservations raises the loading flag and enqueues an
 * asynchronous call. Both callbacks clear the flag and set reservations, falling back to an empty
 * list. carReservations receives the CarReservation entries of the body and is set only when a
 * response arrives.
 */
package com.garrodex.carlaandroid.ui.reservations

import android.app.Activity
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garrodex.carlaandroid.models.Reservation
import com.garrodex.carlaandroid.models.VerifiedReservations
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.services.Result
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReservationUpsellListViewModel : ViewModel() {

    // LiveData
    val reservations = MutableLiveData<List<Reservation>>()
    val carReservations = MutableLiveData<List<Reservation.CarReservation>>()
    val loadingVisibility = MutableLiveData(false)

    /**
     * Retrieves all reservations for the verified reservations from the API
     */
    fun retrieveReservations(verifiedReservations: VerifiedReservations) {
        // Assigning value directly rather than using postValue means this must be called on the
        // main thread.
        loadingVisibility.value = true
        val call = ApiClient
            .apiService
            .retrieveAllReservations(verifiedReservations)
        call.enqueue(object : Callback<List<Reservation>> {
            override fun onFailure(call: Call<List<Reservation>>, error: Throwable) {
                // On failure, reservations becomes an empty list and carReservations keeps its
                // previous value.
                val result: Result<List<Reservation>> = Result.Failure(call, error)
                loadingVisibility.value = false
                reservations.value = when (result) {
                    is Result.Success -> result.response.body()
                        .let {
                            carReservations.value = filterCarReservation(it)
                            return@let it
                        } ?: emptyList()
                    is Result.Failure -> emptyList()
                }
            }

            override fun onResponse(
                call: Call<List<Reservation>>,
                response: Response<List<Reservation>>
            ) {
                val result = Result.Success(call, response)
                loadingVisibility.value = false
                // A response with no body gives reservations an empty list but sets
                // carReservations to null, because filterCarReservation passes null through.
                reservations.value = result.response.body()
                    .let {
                        carReservations.value = filterCarReservation(it)
                        return@let it
                    } ?: emptyList()
            }
        })
    }

    /**
     * Keeps CarReservation entries in order; a body of two car reservations and one other yields
     * the two car ones.
     */
    private fun filterCarReservation(body: List<Reservation>?): List<Reservation.CarReservation>? {
        return body?.filterIsInstance<Reservation.CarReservation>()
    }

    /**
     * Handles action of the "go back button".
     *
     * @param [view] The view from which the action has been taken
     */
    fun onBackPressed(view: View) {
        (view.context as Activity).onBackPressed()
    }

}
