/*
 * Backs the bank-connection screen by sending three Retrofit calls through ApiClient.apiService
 * and publishing their outcomes in LiveData fields for the UI to observe. Each public method
 * enqueues one asynchronous request. Its callback wraps the outcome in Result and writes a
 * response body, an error message or the loading flag. The methods share no state besides these
 * LiveData fields and do not depend on one another.
 */
package com.garrodex.carlaandroid.ui.carla_card

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garrodex.carlaandroid.models.carla_card.CarlaCardUpdateParams
import com.garrodex.carlaandroid.models.carla_card.LinkTokenParams
import com.garrodex.carlaandroid.models.carla_card.LinkTokenResponse
import com.garrodex.carlaandroid.models.carla_card.ShippingResponse
import com.garrodex.carlaandroid.models.carla_card.carla_card_account.CardInfo
import com.garrodex.carlaandroid.models.carla_card.carla_card_account.EmailParams
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.services.Result
import com.garrodex.carlaandroid.utils.SentryLogger

import io.sentry.SentryLevel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ConnectBankAccountViewModel : ViewModel() {
    /**
     * Updated only by getToken, and only when a response carries a non-null body, so an earlier
     * token stays in place otherwise.
     */
    val linkToken = MutableLiveData<LinkTokenResponse>()
    /**
     * Only getToken writes this, from a transport failure; Throwable.message can itself be null,
     * so observers may get null even after a failure.
     */
    val errorMessage = MutableLiveData<Any?>(null)
    val updateCardResponse = MutableLiveData<ShippingResponse>()
    /**
     * Stays true from the moment requestIssueCarlaCard enqueues until either of its callbacks
     * runs.
     */
    val isLoading = MutableLiveData(false)
    /**
     * Starts as null and changes only when getCardInfo returns a response with a body.
     */
    val cardInfo = MutableLiveData<CardInfo?>(null)

    /**
     * Retrofit yields a null body for a non-2xx status, so such a response changes neither
     * linkToken nor errorMessage; only a network or conversion failure reaches onFailure.
     */
    fun getToken(email: String) {
        val linkTokenParams = LinkTokenParams(email)

        ApiClient.apiService.requestLinkToken(linkTokenParams).enqueue(object :
            Callback<LinkTokenResponse> {

            override fun onFailure(call: Call<LinkTokenResponse>, error: Throwable) {
                // The Throwable is wrapped as Result.Failure so that its message can be published
                // through errorMessage.
                when (val result: Result<LinkTokenResponse> = Result.Failure(call, error)) {
                    is Result.Success -> {
                        result.response.body()?.let { token ->
                            linkToken.value = token
                        }
                    }

                    is Result.Failure -> {
                        errorMessage.value = result.error.message
                    }
                }
            }

            override fun onResponse(
                call: Call<LinkTokenResponse>,
                response: Response<LinkTokenResponse>,
            ) {
                val result = Result.Success(call, response)
                // A successful call with an empty body leaves linkToken unchanged.
                result.response.body()?.let { token ->
                    linkToken.value = token
                }
            }
        })
    }

    /**
     * Drives isLoading around the update: it is set true before enqueueing and false in whichever
     * callback runs, so a spinner bound to it always stops.
     */
    fun requestIssueCarlaCard(params: CarlaCardUpdateParams) {
        isLoading.value = true
        ApiClient.apiService.updateCarlaCardAccount(params)
            .enqueue(object : Callback<ShippingResponse> {
                override fun onFailure(call: Call<ShippingResponse>, error: Throwable) {
                    when (val result: Result<ShippingResponse> = Result.Failure(call, error)) {
                        is Result.Success -> {
                            isLoading.value = false
                            updateCardResponse.value = result.response.body()
                        }

                        is Result.Failure -> {
                            // The failure is only logged at INFO level and updateCardResponse is
                            // not touched, so observers see no new value for this attempt.
                            isLoading.value = false
                            SentryLogger.logError(
                                "updateCarlaCardAccount Failed", result.error, SentryLevel.INFO
                            )
                        }
                    }
                }

                override fun onResponse(
                    call: Call<ShippingResponse>, response: Response<ShippingResponse>
                ) {
                    val result = Result.Success(call, response)
                    isLoading.value = false
                    // body() is null for an error status, so observers of updateCardResponse can
                    // receive null here as well as a ShippingResponse.
                    updateCardResponse.value = result.response.body()
                }
            })
    }

    /**
     * Only a response with a non-null body updates cardInfo, so a missing or failed result keeps
     * whatever value it held before, null at first.
     */
    fun getUserCarlaCardInfo(emailParams: EmailParams) {
        ApiClient.apiService.getCardInfo(emailParams).enqueue(object : Callback<CardInfo> {

            override fun onFailure(call: Call<CardInfo>, error: Throwable) {
                when (val result: Result<CardInfo> = Result.Failure(call, error)) {
                    is Result.Success -> {
                        result.response.body()?.let { cardInformation ->
                            cardInfo.value = cardInformation
                        }
                    }

                    is Result.Failure -> {}
                }
            }

            override fun onResponse(
                call: Call<CardInfo>, response: Response<CardInfo>
            ) {
                val result = Result.Success(call, response)
                result.response.body()?.let { cardInformation ->
                    cardInfo.value = cardInformation
                }
            }
        })
    }
}
