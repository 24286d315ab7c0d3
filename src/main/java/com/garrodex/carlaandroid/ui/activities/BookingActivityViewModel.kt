/*
 * Holds the booking screen's state in LiveData fields and runs Retrofit calls whose callbacks
 * write their results back into those fields for the screen to observe. Carla Plus details are
 * fetched by email, and two fields, carlaPlusInfo and applyCarlaPlusClicked, together decide
 * whether Carla Plus counts as chosen for purchase. xo2 info is requested with the current xo1
 * details, so xo1Detail must be set before that call. Ancillary products are fetched into a list,
 * and a separate method turns a set of chosen ids into the list of selected products. A
 * modification request replaces carBundle with the server's version.
 */
package com.garrodex.carlaandroid.ui.activities

import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.garrodex.carlaandroid.models.AncillaryQuotes
import com.garrodex.carlaandroid.models.AncillaryResponse
import com.garrodex.carlaandroid.models.BookingCardInfo
import com.garrodex.carlaandroid.models.CarlaPlusCases
import com.garrodex.carlaandroid.models.CarlaPlusDetail
import com.garrodex.carlaandroid.models.CarlaPlusStatus
import com.garrodex.carlaandroid.models.XO2Info
import com.garrodex.carlaandroid.models.car.CarRentalProduct
import com.garrodex.carlaandroid.models.car.ExtendedPrice
import com.garrodex.carlaandroid.models.car.TermsAndConditions
import com.garrodex.carlaandroid.models.car.XO1Details
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.services.Result
import com.garrodex.carlaandroid.utils.AffirmDetails
import com.garrodex.carlaandroid.utils.FRC
import com.garrodex.carlaandroid.utils.SentryLogger
import com.garrodex.carlaandroid.utils.ValidityCheck

import io.sentry.SentryLevel

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BookingActivityViewModel : ViewModel() { // BookingActivity viewModel

    /**
     * getLatestXO2Info sends this value as its request body, so it must be set before that call.
     */
    var xo1Detail = MutableLiveData<XO1Details>() // Detail from xo1
    var xo2Info = MutableLiveData<XO2Info>() // Detail from xo2
    var affirmDetails = MutableLiveData<AffirmDetails>()
    var validityCheck = MutableLiveData<ValidityCheck>()
    var isCreditCardSelected = MutableLiveData<Boolean>()
    var extendedPrice = MutableLiveData<ExtendedPrice>()
    var useCreditSelect = MutableLiveData<BookingActivity.UseCreditSelect>()
    var isBNPL = MutableLiveData(false)
    var isKeyboardOpen = MutableLiveData(false)
    val bookingCardInfo = MutableLiveData<BookingCardInfo>()
    val startScanCard = MutableLiveData(false)
    /**
     * Stays CARD1 until setSelectedPaymentDesign stores another of the five designs.
     */
    val selectedPaymentCardView = MutableLiveData(PaymentCardView.CARD1)
    val shouldShowDebitFeeProgressingFee = MutableLiveData<Boolean>()
    val carlaPlusInfo = MutableLiveData<CarlaPlusDetail>()
    val closeCarlaPlusPopup = MutableLiveData<Boolean>()
    /**
     * Set to true by a 200 response that publishes details, and to the purchase status by a 400
     * response. userSelectCarlaPlusToPurchased reads it together with carlaPlusInfo.
     */
    val applyCarlaPlusClicked = MutableLiveData<Boolean>()
    val checkAbandonedCardDiscount =
        MutableLiveData<Boolean>() // Set to true once the abandoned card discount call has responded
    /**
     * Replaced by the response body of makeModifications. Retrofit's body() is null for a non-2xx
     * response, so this can become null.
     */
    var carBundle = MutableLiveData<CarRentalProduct>()

    var tcInfo = MutableLiveData<TermsAndConditions>()

    fun changeStateOfKeyboard(state: Boolean) {
        isKeyboardOpen.value = state
    }

    fun setSelectedPaymentDesign(view: View, paymentCardView: PaymentCardView) {
        selectedPaymentCardView.value = paymentCardView
    }

    /**
     * Reads the raw body as text and parses it with Gson by status code. A 200 body is parsed as
     * CarlaPlusDetail and a 400 error body as CarlaPlusCases. Other codes leave both fields
     * unchanged.
     */
    fun getCarlaPlusInfo(email: String) {
        ApiClient.apiService.getCarlaPlusDetails(email).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                // Every HTTP response, whatever its code, is wrapped as Result.Success, so the
                // real branching is on the status code below.
                when (val result: Result<ResponseBody> = Result.Success(call, response)) {
                    is Result.Success -> {
                        val gson = Gson()
                        when (result.response.code()) {
                            200 -> {
                                // use closes the reader after reading. A null body gives a null
                                // res, and Gson returns null for null input, which the null check
                                // below catches.
                                val res =
                                    result.response.body()?.byteStream()?.bufferedReader()
                                        ?.use { it.readText() }
                                try {
                                    val responseData =
                                        gson.fromJson(res, CarlaPlusDetail::class.java)
                                    // Example: a 200 response with valid details while
                                    // FRC.shouldShowCarlaPlus is false changes neither field, so
                                    // userSelectCarlaPlusToPurchased keeps its earlier answer.
                                    if (responseData != null && FRC.shouldShowCarlaPlus) {
                                        carlaPlusInfo.value = responseData
                                        applyCarlaPlusClicked.value = true
                                    }
                                } catch (e: Exception) {

                                }
                            }

                            // On a 400 response Retrofit puts the payload in errorBody, not body,
                            // so it is read from there.
                            400 -> {
                                val res =
                                    result.response.errorBody()?.byteStream()?.bufferedReader()
                                        ?.use { it.readText() }
                                try {
                                    val responseData =
                                        gson.fromJson(res, CarlaPlusCases::class.java)
                                    if (responseData != null) {
                                        // Example: status HAS_PURCHASED gives true. Any other
                                        // status gives false, which clears a true left by an
                                        // earlier 200.
                                        applyCarlaPlusClicked.value =
                                            (responseData.status == CarlaPlusStatus.HAS_PURCHASED)
                                    }
                                } catch (e: Exception) {

                                }
                            }

                            else -> {

                            }
                        }
                    }

                    is Result.Failure -> {
                        // Clearing the details makes userSelectCarlaPlusToPurchased return false,
                        // whatever applyCarlaPlusClicked holds.
                        carlaPlusInfo.value = null
                        SentryLogger.logError(
                            "Carla Plus info failed",
                            result.error,
                            SentryLevel.WARNING
                        )
                    }
                }
            }

            override fun onFailure(call: Call<ResponseBody>, error: Throwable) {
                // A transport error, such as no network, is wrapped as Result.Failure. It clears
                // carlaPlusInfo and is logged as a warning.
                when (val result: Result<ResponseBody> = Result.Failure(call, error)) {
                    is Result.Success -> {
                        val gson = Gson()
                        when (result.response.code()) {
                            200 -> {
                                val res =
                                    result.response.body()?.byteStream()?.bufferedReader()
                                        ?.use { it.readText() }
                                try {
                                    val responseData =
                                        gson.fromJson(res, CarlaPlusDetail::class.java)
                                    if (responseData != null && FRC.shouldShowCarlaPlus) {
                                        carlaPlusInfo.value = responseData
                                        applyCarlaPlusClicked.value = true
                                    }
                                } catch (e: Exception) {

                                }
                            }

                            400 -> {
                                val res =
                                    result.response.errorBody()?.byteStream()?.bufferedReader()
                                        ?.use { it.readText() }
                                try {
                                    val responseData =
                                        gson.fromJson(res, CarlaPlusCases::class.java)
                                    if (responseData != null) {
                                        applyCarlaPlusClicked.value =
                                            (responseData.status == CarlaPlusStatus.HAS_PURCHASED)
                                    }
                                } catch (e: Exception) {

                                }
                            }

                            else -> {

                            }
                        }
                    }

                    is Result.Failure -> {
                        carlaPlusInfo.value = null
                        SentryLogger.logError(
                            "Carla Plus info failed",
                            result.error,
                            SentryLevel.WARNING
                        )
                    }
                }
            }
        })
    }

    /**
     * Both conditions are required. Example: after a 400 with HAS_PURCHASED, applyCarlaPlusClicked
     * is true, but if carlaPlusInfo was never set this still returns false.
     */
    fun userSelectCarlaPlusToPurchased(): Boolean {
        return applyCarlaPlusClicked.value == true && carlaPlusInfo.value != null
    }

    /**
     * Reports the email to the discount endpoint. The response body is not read; only whether a
     * response arrived is recorded.
     */
    fun addAbandonedCardDiscount(email: String) {
        ApiClient.apiService.addAbandonedCardDiscount(email).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, error: Throwable) {
                // A transport failure is logged at FATAL level and leaves
                // checkAbandonedCardDiscount unchanged.
                when (val result: Result<ResponseBody> = Result.Failure(call, error)) {
                    is Result.Success -> {
                        checkAbandonedCardDiscount.value = true
                    }

                    is Result.Failure -> SentryLogger.logError("/addAbandonedCardDiscount failed",
                            result.error, SentryLevel.FATAL)

                }
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Any HTTP response, including an error status, is wrapped as Success and sets the
                // flag to true.
                when(val result: Result<ResponseBody> = Result.Success(call, response)){
                    is Result.Success -> checkAbandonedCardDiscount.value = true
                    is Result.Failure -> {
                        SentryLogger.logError("/addAbandonedCardDiscount failed", result.error, SentryLevel.FATAL)
                    }
                }

            }
        })
    }

    /**
     * When xo1Detail holds null, no request is sent and xo2Info keeps its old value.
     */
    fun getLatestXO2Info() {
        // Sends the current xo1 details and publishes the returned xo2 info
        xo1Detail.value?.let {
            ApiClient.apiService.addDetails(it).enqueue(object : Callback<XO2Info> {
                override fun onFailure(call: Call<XO2Info>, error: Throwable) {
                    when (val result: Result<XO2Info> = Result.Failure(call, error)) {
                        is Result.Success -> {
                            try {
                                // A transport failure is always wrapped as Result.Failure, so this
                                // call path ends in the log below.
                                xo2Info.value = result.response.body()
                            } catch (e: Exception) {

                            }
                        }
                        is Result.Failure -> {
                            SentryLogger.logError(
                                "/providedDetails failed",
                                result.error,
                                SentryLevel.FATAL
                            )
                        }
                    }
                }

                override fun onResponse(call: Call<XO2Info>, response: Response<XO2Info>) {
                    when (val result: Result<XO2Info> = Result.Success(call, response)) {
                        is Result.Success -> {
                            try {
                                // For a non-2xx response body() is null, so xo2Info is set to null
                                // rather than left unchanged.
                                xo2Info.value = result.response.body()
                            } catch (e: Exception) {

                            }
                        }
                        is Result.Failure -> {
                            SentryLogger.logError(
                                "/providedDetails failed",
                                result.error,
                                SentryLevel.FATAL
                            )
                        }
                    }
                }
            })
        }
    }

    // Ancillary products
    val productList = MutableLiveData<List<AncillaryQuotes>?>()
    /**
     * The parameter shadows the carBundle field, so the product passed in is sent, not the
     * LiveData value.
     */
    fun fetchAncillaryProducts(carBundle : CarRentalProduct){
        val call: Call<AncillaryResponse> = ApiClient.apiService.getAncillaryProducts(carBundle)
        call.enqueue(object : Callback<AncillaryResponse> {
            override fun onResponse(call: Call<AncillaryResponse>, response: Response<AncillaryResponse>) {
                when(val result: Result<AncillaryResponse> = Result.Success(call, response)){
                    is Result.Success -> {
                        val responseBody = result.response.body()
                        // Results go through onSuccess, which posts the list rather than setting
                        // it.
                        onSuccess(responseBody)
                    }
                    is Result.Failure -> SentryLogger.logError("/fetch Ancillary Products failed", result.error, SentryLevel.INFO)
                }
            }

            override fun onFailure(call: Call<AncillaryResponse>, error: Throwable) {
                when(val result: Result<AncillaryResponse> = Result.Failure(call, error)){
                    is Result.Success -> {
                        val responseBody = result.response.body()
                        onSuccess(responseBody)
                    }
                    is Result.Failure -> SentryLogger.logError("/fetch Ancillary Products failed", result.error, SentryLevel.INFO)
                }
            }
        })
    }
    // maps each product to whether it is selected or not
    var selectedProductMap: MutableLiveData<Map<String, Boolean>> = MutableLiveData(mutableMapOf())

    /**
     * Sends the given product and replaces the carBundle field with what the server returns. The
     * field is not read first.
     */
    fun makeModifications(carBundle: CarRentalProduct){
        val call: Call<CarRentalProduct> = ApiClient.apiService.makeModifications(carBundle)
        call.enqueue(object : Callback<CarRentalProduct> {
            override fun onResponse(call: Call<CarRentalProduct>, response: Response<CarRentalProduct>) {
                // The this@BookingActivityViewModel qualifier is needed because the parameter
                // named carBundle hides the field inside this callback.
                when (val result: Result<CarRentalProduct> = Result.Success(call, response)) {
                    is Result.Failure -> SentryLogger.logError("/makeModifications failed", result.error, SentryLevel.INFO)
                    is Result.Success -> this@BookingActivityViewModel.carBundle.value = result.response.body()
                }
            }

            override fun onFailure(call: Call<CarRentalProduct>, error: Throwable) {
                when (val result: Result<CarRentalProduct> = Result.Failure(call, error)) {
                    is Result.Failure -> SentryLogger.logError("/makeModifications failed", result.error, SentryLevel.INFO)
                    is Result.Success -> this@BookingActivityViewModel.carBundle.value = result.response.body()
                }
            }
        })
    }

    /**
     * postValue may be called from any thread and delivers the value later on the main thread. A
     * null body or null data posts null, which clears the list for observers. Otherwise the
     * products are copied into a new mutable list.
     */
    private fun onSuccess(responseBody: AncillaryResponse?){
        // publish the fetched products
        productList.postValue(responseBody?.data?.toMutableList())
    }

    /**
     * Identifies which of the five payment card designs is selected; selectedPaymentCardView
     * starts at CARD1.
     */
    enum class PaymentCardView {
        CARD1, CARD2, CARD3, CARD4, CARD5
    }

    // list of selected ancillaries
    val selectedProductsLiveData = MutableLiveData<List<AncillaryQuotes>>()

    /**
     * The output follows the iteration order of ancillaryIdList, not the order of
     * ancillaryProducts. Ids with no matching product add nothing, and an id that matches several
     * products adds all of them. Example: ids {"b", "a", "x"} with products [a, b, c] gives [b,
     * a].
     */
    fun updateSelectedProducts(ancillaryIdList : Set<String>, ancillaryProducts : List<AncillaryQuotes>){
        val updatedSelectedProducts = ancillaryIdList.flatMap { id ->
            ancillaryProducts.filter { it.id == id }
        }.toMutableList()
        selectedProductsLiveData.value = updatedSelectedProducts

    }

    var payNowPriceBookingActivity = MutableLiveData<Double>()
}
