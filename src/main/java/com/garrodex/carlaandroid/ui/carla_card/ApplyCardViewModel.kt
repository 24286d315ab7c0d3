/*
 * Runs the card application screen. It submits an account-creation request through the injected
 * repository and loads extra content and the user's card details through the shared API client.
 * Each outcome is published through LiveData that the UI observes. isApplying goes true before the
 * creation request and false once a response arrives. A non-empty account id is then published,
 * and the holder's name and email are written through a card-care repository built from the
 * supplied Prefs. The two fetch methods use Retrofit callbacks, so their LiveData writes land only
 * when the enqueued call completes.
 */
package com.garrodex.carlaandroid.ui.carla_card

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.ErrorMessage
import com.garrodex.carlaandroid.models.carla_card.CarlaCardCreationParams
import com.garrodex.carlaandroid.models.carla_card.carla_card_account.CardInfo
import com.garrodex.carlaandroid.models.carla_card.carla_card_account.EmailParams
import com.garrodex.carlaandroid.models.post_cancel.PCContentArgs
import com.garrodex.carlaandroid.models.post_cancel.PCParams
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.services.Result
import com.garrodex.carlaandroid.ui.carla_card.carlacard_carlacare_manager.CarlaCareRepository
import com.garrodex.carlaandroid.utils.Prefs

import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ApplyCardViewModel(private val args: ApplyCardFragmentArgs, private val repository: CarlaCardRepository): ViewModel() {

    /**
     * Written only when creation succeeds with a non-empty accountId; otherwise it keeps its
     * previous value.
     */
    var accountId: MutableLiveData<String> = MutableLiveData()

    val carlaCardClickedNoContent = MutableLiveData<PCParams>()

    /**
     * Typed Any because it holds either the server's message text or an Int string resource id as
     * a fallback, so observers must check which one arrived; it starts as null.
     */
    val errorMessage : MutableLiveData<Any> = MutableLiveData(null)

    /**
     * Receives the response body, or null when the body is empty or the call fails.
     */
    val userCardInfo = MutableLiveData<CardInfo>()

    val isApplying = MutableLiveData<Boolean>()

    /**
     * The request runs in viewModelScope, so it is cancelled if the ViewModel is cleared before
     * the response arrives.
     */
    fun createCarlaCardAccount(cardParams: CarlaCardCreationParams, prefs: Prefs, email: String, ) {
        isApplying.value = true
            viewModelScope.launch {
                val response = repository.makeCarlaCardAccountRequest(cardParams)
                if (response.isSuccessful) {
                    isApplying.value = false
                    // A successful response with a null body or an empty accountId publishes
                    // nothing beyond the isApplying reset.
                    response.body()?.let {
                        if (it.accountId.isNotEmpty()) {
                            accountId.value = it.accountId
                            // update card holder name info
                            updateAccountHolderInfo(cardParams, prefs,email)
                        }
                    }

                } else {
                    isApplying.value = false
                    val gson = Gson()
                    // use closes the reader even if readText throws; a missing error body yields
                    // null text.
                    val errorText = response.errorBody()?.byteStream()?.bufferedReader().use { it?.readText() }
                    // A body such as {"message":"Invalid input"} yields "Invalid input"; malformed
                    // or null text makes parsing or the field access throw, which selects the
                    // fallback resource id.
                    val message = try {
                        val response = gson.fromJson(errorText, ErrorMessage::class.java)
                        response.message
                    } catch (e: Exception) {
                        R.string.ticket_fail_description
                    }

                    errorMessage.value = message

                }
            }
    }

    /**
     * Called only after a successful creation, with the names taken from the original application
     * params paired with the given email.
     */
    private fun updateAccountHolderInfo(accountInfo: CarlaCardCreationParams,prefs: Prefs, email: String)
    {
        val firstName = accountInfo.firstName
        val lastName = accountInfo.lastName

        val carlaCareRepository = CarlaCareRepository(prefs)
        carlaCareRepository.updateCarlaCardUserInfo(email,firstName,lastName)

    }
    /**
     * Publishes the content body on success, and null for an empty body or a network failure, so
     * observers treat null as no content.
     */
    fun clickedNoApplyDetails(args: PCContentArgs){
            viewModelScope.launch {
                val request = ApiClient.apiService.getCarlaCareContent(args)

                request.enqueue(object : Callback<PCParams> {
                    override fun onResponse(call: Call<PCParams>, response:
                    Response<PCParams>
                    ) {
                        // The response is wrapped as Success whatever its HTTP status, so an error
                        // response without a body also ends up publishing null.
                        val result = Result.Success(call, response)
                        val serverResponse = result.response
                        serverResponse.body()?.let {
                            carlaCardClickedNoContent.value = it
                        } ?: run {
                            carlaCardClickedNoContent.value = null
                        }
                    }

                    override fun onFailure(call: Call<PCParams>, error: Throwable) {
                        val result: Result<PCParams> = Result.Failure(call, error)
                        if (result is Result.Success)
                            result.response.body()?.let {
                                carlaCardClickedNoContent.value = it
                            } ?: run {
                                carlaCardClickedNoContent.value = null
                            }
                        else carlaCardClickedNoContent.value = null
                    }

                })

            }
    }

    /**
     * Uses the same callback pattern as clickedNoApplyDetails but enqueues directly, without a
     * coroutine.
     */
    fun getCardInfo(emailParams: EmailParams){
        ApiClient.apiService.getCardInfo(emailParams).enqueue(object : Callback<CardInfo> {
            override fun onResponse(call: Call<CardInfo>, response: Response<CardInfo>) {
                val result = Result.Success(call, response)
                userCardInfo.value = result.response.body()
            }

            override fun onFailure(call: Call<CardInfo>, error: Throwable) {
                val result: Result<CardInfo> = Result.Failure(call, error)
                if(result is Result.Success)
                    userCardInfo.value = result.response.body()
                else
                    userCardInfo.value = null
            }

        })
    }

}
