/*
 * Loads the user's reservations and related data over Retrofit and publishes each result into
 * LiveData fields that the UI observes. Reservation, roadside and card lookups use enqueued
 * callbacks, which post their results on the main thread. The post-cancel start and continue calls
 * run as coroutines in viewModelScope and report failures through errorMessage. A successful
 * reservation load also writes the returned car and hotel ids back into the stored
 * VerifiedReservations in ApiClient.prefs. selectUpsellQuotesToShow is a pure helper that picks
 * one quote from a quote map and a reservation list.
 */
package com.garrodex.carlaandroid.ui.reservations

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.AncillaryQuotes
import com.garrodex.carlaandroid.models.Reservation
import com.garrodex.carlaandroid.models.RoadsideAssistanceResponseBody
import com.garrodex.carlaandroid.models.VerifiedReservations
import com.garrodex.carlaandroid.models.carla_card.carla_card_account.CardInfo
import com.garrodex.carlaandroid.models.carla_card.carla_card_account.EmailParams
import com.garrodex.carlaandroid.models.post_cancel.PCParams
import com.garrodex.carlaandroid.models.post_cancel.PCStartReq
import com.garrodex.carlaandroid.models.post_cancel.PCStartRes
import com.garrodex.carlaandroid.models.post_cancel.StartPostCancelAnswer
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.services.Result
import com.garrodex.carlaandroid.ui.carla_card.carlacard_carlacare_manager.CarlaCareRepository
import com.garrodex.carlaandroid.utils.Prefs
import java.io.IOException
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReservationsViewModel : ViewModel() {
    val reservations = MutableLiveData<List<Reservation>>()
    val filteredReservation = MutableLiveData<List<Reservation.CarReservation>>()
    /**
     * Starts false and stays false while a reservation request is in flight, so observers can show
     * a loading state until a response or failure arrives.
     */
    val pageLoaded = MutableLiveData(false)
    val roadsideAssistanceResponseBody = MutableLiveData<RoadsideAssistanceResponseBody?>()
    val carlaCareResponse = MutableLiveData<PCStartRes?>()
    val carlaCareContent = MutableLiveData<PCParams?>()
    /**
     * Holds a string resource id rather than text, and is set only by the post-cancel start and
     * continue calls when they fail.
     */
    val errorMessage = MutableLiveData<Int?>()
    val reservationUpsellMap = MutableLiveData<Map<String,ArrayList<AncillaryQuotes>>?>()
    val reservationsCanPurchaseAncillary = MutableLiveData<ArrayList<String>?>()
    val isSawPopup = MutableLiveData(false)
    val userCardInfo = MutableLiveData<CardInfo?>()
    val userShouldSeeApplyCarlaCardDialog = MutableLiveData(true)

    fun retrieveReservations(verifiedReservations: VerifiedReservations) {
        // VerifiedReservations is a data class, so this compares it field by field with an
        // all-default instance, and in that case no request is sent and an empty list is shown at
        // once.
        if(verifiedReservations == VerifiedReservations()) {
            pageLoaded.value=true
            reservations.value = emptyList()
            return
        }
        // This is reset before enqueueing so that a reload shows loading again until one of the
        // callbacks sets it back to true.
        pageLoaded.value=false
        ApiClient.apiService.retrieveAllReservations(verifiedReservations).enqueue(object : Callback<List<Reservation>> {
            override fun onResponse(call: Call<List<Reservation>>, response: Response<List<Reservation>>) {
                val result = Result.Success(call, response)
                // A body is null on a non-2xx response; reservations then holds null and the
                // stored id lists are kept.
                reservations.value = result.response.body()
                // Only car reservations go into the filtered list, and hotel entries stay only in
                // reservations.
                filteredReservation.value = reservations.value?.filterIsInstance<Reservation.CarReservation>()
                if (reservations.value != null) updateVerifiedReservations(reservations.value)
		        pageLoaded.value=true
            }
            override fun onFailure(call: Call<List<Reservation>>, error: Throwable) {
                val result: Result<List<Reservation>> = Result.Failure(call, error)
                if (result is Result.Success) {
                    reservations.value = result.response.body()
                    filteredReservation.value = reservations.value?.filterIsInstance<Reservation.CarReservation>()
                    updateVerifiedReservations(reservations.value)
                } else {
                    reservations.value = emptyList()
                }
				// The page is marked loaded on failure as well, so the loading state always ends.
				pageLoaded.value=true
            }
        })
    }
    
    private fun updateVerifiedReservations(response: List<Reservation>?) {
        // Hotel ids are turned into strings, while car ids are used as they are, so both lists
        // hold strings for the stored copy.
        val hotelReservationIds = response?.filterIsInstance<Reservation.HotelReservation>()?.map { it.reservationId.toString() } ?: emptyList()
        val carReservationIds = response?.filterIsInstance<Reservation.CarReservation>()?.map { it.reservationId } ?: emptyList()
        
        // copy replaces only the two id lists and keeps any other stored fields, and nothing is
        // written when prefs is null.
        ApiClient.prefs?.let { it.verifiedReservations = it.verifiedReservations.copy(carRentalIds = carReservationIds, hotelIds = hotelReservationIds) }
    }
    
    
    fun getRoadsideAssistanceDetails(resId: String) {
        ApiClient.apiService.getRoadsideAssistanceDetails(resId).enqueue(object : Callback<RoadsideAssistanceResponseBody> {
            override fun onResponse(call: Call<RoadsideAssistanceResponseBody>, response: Response<RoadsideAssistanceResponseBody>) {
                val result = Result.Success(call, response)
                // On a non-2xx response the body is null, so observers receive null.
                roadsideAssistanceResponseBody.value = result.response.body()
            }
            
            override fun onFailure(call: Call<RoadsideAssistanceResponseBody>, error: Throwable) {
                val result: Result<RoadsideAssistanceResponseBody> = Result.Failure(call, error)
                if (result is Result.Success) {
                    roadsideAssistanceResponseBody.value = result.response.body()
                }
            }
        })
    }
    
    fun onVerifyEmailClicked(view: View) {
        Navigation.findNavController(view).navigate(R.id.toVerifyEmail)
    }
    
    // Picks the first quote of the car reservation with the earliest pickup among those that have quotes
    fun selectUpsellQuotesToShow(reservationInsurance: Map<String,ArrayList<AncillaryQuotes>>, reservationList: List<Reservation>): AncillaryQuotes?{
        // A linked map keeps reservations in list order, which decides ties below; a repeated
        // reservation id overwrites its value but keeps its first position.
        val activeReservation = linkedMapOf<String,Long>()
        reservationList.forEach{
            if(it is Reservation.CarReservation){
                if (reservationInsurance.containsKey(it.reservationId)){
                    val pickupDateTime = it.dtl.pickup?.dateTime
                    if( pickupDateTime != null){
                        activeReservation[it.reservationId] =  pickupDateTime.toLong()
                    }
                }
            }

        }
        // Returns null when no car reservation has both a quote entry and a
        // pickup dateTime, including when either input is empty.
        val earliestDates = activeReservation.minOfOrNull { it.value } ?: return null
        val activeAndPickupSameDate=linkedMapOf<String,Long>()
        activeReservation.forEach{
            // Example: pickups A=200, B=100, C=100 give an earliest value of 100, and the kept
            // entries are B then C.
            if(it.value == earliestDates){
                activeAndPickupSameDate[it.key]=it.value
            }
        }
        val earliestActiveReservationId = activeAndPickupSameDate.entries.firstOrNull()

        // The earliest reservation that comes first in list order wins (B in the example), and its
        // first quote is returned, or null if its quote list is empty.
        return reservationInsurance[earliestActiveReservationId?.key]?.firstOrNull()

    }
    
    fun startCarlaCare(resId: Long, nextCarReservation: Reservation.CarReservation, prefs: Prefs) {
        // The start request always carries the answer NO for the given reservation id.
        val req = PCStartReq(resId, StartPostCancelAnswer.NO)
        viewModelScope.launch {
            val carlaCareResponse = try {
                ApiClient.apiService.startCarlaCare(req)
            } catch (e: IOException) {
                this@ReservationsViewModel.errorMessage.value = R.string.ticket_fail_description
                return@launch
            }
            if (carlaCareResponse.isSuccessful) {
                this@ReservationsViewModel.carlaCareResponse.value = carlaCareResponse.body()
                // The email is saved only after a 2xx response, and it is taken from
                // nextCarReservation, which need not be the reservation identified by resId.
                saveFlowEmail(nextCarReservation, prefs)
            } else {
                this@ReservationsViewModel.errorMessage.value = R.string.ticket_fail_description
            }
        }
    }
    
    private fun saveFlowEmail(carReservation: Reservation.CarReservation, prefs: Prefs) {
        val email = carReservation.userInfo.email
        // The email is handed to a new CarlaCareRepository built on the given prefs, and this
        // method keeps no reference to it.
        CarlaCareRepository(prefs).saveEmail(email)
    }
    
    fun continueCarlaCare(args: Map<String, Any?>) {
        viewModelScope.launch {
            // A missing "value" key fails here, before any request is sent.
            val value = args["value"]
            val carlaCareResponse = try {
                // The value is passed through unchanged as the request argument.
                ApiClient.apiService.continueCarlaCareProgress(value!!)
            } catch (e: IOException) {
                this@ReservationsViewModel.errorMessage.value = R.string.ticket_fail_description
                return@launch
            }
            if (carlaCareResponse.isSuccessful) {
                // A 2xx response may still have a null body, which is then stored as is.
                carlaCareContent.value = carlaCareResponse.body()
            } else {
                this@ReservationsViewModel.errorMessage.value = R.string.ticket_fail_description
            }
        }
    }
    
    fun onBackPressed(view: View) {
        try {
            // Any navigation exception is swallowed, for example when the current destination has
            // no such action, and the back press then does nothing.
            view.findNavController().navigate(R.id.action_navReservations_to_navHome)
        } catch (ignored: Exception) {}
    }
    
    fun getUserCarlaCardInfo(emailParams: EmailParams) {
        val cardInfoCall = ApiClient.apiService.getCardInfo(emailParams)
        
        cardInfoCall.enqueue(object : Callback<CardInfo> {
            override fun onResponse(call: Call<CardInfo>, response: Response<CardInfo>) {
                val result = Result.Success(call, response)
                // A non-2xx response has a null body, so userCardInfo is set to null in that case.
                userCardInfo.value = result.response.body()
            }
            
            override fun onFailure(call: Call<CardInfo>, error: Throwable) {
                val apiResult: Result<CardInfo> = Result.Failure(call, error)
                userCardInfo.value = if (apiResult !is Result.Success) null
                else apiResult.response.body()
            }
        })
    }


}
