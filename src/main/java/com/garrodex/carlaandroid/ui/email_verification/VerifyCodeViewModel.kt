/*
 * Drives an email-verification screen where the user enters a code sent to an address and can ask
 * for a new one while a countdown runs. Each network request goes through ApiClient.apiService and
 * is queued asynchronously, and its outcome is published through MutableLiveData fields that the
 * screen observes. The countdown formats the remaining time as MM:SS and flags when it ends.
 * Resending cancels the running timer, asks the server for a fresh expiry, and restarts the
 * countdown from that value. When the ViewModel is cleared, it cancels the timer and the two
 * requests it keeps references to.
 */
package com.garrodex.carlaandroid.ui.email_verification

import android.app.Activity
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.CarlaPlusCases
import com.garrodex.carlaandroid.models.CarlaPlusStatus
import com.garrodex.carlaandroid.models.ErrorMessage
import com.garrodex.carlaandroid.models.ExpiryData
import com.garrodex.carlaandroid.models.VerifyEmailBody
import com.garrodex.carlaandroid.models.carla_card.carla_card_account.CardInfo
import com.garrodex.carlaandroid.models.carla_card.carla_card_account.EmailParams
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.services.Result
import com.garrodex.carlaandroid.utils.SentryLogger
import io.sentry.SentryLevel
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The email passed in is the address used for both verification and resend requests.
 */
class VerifyCodeViewModel(val email: String, val expirySecond: Int): ViewModel() {
    /**
     * Holds the running timer so that a resend or onCleared can cancel it. startCount replaces it
     * without cancelling the old one, so callers cancel first.
     */
    private var countDownTimerHolder: CountDownTimer? = null
    /**
     * Kept so that onCleared can cancel a resend request that is still in flight.
     */
    private var emailExpiryCodeCall: Call<ExpiryData>? = null
    /**
     * Kept so that onCleared can cancel a verification request that is still in flight.
     */
    private var verifyEmailCall: Call<ResponseBody>? = null

    /**
     * Remaining time as "MM:SS" text, updated once per second by the timer.
     */
    var countDownTimer = MutableLiveData<String>()
    /**
     * Holds either a server-supplied message String or an Int string resource id, so observers
     * must check which type arrived.
     */
    val errorMessage = MutableLiveData<Any>()
    /**
     * Set to true only when the verify request returns HTTP 200.
     */
    val emailVerified = MutableLiveData<Boolean>()
    /**
     * Code typed by the user. verifyEmail reads it, and a null value means no request is sent.
     */
    var currentCodeText = MutableLiveData<String>()
    /**
     * False while a countdown runs and true once it reaches zero.
     */
    var isTimerFinished = MutableLiveData<Boolean>()
    /**
     * Card data from getUserCarlaCardInfo. It is set to null when the response body is empty.
     */
    val userCardInfo = MutableLiveData<CardInfo>()
    val isLoading = MutableLiveData<Boolean>()
    /**
     * True while a resend request is pending, so the screen can block repeated resend taps.
     */
    val shouldFreezeResendButton = MutableLiveData<Boolean>()
    /**
     * Null after a 200 from the details request or a network failure. A 400 sets it to the status
     * parsed from the error body.
     */
    val carlaPlusStatus = MutableLiveData<CarlaPlusStatus>()


    /**
     * Sets the finished flag to false before starting, so observers see the reset before the first
     * tick arrives.
     */
    fun startCount(expirySecond: Int) {
        isTimerFinished.value = false
        // Counts down expirySecond seconds in one-second ticks. The Long literal makes the
        // milliseconds multiplication happen in Long.
        countDownTimerHolder = object : CountDownTimer(expirySecond * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                leftTimeText(millisUntilFinished)
            }

            // Runs once when the full duration has elapsed, but not when the timer is cancelled.
            override fun onFinish() {
                isTimerFinished.value = true
            }
        }.start()
    }

    /**
     * Assumes the view's context is an Activity, so a wrapped context would fail this cast.
     */
    fun onBackPressed(view: View) {
        (view.context as Activity).onBackPressed()
    }

    /**
     * Sends the typed code together with the constructor email. If currentCodeText holds no value,
     * nothing happens.
     */
    fun verifyEmail() {
        currentCodeText.value?.let { sendVerifyEmailRequest(email, it) }
    }

    /**
     * Writes the formatted remaining time into countDownTimer, which the screen observes.
     */
    private fun leftTimeText(exactTime: Long) {
        val time = formatterTime(exactTime)
        val text = "${time.first}:${time.second}"
        countDownTimer.value = text
    }

    /**
     * Splits milliseconds into zero-padded minutes and seconds. For example, 125000 ms gives 2
     * minutes and 5 seconds, which becomes ("02", "05") and displays as "02:05".
     */
    private fun formatterTime(exactTime: Long): Pair<String, String> {
        val seconds = (exactTime / 1000) % 60
        // Minutes are taken modulo 60, so hours are dropped. For example, 3700 s gives 61 minutes,
        // which shows as "01:40".
        val minutes = (exactTime /1000) / 60 % 60
        var secondsFormatted = seconds.toString()
        var minutesFormatted = minutes.toString()

        // Pads any single digit to two characters so the display width stays fixed.
        if (secondsFormatted.length <= 1) {
            secondsFormatted = "0$secondsFormatted"
        }

        if (minutesFormatted.length <= 1) {
            minutesFormatted = "0$minutesFormatted"
        }
        return Pair(minutesFormatted, secondsFormatted)
    }

    /**
     * Shows loading while the call runs. A 200 sets emailVerified, and any other status sets
     * errorMessage.
     */
    private fun sendVerifyEmailRequest(email: String, verificationCode: String) {
        val verifyEmailBody = VerifyEmailBody(email, verificationCode)
        isLoading.value = true
        // Stores the call so onCleared can cancel it. Retrofit on Android delivers these callbacks
        // on the main thread, so setting .value directly is allowed there.
        verifyEmailCall = ApiClient.apiService.sendVerifyEmailRequest(verifyEmailBody)
        verifyEmailCall?.enqueue(object: Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                val result: Result<ResponseBody?> = Result.Success(call, response)
                when(result) {
                    is Result.Failure -> {
                        isLoading.value = false
                        errorMessage.value = R.string.ticket_fail_description
                        SentryLogger.logError("/verifyCode failed", result.error, SentryLevel.INFO)
                    }
                    is Result.Success -> {
                        isLoading.value = false
                        when {
                            // Only an exact 200 counts as verified. Other 2xx codes fall through
                            // to the error branch.
                            result.response.code() == 200 -> {
                               emailVerified.value = true
                            }
                            else -> {
                                // Reads the error body as text and takes its message field. If
                                // reading or parsing throws, the generic string resource is used
                                // instead.
                                errorMessage.value = try {
                                    val gson = Gson()
                                    val errorString =
                                        result.response.errorBody()?.byteStream()?.bufferedReader()?.use { it.readText() }
                                    gson.fromJson(errorString, ErrorMessage::class.java).message
                                } catch (e: Exception) {
                                    R.string.ticket_fail_description
                                }
                            }
                        }
                    }
                }
            }

            // A transport failure, such as no connection or a cancelled call, clears loading,
            // posts the generic error and logs it.
            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                val result: Result<ResponseBody?> = Result.Failure(call, t)
                when(result) {
                    is Result.Failure -> {
                        isLoading.value = false
                        errorMessage.value = R.string.ticket_fail_description
                        SentryLogger.logError("/verifyCode failed", result.error, SentryLevel.INFO)
                    }
                    is Result.Success -> {
                        isLoading.value = false
                        when {
                            result.response.code() == 200 -> {
                                emailVerified.value = true
                            }
                            else -> {
                                errorMessage.value = try {
                                    val gson = Gson()
                                    val errorString =
                                        result.response.errorBody()?.byteStream()?.bufferedReader()?.use { it.readText() }
                                    gson.fromJson(errorString, ErrorMessage::class.java).message
                                } catch (e: Exception) {
                                    R.string.ticket_fail_description
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Freezes the resend button until the server answers. On success, it posts the resend notice
     * and restarts the countdown from the returned expiry.
     */
    private fun resendEmail(email: String) {
        shouldFreezeResendButton.value = true
        // Stores the call so onCleared can cancel it if the screen goes away mid-request.
        emailExpiryCodeCall = ApiClient.apiService.getEmailExpirySeconds(email)
        emailExpiryCodeCall?.enqueue(object: Callback<ExpiryData?> {
            override fun onResponse(call: Call<ExpiryData?>, response: Response<ExpiryData?>) {
                val result: Result<ExpiryData?> = Result.Success(call, response)
                when(result) {
                    is Result.Failure -> {
                        shouldFreezeResendButton.value = false
                        SentryLogger.logError("/verifyEmail failed", result.error, SentryLevel.INFO)
                        errorMessage.value = R.string.ticket_fail_description
                    }
                    is Result.Success -> {
                        shouldFreezeResendButton.value = false
                        when {
                            result.response.code() == 200 -> {
                                val expiryInSeconds =  result.response.body()?.expiryInSeconds
                                // The resend confirmation goes through errorMessage as a string
                                // resource, so that field also carries non-error notices.
                                errorMessage.value = R.string.resend_email
                                // If the body or its expiry is missing, the notice is still shown
                                // but no new countdown starts, so isTimerFinished keeps its last
                                // value.
                                if (expiryInSeconds != null) {
                                    startCount(expiryInSeconds)
                                }
                            }
                            else -> {
                                errorMessage.value = try {
                                    val gson = Gson()
                                    val errorString =
                                        result.response.errorBody()?.byteStream()?.bufferedReader()?.use { it.readText() }
                                    gson.fromJson(errorString, ErrorMessage::class.java).message
                                } catch (e: Exception) {
                                    R.string.ticket_fail_description
                                }
                            }
                        }
                    }
                }
            }

            // A network failure on resend unfreezes the button and shows the generic error, and
            // the countdown stays stopped.
            override fun onFailure(call: Call<ExpiryData?>, t: Throwable) {
                val result: Result<ExpiryData?> = Result.Failure(call, t)
                when(result) {
                    is Result.Failure -> {
                        shouldFreezeResendButton.value = false
                        SentryLogger.logError("/verifyEmail failed", result.error, SentryLevel.INFO)
                        errorMessage.value = R.string.ticket_fail_description
                    }
                    is Result.Success -> {
                        shouldFreezeResendButton.value = false
                        when {
                            result.response.code() == 200 -> {
                                val expiryInSeconds =  result.response.body()?.expiryInSeconds
                                errorMessage.value = R.string.resend_email
                                if (expiryInSeconds != null) {
                                    startCount(expiryInSeconds)
                                }
                            }
                            else -> {
                                errorMessage.value = try {
                                    val gson = Gson()
                                    val errorString =
                                        result.response.errorBody()?.byteStream()?.bufferedReader()?.use { it.readText() }
                                    gson.fromJson(errorString, ErrorMessage::class.java).message
                                } catch (e: Exception) {
                                    R.string.ticket_fail_description
                                }
                            }
                        }
                    }
                }
            }

        }
        )
    }


    /**
     * Fetches card data for the given params. Loading is cleared on every outcome, but no error
     * message is posted.
     */
    fun getUserCarlaCardInfo(emailParams: EmailParams) {
        isLoading.value = true
        val call = ApiClient.apiService.getCardInfo(emailParams)
        call.enqueue(object: Callback<CardInfo> {
            override fun onResponse(call: Call<CardInfo>, response: Response<CardInfo>) {
                val result: Result<CardInfo> = Result.Success(call, response)
                when (result) {
                    is Result.Success -> {
                        isLoading.value = false
                        // A null body, such as on a non-2xx status, publishes null so observers
                        // can tell that no card data came back.
                        val userCardInfo =  result.response.body()
                        if (userCardInfo != null) {
                            this@VerifyCodeViewModel.userCardInfo.value = userCardInfo
                        } else {
                            this@VerifyCodeViewModel.userCardInfo.value = null
                        }
                    }
                    is Result.Failure -> {
                        isLoading.value = false
                    }
                }
            }

            // A network failure only clears loading and leaves userCardInfo as it was.
            override fun onFailure(call: Call<CardInfo>, t: Throwable) {
                val result: Result<CardInfo> = Result.Failure(call, t)
                when (result) {
                    is Result.Success -> {
                        isLoading.value = false
                        val userCardInfo =  result.response.body()
                        if (userCardInfo != null) {
                            this@VerifyCodeViewModel.userCardInfo.value = userCardInfo
                        } else {
                            this@VerifyCodeViewModel.userCardInfo.value = null
                        }
                    }
                    is Result.Failure -> {
                        isLoading.value = false
                    }
                }
            }

        })
    }

    /**
     * The timer must be cancelled before resending, because startCount builds a new timer without
     * stopping the old one.
     */
    fun onResendCodeClicked() {
        countDownTimerHolder?.cancel()
        resendEmail(email)
    }

    /**
     * This call is not stored, so onCleared cannot cancel it.
     */
    fun getCarlaPlusInfo(email: String) {
        ApiClient.apiService.getCarlaPlusDetails(email).enqueue(object : Callback<ResponseBody?>{
            override fun onResponse(
                call: Call<ResponseBody?>,
                response: Response<ResponseBody?>
            ) {
                val result = Result.Success(call, response)
                val gson = Gson()
                // The error body is read before the status is checked. For a 200 it is null and
                // goes unused.
                val errorString =
                    result.response.errorBody()?.byteStream()?.bufferedReader()?.use { it.readText() }
                // Only 200 and 400 change the status. Any other code leaves carlaPlusStatus
                // untouched.
                when (result.response.code()) {
                    200 -> {
                        carlaPlusStatus.value = null
                    }
                    400 -> {
                        try {
                            // A 400 body is parsed as CarlaPlusCases, and its status is published.
                            // A parse exception is swallowed and leaves the value unchanged.
                            gson.fromJson(errorString, CarlaPlusCases::class.java)?.let { cases ->
                                carlaPlusStatus.value = cases.status
                            }
                        } catch (e: Exception) {

                        }
                    }
                }
            }

            // The result is always built as a Failure here, so a transport failure publishes a
            // null status.
            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                val result: Result<ResponseBody?> = Result.Failure(call, t)
                if(result is Result.Success) {
                    val gson = Gson()
                    val errorString =
                        result.response.errorBody()?.byteStream()?.bufferedReader()?.use { it.readText() }

                    when (result.response.code()) {
                        200 -> {
                            carlaPlusStatus.value = null
                        }
                        400 -> {
                            try {
                                gson.fromJson(
                                    errorString,
                                    CarlaPlusCases::class.java
                                )?.let {
                                    carlaPlusStatus.value = it.status
                                }
                            } catch (e: Exception) {

                            }
                        }
                    }
                } else {
                    carlaPlusStatus.value = null
                }
            }

        })
    }

    /**
     * Stops the timer so it can no longer post to LiveData, and cancels both stored requests so
     * their callbacks do not run after clearing.
     */
    override fun onCleared() {
        super.onCleared()
        this.countDownTimerHolder?.cancel()
        this.emailExpiryCodeCall?.cancel()
        this.verifyEmailCall?.cancel()
    }
}
