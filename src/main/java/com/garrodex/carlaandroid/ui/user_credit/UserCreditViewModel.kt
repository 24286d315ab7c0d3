/*
 * Loads the user's credit page content, applies wallet codes and fetches referral text through
 * ApiClient.apiService, and publishes each outcome to LiveData that the UI observes. Every request
 * is enqueued asynchronously, and Retrofit delivers the callbacks on the Android main thread, so
 * the LiveData values are set directly. The wallet code flow reads the walletCode field and shows
 * loadingVisibility around the request. It ends in walletCodeApplyState, and it also sets
 * walletCodeText on success. Wallet code outcomes are logged to Firebase Analytics.
 */
package com.garrodex.carlaandroid.ui.user_credit

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.Navigation
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.ReferralTextRequestBody
import com.garrodex.carlaandroid.models.ReferralTextResponseBody
import com.garrodex.carlaandroid.models.VerificationReason
import com.garrodex.carlaandroid.models.WalletCodeText
import com.garrodex.carlaandroid.models.WalletCouponCreditParams
import com.garrodex.carlaandroid.models.carla_card.carla_card_account.CardInfo
import com.garrodex.carlaandroid.models.user_credit.CreditEmails
import com.garrodex.carlaandroid.models.user_credit.UserCreditContent
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.services.Result
import com.garrodex.carlaandroid.utils.WalletCode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.view.View

class UserCreditViewModel : ViewModel() {
    /**
     * Null after a failed request or an empty body, so observers must treat null as "no content".
     */
    val userCreditContent = MutableLiveData<UserCreditContent>()
    val pageLoaded = MutableLiveData<Boolean>()
    /**
     * Resolved on first use, which only happens inside the wallet code callbacks.
     */
    private val fbAnalytics: FirebaseAnalytics by lazy { Firebase.analytics }
    val errorMessage = MutableLiveData<String>()
    val loadingVisibility: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Holds the typed code and starts empty, so an untouched field sends no request.
     */
    val walletCode = MutableLiveData("")
    /**
     * Starts at NO_PROGRESS and moves to SUCCESS or FAIL once a request ends. Nothing in this
     * class resets it.
     */
    val walletCodeApplyState = MutableLiveData(WalletCode.WalletCodeAppliedState.NO_PROGRESS)
    val referralTextResponseBody = MutableLiveData<ReferralTextResponseBody>(null)
    val userCardInfo = MutableLiveData<CardInfo?>(null)
    val referralReceiveFail = MutableLiveData(false)
    val walletCodeText: MutableLiveData<WalletCodeText?> = MutableLiveData(null)

    fun retrieveUserCreditContent(emails: List<String>) {
        val apiService = ApiClient.apiService
        val call = apiService.retrieveUserCreditContent(CreditEmails(emails))
        call.enqueue(object: Callback<UserCreditContent> {
            override fun onResponse(call: Call<UserCreditContent>, response: Response<UserCreditContent>) {
                // The value built here is always a Success, so this branch runs for every HTTP
                // response.
                when(val result = Result.Success(call, response)) {
                    is Result.Success -> {
                        // Set on both paths so the page stops waiting either way. Retrofit gives a
                        // null body for non-2xx responses, so an HTTP error also lands here as
                        // null content.
                        pageLoaded.value = true
                        userCreditContent.value = result.response.body()
                    }
                }

            }

            override fun onFailure(call: Call<UserCreditContent>, error: Throwable) {
                when(val result = Result.Failure(call, error)) {
                    is Result.Failure -> {
                        // A network or parsing failure still marks the page as loaded, but with no
                        // content.
                        pageLoaded.value = true
                        userCreditContent.value = null
                    }
                }
            }
        })
    }

    /**
     * Opens the verify-email destination with "verificationReason" set to UserCredits.
     */
    fun onVerifyEmailClicked(view : View){
        Navigation.findNavController(view).navigate(R.id.navVerifyEmail, bundleOf("verificationReason" to VerificationReason.UserCredits))
    }

    fun onApplyWalletCodeClicked() {
        // Loading is shown first, and each callback that runs after a request clears it again.
        loadingVisibility.value = true
        val code = walletCode.value ?: return
        // An empty code hides loading again and sends nothing.
        if (code.isEmpty()){
            loadingVisibility.value = false
            return
        }
        // Pairs the code with the email held on UserCreditFragment, not with one passed in.
        val walletCodeCouponBody = WalletCouponCreditParams(code, UserCreditFragment.userEmail)
        val apiService = ApiClient.apiService
        val call = apiService.applyWalletCode(walletCodeCouponBody)
        call.enqueue(object: Callback<WalletCodeText>{
            override fun onResponse(call: Call<WalletCodeText>, response: Response<WalletCodeText>) {
                val result: Result<WalletCodeText> = Result.Success(call, response)
                loadingVisibility.value = false
                // A non-2xx response counts as failure and logs a fail event.
                if (result is Result.Failure || !response.isSuccessful) {
                    walletCodeApplyState.value = WalletCode.WalletCodeAppliedState.FAIL
                    fbAnalytics.logEvent("newWalletCodeFailed", bundleOf("state" to "fail"))
                } else {
                    // A missing body leaves the apply state unchanged
                    val walletResponse = (result as Result.Success).response.body() ?: return
                    // A 2xx body is still rejected when content or the price currency is null or
                    // empty. For example, a body with text content but an empty currency yields
                    // FAIL and no walletCodeText.
                    if (walletResponse.content.isNullOrEmpty() || walletResponse.price.currency.isNullOrEmpty()){
                        walletCodeApplyState.value = WalletCode.WalletCodeAppliedState.FAIL
                        fbAnalytics.logEvent("newWalletCodeFailed", bundleOf("state" to "fail"))
                        return
                    }
                    // walletCodeText is published before the state flips to SUCCESS, so an
                    // observer reacting to the state can already read it.
                    walletCodeText.value = result.response.body()
                    walletCodeApplyState.value = WalletCode.WalletCodeAppliedState.SUCCESS
                    fbAnalytics.logEvent("newWalletCodeApplied", bundleOf("state" to "success"))
                }
            }

            override fun onFailure(call: Call<WalletCodeText>, error: Throwable) {
                when(val result = Result.Failure(call, error)) {
                    is Result.Failure -> {
                        // A transport failure clears loading and marks FAIL, the same as an HTTP
                        // error.
                        loadingVisibility.value = false
                        walletCodeApplyState.value = WalletCode.WalletCodeAppliedState.FAIL
                        fbAnalytics.logEvent("newWalletCodeFailed", bundleOf("state" to "fail"))
                    }
                }
            }
        })

    }

    /**
     * Fetches referral text for the email passed in by the caller.
     */
    fun getCredit(userEmail: String) {
        val referralObject = ReferralTextRequestBody(userEmail)
        val apiService = ApiClient.apiService
        val referralTextCall = apiService.getReferralText(referralObject)
        referralTextCall.enqueue(object: Callback<ReferralTextResponseBody> {
            override fun onResponse(call: Call<ReferralTextResponseBody>, response: Response<ReferralTextResponseBody>) {
                when(val result = Result.Success(call, response)) {

                    is Result.Success -> {
                        // This is null when the server answers with an error status, since
                        // Retrofit gives no body then. In that case referralReceiveFail stays
                        // false.
                        referralTextResponseBody.value = result.response.body()
                    }

                }
            }

            override fun onFailure(call: Call<ReferralTextResponseBody>, error: Throwable) {
                when(Result.Failure(call, error)) {
                    is Result.Failure -> {
                        // Only transport failures set this flag, and it is never set back to false
                        // here.
                        referralReceiveFail.value = true
                    }

                }
            }
        })
    }
}
