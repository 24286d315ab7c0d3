/*
 * Holds the state of the apply-and-verify screen in LiveData and fills it from two enqueued
 * Retrofit calls. getUserCarlaCardInfo publishes isProgressEnded, cardInfo and
 * isCardConnectedToBank, and getQuestions publishes selfHelpResponse. Both methods return at once,
 * so observers see results only when the callbacks run.
 */
package com.garrodex.carlaandroid.ui.carla_card

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garrodex.carlaandroid.models.SelfHelpResponse
import com.garrodex.carlaandroid.models.carla_card.carla_card_account.CardInfo
import com.garrodex.carlaandroid.models.carla_card.carla_card_account.EmailParams
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.services.Result
import com.garrodex.carlaandroid.utils.FRC
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CarlaCardOnBoardingApplyAndVerifyViewModel : ViewModel() {
  var isCardConnectedToBank = MutableLiveData<Boolean>()
  val errorMessage = MutableLiveData<Int>()
  val isProgressEnded = MutableLiveData(false)
  val cardInfo = MutableLiveData<CardInfo>()
  var selfHelpResponse = MutableLiveData<SelfHelpResponse>()

  fun getUserCarlaCardInfo(emailParams: EmailParams) {
    ApiClient.apiService.getCardInfo(emailParams).enqueue(object :
        Callback<CardInfo> {
      override fun onFailure(call: Call<CardInfo>, t: Throwable) {
        // Wrapping in Result.Failure means only the Failure branch can match. A thrown network
        // failure sets isProgressEnded to false and leaves the card fields untouched.
        when (val result: Result<CardInfo> = Result.Failure(call, t)) {
          is Result.Success<*> -> {
            isProgressEnded.value = true
            val cardInfoObject = result.response.body() as CardInfo?
            if (cardInfoObject != null) {
              cardInfo.value = cardInfoObject
              isCardConnectedToBank.value = true
            } else {
              isCardConnectedToBank.value = false
            }
          }
          is Result.Failure -> {
            isProgressEnded.value = false
          }
        }
      }

      override fun onResponse(call: Call<CardInfo>, response: Response<CardInfo>) {
        // onResponse runs for any HTTP status, and wrapping every response in Result.Success
        // always takes the first branch. An error status gives Retrofit a null body, which lands
        // in the else case.
        when (val result: Result<CardInfo> = Result.Success(call, response)) {
          is Result.Success<*> -> {
            isProgressEnded.value = true
            val cardInfoObject = result.response.body() as CardInfo?

            if (cardInfoObject != null) {
              // cardInfo is set before the flag, so an observer reacting to isCardConnectedToBank
              // becoming true can already read it.
              cardInfo.value = cardInfoObject
              isCardConnectedToBank.value = true
            } else {
              // An empty body, such as from a 404, marks the card as not connected and keeps any
              // earlier cardInfo.
              isCardConnectedToBank.value = false
            }

          }
          is Result.Failure -> {
            isProgressEnded.value = false
          }

        }

      }

    })
  }

  fun getQuestions() {
    val carlaCardSupportRequestId = FRC.carlaCardSupportRequestId
    ApiClient.apiService.getOptions(carlaCardSupportRequestId)
      .enqueue(object : Callback<SelfHelpResponse> {
        override fun onFailure(call: Call<SelfHelpResponse>, t: Throwable) {
          // Failures are ignored, so selfHelpResponse keeps its previous value and observers get
          // no signal.
          when (val result: Result<SelfHelpResponse> = Result.Failure(call, t)) {
            is Result.Success<*> -> {

            }
            is Result.Failure -> {

            }
          }
        }

        override fun onResponse(
          call: Call<SelfHelpResponse>,
          response: Response<SelfHelpResponse>,
        ) {
          when (val result: Result<SelfHelpResponse> = Result.Success(call, response)) {
            is Result.Success<*> -> {
              (result.response.body() as SelfHelpResponse?)?.let {
                selfHelpResponse.value = it
              }
            }
            is Result.Failure -> {

            }
          }
        }
      })

  }

}
