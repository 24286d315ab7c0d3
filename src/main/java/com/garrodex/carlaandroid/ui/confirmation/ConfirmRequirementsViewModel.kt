/*
 * Fetches and updates data with the server: an insurance upsell quote and its purchase, a referral
 * text, a survey answered one question at a time, and a CarlaPlus status. Each public method
 * starts one asynchronous Retrofit request, and its callback writes the outcome into a
 * MutableLiveData that the UI observes. Results therefore arrive in the order the server answers,
 * not the order of the calls. The purchase callback logs its analytics event only when
 * reservationInsurance already holds a quote, so getReservationInsuranceDetails must have filled
 * it first. Requests kept in the Call fields are cancelled in onCleared.
 */
package com.garrodex.carlaandroid.ui.confirmation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.garrodex.carlaandroid.models.AncillaryQuotes
import com.garrodex.carlaandroid.models.CarlaPlusCases
import com.garrodex.carlaandroid.models.CarlaPlusStatus
import com.garrodex.carlaandroid.models.CarlinError
import com.garrodex.carlaandroid.models.InsuranceRequest
import com.garrodex.carlaandroid.models.ReferralTextRequestBody
import com.garrodex.carlaandroid.models.ReferralTextResponseBody
import com.garrodex.carlaandroid.models.Reservation
import com.garrodex.carlaandroid.models.reservation_upsell.AncillaryPurchasePayload
import com.garrodex.carlaandroid.models.reservation_upsell.ReservationUpsellMap
import com.garrodex.carlaandroid.models.survey_mvp2.answer.AnswerSurvey
import com.garrodex.carlaandroid.models.survey_mvp2.question.SurveyQuestion
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.services.Result
import com.garrodex.carlaandroid.utils.upsellInsuranceGetFirstItem

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every callback assigns LiveData.value rather than calling postValue, and LiveData only allows
 * that on the main thread, so these callbacks must be delivered there.
 */
class ConfirmRequirementsViewModel : ViewModel() {

    /**
     * Set to true only by saveSurveyAnswer when the reply status is 204, and nothing here ever
     * resets it to false.
     */
    val isSuccessful = MutableLiveData<Boolean>()
    val reservations = MutableLiveData<Reservation>()

    /**
     * Holds the single quote taken from the insurance details reply. It becomes null when that
     * reply is missing, empty or failed, and its key is sent as the reservationId analytics
     * parameter after a purchase.
     */
    val reservationInsurance = MutableLiveData<Map.Entry<String, AncillaryQuotes>>()
    /**
     * Receives either a Success whose body has non-null data or the Failure from a transport
     * error. HTTP error statuses and bodies without data post nothing, so observers see no change.
     */
    val reservationInsuranceUpsell = MutableLiveData<Result<CarlinError>>()
    val referralTextResponseBody = MutableLiveData<ReferralTextResponseBody>()
    val surveyQuestion = MutableLiveData<SurveyQuestion>()
    /**
     * Built on first use, which happens only when a purchase succeeds while a quote is held.
     */
    private val fbAnalytics : FirebaseAnalytics by lazy { Firebase.analytics }
    val surveyOtherText = MutableLiveData<String>()
    /**
     * Changed only by a 400 reply whose JSON error body parses, or set to null on a transport
     * failure. A 2xx reply leaves it untouched.
     */
    val carlaPlusStatus = MutableLiveData<CarlaPlusStatus>()




    /**
     * Only requests stored in these fields can be cancelled in onCleared. The answer, referral and
     * CarlaPlus requests are never stored, so they are not cancelled.
     */
    private var upsellCall: Call<CarlinError>? = null
    private var insuranceDetailsCall: Call<ReservationUpsellMap>? = null
    private var retrieveCall: Call<List<Reservation>>? = null
    private var surveyCall: Call<SurveyQuestion>? = null

    fun saveSurveyAnswer(answer: AnswerSurvey) {
        // Clearing the current question first means observers never keep showing the question that
        // was just answered, unless the request fails and it is put back. A 204 reply carries no
        // next question and leaves this null.
        val previousQuestion = surveyQuestion.value
        surveyQuestion.value = null
        ApiClient.apiService.answerQuestion(answer)
            .enqueue(object : Callback<SurveyQuestion> {
                override fun onFailure(call: Call<SurveyQuestion>, t: Throwable) {
                    when (val result: Result<SurveyQuestion> = Result.Failure(call, t)) {
                        is Result.Success -> {
                            val responseSuccess = result.response.body()
                            if (responseSuccess != null) {
                                surveyQuestion.value = responseSuccess
                            }
                            if (result.response.code() == 204){
                                isSuccessful.value = true
                            }
                        }
                        else -> {
                            // On a transport failure the question held before the call is
                            // restored, so the UI can offer it again.
                            surveyQuestion.value = previousQuestion
                        }
                    }
                }

                override fun onResponse(call: Call<SurveyQuestion>, response: Response<SurveyQuestion>) {
                    // Retrofit gives a null body for 204 replies and for non-2xx statuses, so only
                    // a reply that carries a next question replaces the cleared value.
                    val responseSuccess = Result.Success(call, response).response.body()
                    if (responseSuccess != null) {
                        surveyQuestion.value = responseSuccess
                    }
                    // A 204 reply signals that no further question follows. For example, answering
                    // the last question gives a 204, which leaves surveyQuestion null and sets
                    // isSuccessful to true. Any other error status leaves the question cleared
                    // without setting the flag.
                    if (response.code() == 204){
                        isSuccessful.value = true
                    }

                }

            })

    }

    /**
     * The new call overwrites insuranceDetailsCall, so if this runs twice only the latest request
     * can be cancelled.
     */
    fun getReservationInsuranceDetails(insuranceRequest: InsuranceRequest) {
        insuranceDetailsCall = ApiClient.apiService.getReservationInsurance(insuranceRequest)

        insuranceDetailsCall?.enqueue(object : Callback<ReservationUpsellMap> {
            override fun onFailure(call: Call<ReservationUpsellMap>, t: Throwable) {
                when (val result: Result<ReservationUpsellMap> = Result.Failure(call, t)) {
                    is Result.Success<*> -> {
                        val responseSuccess = result.response.body() as ReservationUpsellMap?

                        val arrayData = responseSuccess?.reservationUpsellMap?.values
                        if (arrayData.isNullOrEmpty()) {
                            reservationInsurance.value = null
                            return
                        }

                        val firstElement = responseSuccess.upsellInsuranceGetFirstItem()

                        reservationInsurance.value = firstElement
                    }
                    else -> {
                        // Any transport failure clears the offer so the UI stops showing a stale
                        // quote.
                        reservationInsurance.value = null
                    }
                }
            }

            override fun onResponse(
                call: Call<ReservationUpsellMap>,
                response: Response<ReservationUpsellMap>
            ) {
                val result = Result.Success(call, response)

                val responseSuccess = result.response.body()
                // A non-2xx reply has a null body, and a null map or a map with zero entries also
                // ends here with null. Only a map with at least one entry reaches
                // upsellInsuranceGetFirstItem, whose result is posted as is.
                val arrayData = responseSuccess?.reservationUpsellMap?.values
                if (arrayData.isNullOrEmpty()) {
                    reservationInsurance.value = null
                    return
                }

                val firstElement = responseSuccess.upsellInsuranceGetFirstItem()
                reservationInsurance.value = firstElement

            }
        })

    }
    /**
     * The purchase result is published through reservationInsuranceUpsell, and the analytics event
     * is logged only when a quote is already held in reservationInsurance.
     */
    fun upSellInsurance(insurancePurchaseRequest: AncillaryPurchasePayload) {
        upsellCall = ApiClient.apiService.upsellAncillaryProducts(insurancePurchaseRequest)
        upsellCall?.enqueue(object : Callback<CarlinError> {
            override fun onFailure(call: Call<CarlinError>, t: Throwable) {
                when (val result: Result<CarlinError> = Result.Failure(call, t)) {
                    is Result.Success -> {
                        val response = result.response.body()
                        if(response?.data != null){
                            reservationInsuranceUpsell.value = result
                            reservationInsurance.value?.let {
                                fbAnalytics.logEvent("UpsellISuccesInsuranceAfterRentACar") {
                                    param(
                                        "reservationId",
                                        it.key
                                    )
                                }
                            }
                        }


                    }
                    else -> {
                        upsellCall?.cancel()
                        // A transport failure posts the Failure wrapper itself, so observers can
                        // tell it apart from a successful purchase.
                        reservationInsuranceUpsell.value = result
                    }
                }
            }

            override fun onResponse(call: Call<CarlinError>, response: Response<CarlinError>) {
                val result = Result.Success(call, response)

            val upsell = result.response.body()
            // Success is judged by a non-null data field in the parsed body, not by the HTTP
            // status. A 200 reply without data is treated like an error and posts nothing.
            if(upsell?.data != null){
                reservationInsuranceUpsell.value = result
                reservationInsurance.value?.let {
                    fbAnalytics.logEvent("UpsellISuccesInsuranceAfterRentACar") {
                        param(
                            "reservationId",
                            it.key
                        )
                    }
                }
            }

            }
        })
    }

    fun getReferralText() {
        // When no preferences or stored user details exist, the request is sent with an empty
        // email instead of being skipped.
        val email = ApiClient.prefs?.userDetails?.email ?: ""
        ApiClient.apiService.getReferralText(ReferralTextRequestBody(email))
            .enqueue(object : Callback<ReferralTextResponseBody> {
                override fun onFailure(call: Call<ReferralTextResponseBody>, t: Throwable) {
                    when (val result: Result<ReferralTextResponseBody> = Result.Failure(call, t)) {
                        is Result.Success -> {
                            referralTextResponseBody.value = result.response.body()
                        }
                        else -> {}
                    }
                }

                override fun onResponse(
                    call: Call<ReferralTextResponseBody>,
                    response: Response<ReferralTextResponseBody>
                ) {
                    val result = Result.Success(call, response)
                    // Every reply overwrites the text, so an error status (null body) clears any
                    // referral text loaded earlier. Transport failures leave it as it was.
                    referralTextResponseBody.value = result.response.body()
                }

            })
    }


    /**
     * Each call replaces surveyCall, and only non-null bodies are posted. A failure or an empty
     * reply keeps whatever question was shown.
     */
    fun surveyGetContent() {
        surveyCall = ApiClient.apiService.startSurvey()

        surveyCall?.enqueue(object : Callback<SurveyQuestion> {
            override fun onFailure(call: Call<SurveyQuestion>, t: Throwable) {
                when (val result: Result<SurveyQuestion> = Result.Failure(call, t)) {
                    is Result.Success<*> -> {
                        val responseSuccess = result.response.body() as SurveyQuestion?
                        if (responseSuccess != null) {
                            surveyQuestion.value = responseSuccess
                        }
                    }
                    else -> {

                    }
                }
            }

            override fun onResponse(
                call: Call<SurveyQuestion>,
                response: Response<SurveyQuestion>
            ) {
                val result = Result.Success(call, response)
                val responseSuccess = result.response.body()
                if (responseSuccess != null) {
                    surveyQuestion.value = responseSuccess
                }

            }
        })
    }

    /**
     * Only a 400 reply changes the status. Its error body is read as text and parsed with Gson
     * into CarlaPlusCases, and that object's status is posted.
     */
    fun getCarlaPlusInfo(email: String) {

        ApiClient.apiService.getCarlaPlusDetails(email).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                when (val result: Result<ResponseBody> = Result.Failure(call, t)) {
                    is Result.Success<*> -> {
                        val g = Gson()
                        val responseSuccess = result.response as Response<ResponseBody>?
                        val string =
                            responseSuccess?.errorBody()?.byteStream()?.bufferedReader()?.use { reader -> reader.readText() }
                        try {
                            // The error body is read before the status check, so it is consumed
                            // for every error status but used only for 400. For other codes,
                            // including 2xx where errorBody is null, nothing is posted.
                            if (responseSuccess?.code() == 400) {
                                val loginRes = g.fromJson(string, CarlaPlusCases::class.java)
                                loginRes?.let {
                                    carlaPlusStatus.value = it.status
                                }
                            }
                        } catch (e: Exception) {

                        }


                    }
                    else -> {
                        // A transport failure posts null, which differs from the success path,
                        // where the last status is kept.
                        carlaPlusStatus.value = null
                    }
                }
            }

            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                val result = Result.Success(call, response)
                val g = Gson()
                val responseSuccess = result.response
                val responseError =
                    responseSuccess.errorBody()?.byteStream()?.bufferedReader()?.use { reader -> reader.readText() }
                try {
                    if (result.response.code() == 400) {
                        // Gson returns null for null input, and the let skips that case. A
                        // malformed body throws, the exception is swallowed, and the previous
                        // status stays.
                        val loginRes = g.fromJson(responseError, CarlaPlusCases::class.java)
                        loginRes?.let {
                            carlaPlusStatus.value = it.status
                        }
                    }
                } catch (e: Exception) {

                }
            }
        })


    }


    /**
     * Cancels the stored in-flight requests when the ViewModel is destroyed, so their replies no
     * longer drive this instance.
     */
    override fun onCleared() {
        super.onCleared()
        upsellCall?.cancel()
        insuranceDetailsCall?.cancel()
        retrieveCall?.cancel()
        surveyCall?.cancel()

    }
}
