/*
 * Holds the state for the card transaction screen as LiveData that the view observes, and handles
 * its clicks. It asks the API for card info to learn whether the card is linked to a bank, and
 * sends top-up requests for a chosen amount. A top-up sets isTransferredLoading before the call
 * and clears it in either callback, and back presses are ignored while it is set. The result lands
 * in isTransferSuccessful and userCardInfo on success, or errorMessage on an error response. The
 * callbacks assign LiveData.value directly, which requires them to be delivered on the main
 * thread.
 */
package com.garrodex.carlaandroid.ui.carla_card.card_transaction

import android.app.Activity
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.ErrorDisplayMessage
import com.garrodex.carlaandroid.models.ErrorMessage
import com.garrodex.carlaandroid.models.GenericPrice
import com.garrodex.carlaandroid.models.SelectedAmount
import com.garrodex.carlaandroid.models.carla_card.TopUpParams
import com.garrodex.carlaandroid.models.carla_card.carla_card_account.BankAccountStatus
import com.garrodex.carlaandroid.models.carla_card.carla_card_account.CardInfo
import com.garrodex.carlaandroid.models.carla_card.carla_card_account.EmailParams
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.services.Result
import com.garrodex.carlaandroid.utils.SentryLogger

import io.sentry.SentryLevel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CarlaCardTransactionViewModel(
  val args : CardInfo
) : ViewModel() {

  val errorMessage = MutableLiveData<ErrorDisplayMessage>()
  var isCardConnectedToBank = MutableLiveData<Boolean>()

  var isTransferredLoading = MutableLiveData(false)

  var isTransferSuccessful = MutableLiveData(false)



  /**
   * Only this class writes the flag; the view gets the read-only showAccountDetails.
   */
  private val _showAccountDetails = MutableLiveData(false)
  val showAccountDetails: LiveData<Boolean>
    get() = _showAccountDetails

  val userCardInfo = MutableLiveData<CardInfo?>(null)

  fun changeAccountDetailsVisibilities(view: View) {
    // A null value counts as hidden, so the first toggle from null gives true.
    _showAccountDetails.value = _showAccountDetails.value != true
  }

  fun onBackPressed(view: View) {
    // Only an exact false allows leaving, so a null value blocks back navigation just as an active
    // transfer does.
    if(isTransferredLoading.value == false){
      (view.context as Activity?)!!.onBackPressed()
    }
  }

  /**
   * The screen starts with SelectedAmount.Fourth chosen before the user picks anything.
   */
  var selectedAmount = MutableLiveData<SelectedAmount>(SelectedAmount.Fourth)

  private val fbAnalytics by lazy {
    Firebase.analytics
  }

  fun changeSelectedAmount(selectAmount: SelectedAmount) {
    selectedAmount.value = selectAmount
    // The event is logged on every call, even when the same amount is picked again.
    fbAnalytics.logEvent("TransactionPageAccountInfoClicked",null)
  }

  fun getUserCarlaCardInfo(emailParams : EmailParams) {
    ApiClient.apiService.getCardInfo(emailParams).enqueue(object : Callback<CardInfo> {
      override fun onFailure(call: Call<CardInfo>, t: Throwable) {
        val result: Result<CardInfo> = Result.Failure(call = call, error = t)
        when(result){
          is Result.Success -> {
            result.response.body()?.let {
              // When the body is null, isCardConnectedToBank keeps its last value instead of being
              // reset.
              isCardConnectedToBank.value = when (it.bankAccountStatus){
                BankAccountStatus.CONNECTED -> true
                BankAccountStatus.NOT_CONNECTED -> false
              }

            }
          }
          else -> {
            // A network failure clears any card info held from an earlier successful top-up.
            userCardInfo.value = null
          }
        }
      }

      override fun onResponse(call: Call<CardInfo>, response: Response<CardInfo>) {
        val result = Result.Success(call = call, response = response)
        result.response.body()?.let {
          isCardConnectedToBank.value = when (it.bankAccountStatus){
            BankAccountStatus.CONNECTED -> true
            BankAccountStatus.NOT_CONNECTED -> false
          }

        }
      }

    })
  }

  fun transferCarlaCard(emailParams : EmailParams, transferAmount : Double){
    // Set before the request is queued, so the back button stays blocked until one of the
    // callbacks clears it.
    isTransferredLoading.value = true
    // The amount is always sent in USD, whatever the user's locale.
    val transferCarlaCardParams = TopUpParams(
        email = emailParams.email,
        topUpAmount = GenericPrice(
          transferAmount,
          "USD"
        )
    )
    ApiClient.apiService.topUpCarlaCard(transferCarlaCardParams).enqueue(object : Callback<CardInfo> {
      override fun onFailure(call: Call<CardInfo>, t: Throwable) {
        val result = Result.Failure(call = call, error = t)
        // A network failure clears the loading flag but leaves isTransferSuccessful and
        // errorMessage unchanged, so the view gets no error text.
        isTransferredLoading.value = false
        SentryLogger.logError("/topUpCarlaCard failed", result.error, SentryLevel.INFO)
      }

      override fun onResponse(call: Call<CardInfo>, response: Response<CardInfo>) {
        val result: Result<CardInfo> = Result.Success(call = call, response = response)
        isTransferredLoading.value = false
        when(result){
          is Result.Failure -> {
            SentryLogger.logError("/topUpCarlaCard failed", result.error, SentryLevel.INFO)
          }
          is Result.Success -> {
            // Only an exact 200 counts as success; a 201 or 204 falls through to the error-body
            // parsing below.
            if (result.response.code() == 200){
              isTransferSuccessful.value = true
              userCardInfo.value = result.response.body()
            }
            else {
              val gson = Gson()
              // use closes the reader once the text is read; with no error body, the value is
              // null.
              val responseString = result.response.errorBody()?.byteStream()?.bufferedReader().use { it?.readText() }
              isTransferSuccessful.value = false
              // An error body that is empty, unparsable or without a message falls back to the
              // generic failure text
              try {
                val errorMessage: ErrorMessage = gson.fromJson(responseString, ErrorMessage::class.java)
                errorMessage.message!!.let {
                  // The qualifier is needed because the local errorMessage declared in this try
                  // block shadows the LiveData property.
                  this@CarlaCardTransactionViewModel.errorMessage.value = ErrorDisplayMessage.Text(it)
                }
              } catch (ex: Exception) {
                // The local errorMessage is out of scope here, so this name refers to the LiveData
                // property.
                errorMessage.value = ErrorDisplayMessage.StringRes(R.string.ticket_fail_description)
              }
            }
          }

        }
      }

    })
  }
}
