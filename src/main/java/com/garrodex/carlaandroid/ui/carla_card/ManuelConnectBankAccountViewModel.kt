/*
 * Asynchronous API calls whose outcomes are published through LiveData for the UI to observe.
 * requestIssueCarlaCard raises isLoading, enqueues the card update and sends both Retrofit
 * callbacks into one local handler. That handler clears isLoading, then stores the shipping body
 * on HTTP 200 or reads the error body into an ErrorMessage and publishes its message. getCardInfo
 * takes the same route but only publishes a CardInfo on 200 and drops every other outcome. Both
 * calls write the shared isLoading flag.
 */
package com.garrodex.carlaandroid.ui.carla_card

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.garrodex.carlaandroid.models.ErrorMessage
import com.garrodex.carlaandroid.models.carla_card.CarlaCardUpdateParams
import com.garrodex.carlaandroid.models.carla_card.ShippingResponse
import com.garrodex.carlaandroid.models.carla_card.carla_card_account.CardInfo
import com.garrodex.carlaandroid.models.carla_card.carla_card_account.EmailParams
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.services.Result
import com.garrodex.carlaandroid.utils.SentryLogger

import io.sentry.SentryLevel

import java.io.BufferedReader
import java.io.InputStreamReader

import kotlin.text.Charsets

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ManuelConnectBankAccountViewModel : ViewModel() {

  /**
   * Set from the error body of a non-200 response; it becomes null when that body is absent, not
   * parseable or has no message.
   */
  val errorMessage = MutableLiveData<String?>(null)
  val carlaCardShippingDetails = MutableLiveData<ShippingResponse?>(null)
  val isLoading = MutableLiveData<Boolean>(false)
  val cardInfo = MutableLiveData<CardInfo>()

  fun requestIssueCarlaCard(params: CarlaCardUpdateParams) {
    // Raised before enqueue so observers see loading until onResult lowers it in either callback.
    isLoading.value = true

    // Shared handling for both the failure and the response callback
    fun onResult(result: Result<ShippingResponse>) {
      // LiveData.value must be set on the main thread, and Retrofit on Android delivers enqueue
      // callbacks there by default.
      isLoading.value = false
      when (result) {
        is Result.Failure -> {
          // Transport failures are only logged at INFO; errorMessage and the shipping details keep
          // their earlier values.
          SentryLogger.logError("updateCarlaCardAccount Failed", result.error, SentryLevel.INFO)
        }
        is Result.Success -> {
          when (result.response.code()) {
            200 -> {
              // A 200 with a null body leaves the previous shipping details in place.
              result.response.body()?.let { body ->
                carlaCardShippingDetails.value = body
              }
            }
            else -> {
              val gson = Gson()
              // A null error body yields a null reader, so use skips readText and errorText is
              // null; otherwise use closes the reader after reading.
              val errorText = result.response.errorBody()?.byteStream()?.let { stream ->
                BufferedReader(
                  InputStreamReader(
                    stream,
                    Charsets.UTF_8
                  )
                )
              }.use { reader -> reader?.readText() }
              // Gson returns null for null input, and malformed JSON throws JsonSyntaxException, a
              // JsonParseException, so both cases end as null; a body of {"message":"Declined"}
              // yields "Declined".
              val errorResponse = try {
                gson.fromJson(errorText, ErrorMessage::class.java)
              } catch (e: JsonParseException) {
                null
              }
              errorMessage.value = (errorResponse?.message)
            }
          }
        }
      }
    }

    ApiClient.apiService.updateCarlaCardAccount(params).enqueue(object : Callback<ShippingResponse> {
      override fun onFailure(call: Call<ShippingResponse>, error: Throwable) {
        onResult(Result.Failure(call, error))
      }

      override fun onResponse(call: Call<ShippingResponse>, response: Response<ShippingResponse>) {
        onResult(Result.Success(call, response))
      }
    })
  }

  fun getCardInfo(emailParams: EmailParams) {
    // Shared handling for both the failure and the response callback
    fun onResult(result: Result<CardInfo>) {
      // Lowered on completion, though this method never raised it.
      isLoading.value = false
      when (result) {
        is Result.Failure -> {
        }
        is Result.Success -> {
          // Only a 200 with a body updates cardInfo; failures and other codes are ignored.
          when (result.response.code()) {
            200 -> {
              result.response.body()?.let { body ->
                cardInfo.value = body
              }
            }
            else -> {
            }
          }
        }
      }
    }

    ApiClient.apiService.getCardInfo(emailParams).enqueue(object : Callback<CardInfo> {
      override fun onFailure(call: Call<CardInfo>, error: Throwable) {
        onResult(Result.Failure(call, error))
      }

      override fun onResponse(call: Call<CardInfo>, response: Response<CardInfo>) {
        onResult(Result.Success(call, response))
      }
    })
  }
}
