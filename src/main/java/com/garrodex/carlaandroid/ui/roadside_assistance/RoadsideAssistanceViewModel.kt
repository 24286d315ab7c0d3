package com.garrodex.carlaandroid.ui.roadside_assistance

import android.app.Activity
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.AssistanceRequestBody
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.utils.CarlaUtils
import com.garrodex.carlaandroid.utils.keyboard.KeyboardUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the help form of the roadside assistance screen (two-way bound) and sends it for the
 * reservation set by the fragment. errorMessage holds a string resource id or null; wasSuccessful
 * stays null until a send completes.
 */
class RoadsideAssistanceViewModel : ViewModel() {
    var reservationId: String? = null
    val loadingVisibility = MutableLiveData(false)
    val errorMessage = MutableLiveData<Any?>(null)
    val wasSuccessful = MutableLiveData<Boolean?>(null)
    val phoneNumber = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val ticketBody = MutableLiveData<String>()

    fun onSendButtonClicked(view: View) {
        KeyboardUtils.hideKeyboard((view.context as Activity))
        val resId = reservationId ?: return
        val phoneNumber = phoneNumber.value
        val email = email.value
        val issue = ticketBody.value

        if (phoneNumber.isNullOrBlank()) {
            errorMessage.value = R.string.driver_phone_number_required
            return
        }
        if (email.isNullOrBlank()) {
            errorMessage.value = R.string.driver_email_required
            return
        }
        if (!CarlaUtils.isValidEmail(email)) {
            errorMessage.value = R.string.driver_email_invalid
            return
        }
        if (issue.isNullOrBlank()) {
            errorMessage.value = R.string.b_reservations_roadside_issue_required
            return
        }
        errorMessage.value = null
        loadingVisibility.value = true

        ApiClient.apiService.sendRoadsideHelpReq(resId, AssistanceRequestBody(issue, phoneNumber, email))
            .enqueue(object : Callback<Void> {
                override fun onFailure(call: Call<Void>, error: Throwable) {
                    loadingVisibility.value = false
                    wasSuccessful.value = false
                }

                override fun onResponse(call: Call<Void>, response: Response<Void>) {
                    loadingVisibility.value = false
                    // A Void body is always null, so only the HTTP status tells success apart.
                    wasSuccessful.value = response.isSuccessful
                }
            })
    }

    fun onBackPressed(view: View) {
        (view.context as Activity).onBackPressed()
    }
}
