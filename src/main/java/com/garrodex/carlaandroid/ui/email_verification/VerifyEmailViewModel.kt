/*
 * Drives the email entry step of verification. When the button is pressed, it asks the server
 * through Retrofit how long a code for the entered email stays valid. It then navigates to the
 * code screen with the email, that expiry and the verification reason. Results reach the view only
 * through the LiveData fields: loadingVisibility shows that the request is in flight, and
 * errorMessage holds either the server's message or a string resource id. The pending Call is kept
 * so onCleared can cancel it when the ViewModel is discarded.
 */
package com.garrodex.carlaandroid.ui.email_verification

import android.app.Activity
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.Navigation
import com.google.gson.Gson
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.ErrorMessage
import com.garrodex.carlaandroid.models.ExpiryData
import com.garrodex.carlaandroid.models.VerificationReason
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.services.Result
import com.garrodex.carlaandroid.utils.SentryLogger
import io.sentry.SentryLevel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VerifyEmailViewModel(
    private val verificationReason: VerificationReason
) : ViewModel() {
    val loadingVisibility: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Typed Any? because it holds either the message parsed from the error body or the Int id
     * R.string.ticket_fail_description, so observers must handle both.
     */
    val errorMessage: MutableLiveData<Any?> = MutableLiveData(null)
    val email: MutableLiveData<String> = MutableLiveData(null)

    private var emailExpiryCodeCall: Call<ExpiryData>? = null

    fun onSendCodeButtonClicked(view: View) {
        // While no email has been entered, nothing is sent and the loading indicator stays off.
        val email = this.email.value ?: return
        sendEmail(view, email)
        loadingVisibility.value = true
    }

    private fun sendEmail(view: View, email: String) {
        // Each press replaces the stored Call, so onCleared cancels only the latest request.
        emailExpiryCodeCall = ApiClient.apiService.getEmailExpirySeconds(email)
        emailExpiryCodeCall?.enqueue(object : Callback<ExpiryData> {
            override fun onFailure(call: Call<ExpiryData>, error: Throwable) {
                val result: Result<ExpiryData> = Result.Failure(call, error)
                when (result) {
                    is Result.Success -> {
                        val responseCode = result.response.code()
                        if (responseCode == 200) {
                            val expirySeconds: Int? = result.response.body()?.expiryInSeconds
                            val args = bundleOf("email" to email, "expirySecond" to expirySeconds, "verificationReason" to verificationReason)
                            Navigation.findNavController(view).navigate(R.id.toVerifyCode, args)
                            loadingVisibility.value = false
                        }
                        else {
                            val gson = Gson()
                            val errorResponse = result.response.errorBody()?.byteStream()?.bufferedReader()?.use { it.readText()}
                            errorMessage.value = try {
                                gson.fromJson(errorResponse, ErrorMessage::class.java).message
                            } catch (exception: Exception) {
                                R.string.ticket_fail_description
                            }
                            loadingVisibility.value = false
                        }
                    }
                    is Result.Failure -> {
                        // A network or conversion failure is logged at INFO level and shown as the
                        // generic failure text.
                        SentryLogger.logError("/verifyEmail failed", result.error, SentryLevel.INFO)
                        errorMessage.value = R.string.ticket_fail_description
                        loadingVisibility.value = false
                    }
                }
            }

            override fun onResponse(call: Call<ExpiryData>, response: Response<ExpiryData>) {
                val result = Result.Success(call, response)
                val responseCode = result.response.code()
                // Only exactly 200 counts as success; any other code, including other 2xx codes,
                // goes to the error branch.
                if (responseCode == 200) {
                    val expirySeconds: Int? = result.response.body()?.expiryInSeconds
                    // The keys match those used by VerifyEmailFragmentDirections.toVerifyCode, and
                    // a missing body leaves expirySecond null in the Bundle.
                    val args = bundleOf("email" to email, "expirySecond" to expirySeconds, "verificationReason" to verificationReason)
                    Navigation.findNavController(view).navigate(R.id.toVerifyCode, args)
                    loadingVisibility.value = false
                }
                else {
                    val gson = Gson()
                    val errorResponse = result.response.errorBody()?.byteStream()?.bufferedReader()?.use { it.readText()}
                    // An absent error body, or one Gson cannot map to ErrorMessage, ends in an
                    // exception here, and the generic resource id is used instead.
                    errorMessage.value = try {
                        gson.fromJson(errorResponse, ErrorMessage::class.java).message
                    } catch (exception: Exception) {
                       R.string.ticket_fail_description
                    }
                    loadingVisibility.value = false
                }
            }
        })
    }

    /**
     * The view's context must be an Activity, or the cast throws.
     */
    fun onBackPressed(view: View) { (view.context as Activity).onBackPressed() }
    override fun onCleared() {
        super.onCleared()
        emailExpiryCodeCall?.cancel()
    }
}
