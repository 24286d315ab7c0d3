/*
 * Backs the promo code screen with LiveData that the UI observes. onApplyPromoClicked checks the
 * entered code, then either flags it as empty or sends it to the server through ApiClient. The
 * Retrofit callback hides loading and then takes one of two paths. It either stores promoDetails,
 * logs an analytics event and sets isPromoCodeApplied to true, or it sets an error string resource
 * and isPromoCodeApplied to false.
 */
package com.garrodex.carlaandroid.ui.promo_code

import android.app.Activity
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.PromoDetails
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.services.Result
import com.garrodex.carlaandroid.utils.keyboard.KeyboardUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PromoCodeViewModel : ViewModel(){
    val promoDetails = MutableLiveData<PromoDetails?>(null)
    val loadingVisibility = MutableLiveData(false)
    /**
     * Typed Any? so it can carry a string resource id; this class only ever sets
     * R.string.error_invalid_promo_code.
     */
    val errorMessage = MutableLiveData<Any?>(null)
    val promoCode = MutableLiveData<String>()
    /**
     * Set to true when apply is tapped with a null or empty code; nothing in this class sets it
     * back to false.
     */
    val isEmpty = MutableLiveData<Boolean>()
    val isPromoCodeApplied = MutableLiveData<Boolean>()
    private val fbAnalytics: FirebaseAnalytics by lazy {
        Firebase.analytics
    }

    private fun validatePromoCode(){
        loadingVisibility.value = true
        // A null code is sent as an empty string, though onApplyPromoClicked calls this only after
        // checking that the code is not empty.
        ApiClient.apiService.validateCoupon(promoCode.value ?: "").enqueue(object : Callback<PromoDetails> {
            // Retrofit runs these callbacks on the Android main thread, which lets the LiveData be
            // assigned through value. A network or conversion failure ends like a rejected code:
            // loading is hidden and the invalid-code message is shown.
            override fun onFailure(call: Call<PromoDetails>, error: Throwable) {
                Result.Failure(call, error).run {
                    loadingVisibility.value = false
                    errorMessage.value = R.string.error_invalid_promo_code
                    isPromoCodeApplied.value = false
                }
            }
            override fun onResponse(
                call: Call<PromoDetails>,
                response: Response<PromoDetails>
            ) {
                (Result.Success(call, response) as Result<PromoDetails>).run {
                    loadingVisibility.value = false
                    if (this is Result.Failure) {
                        errorMessage.value = R.string.error_invalid_promo_code
                        isPromoCodeApplied.value = false
                    } else {
                        (this as? Result.Success<PromoDetails>)?.response?.body()?.let {
                            promoDetails.value = it
                        }.also {
                            // A missing body counts as an invalid code: the error message is set
                            // and isPromoCodeApplied becomes false.
                            if (it == null) {
                                errorMessage.value = R.string.error_invalid_promo_code
                                isPromoCodeApplied.value = false
                            } else {
                                fbAnalytics.logEvent("AddedPromoCode", null)
                                isPromoCodeApplied.value = true
                            }
                        }
                    }
                }
            }
        })
    }

    fun onBackPressed(view: View) {
        (view.context as Activity).onBackPressed()
    }

    fun onApplyPromoClicked(view: View){
        if(promoCode.value.isNullOrEmpty()){
            isEmpty.value = true
        }else{
            validatePromoCode()
        }
        // The keyboard is hidden on every tap, whether the code was empty or sent.
        KeyboardUtils.hideKeyboardFrom(view.context,view)
    }
}
