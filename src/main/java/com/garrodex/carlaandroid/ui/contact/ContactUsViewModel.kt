/*
 * Backs the contact screen: form fields and status flags live in LiveData that the view binds to,
 * and the view calls onSendButtonClicked, getCallCenterDetails and onBackPressed. Sending
 * validates name, email and message body in that order and then posts a SupportRequest. On a
 * successful reply it either flags success or, when the reply body holds a price, navigates to
 * paid support with the request and that price. Call center details are fetched on demand and
 * cached in contactCallCenterDetails once a fetch yields a value.
 */
package com.garrodex.carlaandroid.ui.contact

import android.app.Activity
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.Navigation
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.CallCenterResponse
import com.garrodex.carlaandroid.models.GenericPrice
import com.garrodex.carlaandroid.models.SupportRequest
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.services.Result
import com.garrodex.carlaandroid.utils.CarlaUtils
import com.garrodex.carlaandroid.utils.Prefs
import com.garrodex.carlaandroid.utils.Serializer
import com.garrodex.carlaandroid.utils.keyboard.KeyboardUtils
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ContactUsViewModel : ViewModel() {
    val loadingVisibility = MutableLiveData(false)
    /**
     * Holds the string resource id of the first failed check, or null once validation passes.
     */
    val errorMessage = MutableLiveData<Any?>(null)
    /**
     * Stays null until a send finishes; it becomes true for a successful reply with an empty body
     * and false for a non-successful reply.
     */
    val wasSuccessful = MutableLiveData<Boolean?>(null)
    val name = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val ticketBody = MutableLiveData<String>()
    val subject = MutableLiveData<String>()
    /**
     * Cache read by getCallCenterDetails; null means no details are held yet.
     */
    val contactCallCenterDetails = MutableLiveData<CallCenterResponse?>()

    fun onSendButtonClicked(view: View, prefs: Prefs) {
        KeyboardUtils.hideKeyboard((view.context as Activity))
        val name = name.value
        val email = email.value
        val ticketBody = ticketBody.value

        // Checks run in order and stop at the first failure, so only one message is shown at a
        // time.
        if (name.isNullOrBlank()) {
            errorMessage.value = R.string.driver_first_name_required
            return
        }

        if (email.isNullOrBlank()) {
            errorMessage.value = R.string.driver_email_required
            return
        }

        // A blank body ends the send without setting errorMessage.
        if (ticketBody.isNullOrBlank()) {
            return
        }

        // For subject "Billing" and body "Card declined", this gives "[Billing] Card declined".
        val mSubject = "[${subject.value}] $ticketBody"
        val request = SupportRequest(name ?: "", email ?: "", ticketBody ?: "", "android", mSubject)

        // The format is checked only after the blank checks pass, against the same email text that
        // was placed in the request.
        if (!CarlaUtils.isValidEmail(request.email)) {
            errorMessage.value = R.string.driver_email_invalid
            return
        }
        errorMessage.value = null
        
        // Set true for the length of the call; each callback sets it back to false first.
        loadingVisibility.value = true

        // Retrofit delivers enqueue callbacks on Android's main thread, which lets both callbacks
        // set LiveData values directly.
        ApiClient.apiService.sendSupportRequest(request).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, error: Throwable) {
                val result: Result<ResponseBody> = Result.Failure(call, error)
                loadingVisibility.value = false
                if (result is Result.Success<ResponseBody>) {
                    if (result.response.isSuccessful) {
                        prefs.setContactUsEmail(email ?: "")
                        prefs.setContactUsName(name ?: "")
                        val price = result.response.body()?.string()
                        if (price.isNullOrEmpty()) {
                            wasSuccessful.value = true
                        } else {
                            val jsonPrice =
                                    Serializer.gson.fromJson<GenericPrice>(
                                            price,
                                            object :
                                                            com.google.gson.reflect.TypeToken<
                                                                    GenericPrice>() {}.type
                                    )
                            Navigation.findNavController(view)
                                    .navigate(
                                            R.id.startPaidSupport,
                                            bundleOf(
                                                    "supportRequest" to request,
                                                    "supportPrice" to jsonPrice
                                            )
                                    )
                        }
                    } else {
                        wasSuccessful.value = false
                    }
                } else {
                    wasSuccessful.value = false
                }
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val result = Result.Success(call, response)
                loadingVisibility.value = false
                if (result.response.isSuccessful) {
                    // Name and email are stored only after a successful reply, so a failed send
                    // leaves the saved values unchanged.
                    prefs.setContactUsEmail(email ?: "")
                    prefs.setContactUsName(name ?: "")
                    // The body can be read only once. An empty or missing body means no charge,
                    // while any other text is parsed as a GenericPrice.
                    val price = result.response.body()?.string()
                    if (price.isNullOrEmpty()) {
                        wasSuccessful.value = true
                    } else {
                        val jsonPrice =
                                Serializer.gson.fromJson<GenericPrice>(
                                        price,
                                        object :
                                                        com.google.gson.reflect.TypeToken<
                                                                GenericPrice>() {}.type
                                )
                        // The bundle keys match the ones PaidSupportFragmentArgs.fromBundle
                        // requires, and view must still be attached to a NavController for
                        // findNavController to succeed.
                        Navigation.findNavController(view)
                                .navigate(
                                        R.id.startPaidSupport,
                                        bundleOf(
                                                "supportRequest" to request,
                                                "supportPrice" to jsonPrice
                                        )
                                )
                    }
                } else {
                    // A non-2xx status reports failure and leaves the prefs as they were.
                    wasSuccessful.value = false
                }
            }

        })
    }

    fun getCallCenterDetails() {
        // Skips the request once details are held, so repeated calls cost a single fetch; a null
        // value lets the next call try again.
        if (contactCallCenterDetails.value != null) {
            return
        }

        ApiClient.apiService.callCenterDetails().enqueue(object : Callback<CallCenterResponse> {
            override fun onFailure(call: Call<CallCenterResponse>, error: Throwable) {
                val result: Result<CallCenterResponse> = Result.Failure(call, error)
                if (result is Result.Success) {
                    contactCallCenterDetails.value = result.response.body()
                } else {
                    contactCallCenterDetails.value = null
                }
            }

            override fun onResponse(call: Call<CallCenterResponse>, response: Response<CallCenterResponse>) {
                val result = Result.Success(call, response)
                // Retrofit returns a null body for non-2xx responses, which leaves the cache empty
                // so that a later call retries.
                contactCallCenterDetails.value = result.response.body()
            }

        })
    }

    fun onBackPressed(view: View) {
        (view.context as Activity).let {
            KeyboardUtils.hideKeyboard(it)
            it.onBackPressed()
        }
    }
}
