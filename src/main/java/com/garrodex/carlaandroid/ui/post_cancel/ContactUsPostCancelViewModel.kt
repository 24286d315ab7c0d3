/*
 * Holds the state of a contact form shown after a cancellation and validates it into a
 * SupportRequest. onSendButtonClicked checks name, email and body in that order, publishes the
 * request in supportReq, turns loading on and sets containsRefund from keyword matching.
 * sendSupportReq posts a request and reports the outcome through wasSuccessful. Views observe
 * these LiveData fields.
 */
package com.garrodex.carlaandroid.ui.post_cancel

import android.app.Activity
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.SupportRequest
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.services.Result
import com.garrodex.carlaandroid.utils.CarlaUtils
import com.garrodex.carlaandroid.utils.FRC
import com.garrodex.carlaandroid.utils.keyboard.KeyboardUtils
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ContactUsPostCancelViewModel : ViewModel() {

    val loadingVisibility = MutableLiveData(false)
    /**
     * Holds a string resource id from validation, or null once validation passes.
     */
    val errorMessage: MutableLiveData<Any?> = MutableLiveData(null)
	val wasSuccessful: MutableLiveData<Boolean?> = MutableLiveData(null)

    val name = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val ticketBody = MutableLiveData<String>()
    val subject = MutableLiveData<String>()
    val containsRefund: MutableLiveData<Boolean> = MutableLiveData(null)
    /**
     * Keywords that checkText searches for in the ticket body. It starts empty here, and an empty
     * list never matches.
     */
    val list = mutableListOf<String>()
    val supportReq = MutableLiveData<SupportRequest>()
    fun onSendButtonClicked(view: View) {
        KeyboardUtils.hideKeyboard(view.context as Activity)
        val localName = name.value
        val localEmail = email.value
        val localTicketBody = ticketBody.value

        if (localName.isNullOrBlank()) {
            errorMessage.value = R.string.driver_first_name_required
            return
        }

        if (localEmail.isNullOrBlank()) {
            errorMessage.value = R.string.driver_email_required
            return
        }

        // A blank body returns without setting errorMessage, so any earlier message stays.
        // Otherwise the subject is bracketed in front of the body: subject "Billing" and body
        // "Help" give "[Billing] Help".
        when (localTicketBody.isNullOrBlank()) {
            true -> return
            else -> {
                val emailSubject = "[" + subject.value + "] " + localTicketBody
                supportReq.value = SupportRequest(localName ?: "", localEmail ?: "", localTicketBody ?: "", "android", emailSubject)
            }
        }

        // supportReq is already published before this format check, so observers can see a request
        // whose email then fails validation.
        if (!CarlaUtils.isValidEmail(supportReq.value!!.email)) {
            errorMessage.value = R.string.driver_email_invalid
            return
        } else {
            errorMessage.value = null
            // Loading stays on until one of the sendSupportReq callbacks or onBackPressed clears
            // it.
            loadingVisibility.value = true
            supportReq.value?.let {
                containsRefund.value = checkText(list, localTicketBody)
            }
        }
    }

    private fun checkText(list: List<String>, body: String?): Boolean {
        // With the remote flag off, no matching runs. Otherwise any substring match gives true:
        // list ["refund"] with body "need a refund" returns true.
        if (!FRC.shouldShowRefundToSanDiego) {
            return false
        }
        var containsRefund = false
        list.forEach {
            if (body != null) {
                if (body.contains(it)) {
                    containsRefund = true
                }
            }
        }
        return containsRefund
    }

    fun sendSupportReq(supportRequest: SupportRequest) {
		val call = ApiClient.apiService.sendSupportRequest(supportRequest)
		call.enqueue(object : Callback<ResponseBody> {
			override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
				val result: Result<ResponseBody> = Result.Success(call, response)
				// Loading is cleared before the outcome is written.
				loadingVisibility.value = false
				if (result is Result.Success) {
					if (result.response.isSuccessful) {
						// A successful reply marks success only when its body is absent or empty.
						// A non-empty body marks failure.
						val bodyStr: String? = result.response.body()?.string()
						wasSuccessful.value = bodyStr.isNullOrEmpty()
					} else {
						wasSuccessful.value = false
					}
				} else {
					wasSuccessful.value = false
				}
			}

			override fun onFailure(call: Call<ResponseBody>, error: Throwable) {
				val result: Result<ResponseBody> = Result.Failure(call, error)
				loadingVisibility.value = false
				if (result is Result.Success) {
					if (result.response.isSuccessful) {
						val bodyStr: String? = result.response.body()?.string()
						if (bodyStr != null) {
							if (bodyStr.isEmpty()) {
								wasSuccessful.value = true
							}
						} else {
							wasSuccessful.value = true
						}
					} else {
						wasSuccessful.value = false
					}
				} else {
					wasSuccessful.value = false
				}
			}
		})
	}


	fun onBackPressed(view: View) {
        KeyboardUtils.hideKeyboard(view.context as Activity)
        (view.context as Activity).onBackPressed()
        // Clears the loading flag that onSendButtonClicked may have set, after navigating back.
        loadingVisibility.value = false
    }
}
