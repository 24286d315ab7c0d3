/*
 * Starts the post-cancel flow for a reservation and publishes the server's reply through LiveData.
 * startCarlaCare calls the API inside viewModelScope. On a successful status it posts the body to
 * carlaCareResponse and then saves the next reservation's email through saveFlowEmail. An
 * unsuccessful status or an IOException posts a failure string id to errorMessage instead, and no
 * email is saved.
 */
package com.garrodex.carlaandroid.ui.carla_care

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.Reservation
import com.garrodex.carlaandroid.models.post_cancel.PCStartReq
import com.garrodex.carlaandroid.models.post_cancel.PCStartRes
import com.garrodex.carlaandroid.models.post_cancel.StartPostCancelAnswer
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.ui.carla_card.carlacard_carlacare_manager.CarlaCareRepository
import com.garrodex.carlaandroid.utils.Prefs
import kotlinx.coroutines.launch
import java.io.IOException

class PickUpGuideSummeryViewModel: ViewModel() {

    val carlaCareResponse = MutableLiveData<PCStartRes>()

    /**
     * Holds a string resource id, not message text.
     */
    val errorMessage = MutableLiveData<Int>()

    fun startCarlaCare(resId: Long, nextCarReservation: Reservation.CarReservation, prefs: Prefs) {
        // The request always carries the NO answer for the given reservation id.
        val req = PCStartReq(resId, StartPostCancelAnswer.NO)
        viewModelScope.launch {
            // A thrown network exception posts the failure string and stores nothing.
            val response = try {
                ApiClient.apiService.startCarlaCare(req)
            } catch (e: IOException) {
                errorMessage.value = R.string.ticket_fail_description
                return@launch
            }
            // isSuccessful means a 2xx status, and the body posted next may still be null.
            if (response.isSuccessful){
                carlaCareResponse.value = response.body()
                // Runs only after the response body has been posted, so the email is stored only
                // for a successful start.
                saveFlowEmail(nextCarReservation, prefs)
            }else{
                errorMessage.value = R.string.ticket_fail_description
            }
        }
    }

    internal fun saveFlowEmail(carReservation: Reservation.CarReservation, prefs: Prefs) {
            // The email comes from the reservation's userInfo, and a new CarlaCareRepository is
            // built on the given prefs for each save.
            val email = carReservation.userInfo.email
            CarlaCareRepository(prefs).saveEmail(email)
    }
}
