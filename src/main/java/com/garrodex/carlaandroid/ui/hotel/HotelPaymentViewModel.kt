/*
 * Drives the hotel payment screen. It holds the booking context given at construction, checks card
 * input, sends one reservation-completion request and publishes the outcome through LiveData for
 * the view to observe. A click runs its checks in order (connectivity, then card validity) before
 * completeHotelReservation raises paymentInProgress and enqueues the Retrofit call. Both callbacks
 * clear that flag. A 200 with a body goes to bundleReservation, and every other outcome goes to
 * didFailReservation, which sets errorMessage and logs to Sentry. creditValidity must be assigned
 * before the first click, and paymentInProgress also blocks back navigation while a request is
 * open.
 */
package com.garrodex.carlaandroid.ui.hotel

import android.app.Activity
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.ErrorDisplayMessage
import com.garrodex.carlaandroid.models.car.CarRentalProduct
import com.garrodex.carlaandroid.models.hotel.CompletedBundleReservation
import com.garrodex.carlaandroid.models.hotel.ExtendedHotelPrice
import com.garrodex.carlaandroid.models.hotel.HotelProduct
import com.garrodex.carlaandroid.models.hotel.HotelSearchParams
import com.garrodex.carlaandroid.models.hotel.HotelSearchWithCarsParams
import com.garrodex.carlaandroid.models.hotel.HotelXO1Details
import com.garrodex.carlaandroid.models.hotel.PaymentRequestBody
import com.garrodex.carlaandroid.models.hotel.PaymentType
import com.garrodex.carlaandroid.models.hotel.SelectedCarId
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.services.Result
import com.garrodex.carlaandroid.utils.AppConversion
import com.garrodex.carlaandroid.utils.SentryLogger
import com.garrodex.carlaandroid.utils.Serializer
import com.garrodex.carlaandroid.utils.ValidityCheck
import com.garrodex.carlaandroid.utils.keyboard.KeyboardUtils
import io.sentry.SentryLevel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HotelPaymentViewModel(
    val hotelXO1Details: HotelXO1Details,
    val hotelSearchParams: HotelSearchParams,
    val extendedHotelPrice: ExtendedHotelPrice,
    val productId: Long,
    val carBundle: CarRentalProduct?,
    val carSearchParams: HotelSearchWithCarsParams?,
    val selectedCarParam: SelectedCarId?,
    var hotelProduct: HotelProduct
) : ViewModel() {

    /**
     * Set to true just before the request is enqueued and back to false at the start of either
     * callback; onBackPressed reads it.
     */
    val paymentInProgress = MutableLiveData(false)
    /**
     * Read on every payment click, so touching it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var creditValidity: ValidityCheck
    /**
     * Holds a value only after a 200 response with a body, and is reset to null at the start of
     * each attempt.
     */
    val bundleReservation = MutableLiveData<CompletedBundleReservation?>(null)

    /**
     * Set by the offline check and by didFailReservation; nothing in this class clears it.
     */
    val errorMessage = MutableLiveData<ErrorDisplayMessage?>(null)
    val keyboardIsOpen = MutableLiveData(false)

    fun onBackPressed(view: View) {
        // A null value counts as not in progress, so back works before any payment starts.
        if (paymentInProgress.value == true)
            return

        (view.context as Activity).run {
            KeyboardUtils.hideKeyboard(this)
            onBackPressed()
        }
    }

    fun onPaymentButtonClicked(view: View) {
        KeyboardUtils.hideKeyboardFrom(view.context, view)

        // Connectivity is checked before the card, so an offline user sees the internet error even
        // when the card input is also invalid.
        if (!ApiClient.isOnline(view.context)) {
            errorMessage.value = ErrorDisplayMessage.StringRes(R.string.error_check_internet)
            return
        }

        // Invalid input returns without setting errorMessage or starting a request.
        if (!creditValidity.isInputValid())
            return

        val paymentType = creditValidity.cardCredentials
        // Clearing the old reservation makes a later success a fresh value change for observers.
        bundleReservation.value = null
        completeHotelReservation(paymentType)
    }

    private fun completeHotelReservation(paymentType: PaymentType) {
        // The car id is null when no car was selected, and the fourth argument is always null from
        // here.
        val requestBody = PaymentRequestBody(
            paymentType,
            productId,
            selectedCarParam?.selectedCarId,
            null
        )
        // Retrofit on Android delivers callbacks on the main thread, so both callbacks can assign
        // LiveData.value directly.
        paymentInProgress.value = true
        ApiClient.apiService.completeHotelReservation(requestBody)
            .enqueue(object : Callback<CompletedBundleReservation?> {
                override fun onResponse(call: Call<CompletedBundleReservation?>, response: Response<CompletedBundleReservation?>) {
                    // Every HTTP response, error codes included, is wrapped as Result.Success, so
                    // the outcome is chosen by the status code below.
                    val wrappedResponse: Result<CompletedBundleReservation?> = Result.Success(call, response)

                    paymentInProgress.value = false
                    when (wrappedResponse) {
                        is Result.Failure ->
                            didFailReservation(paymentType, Serializer.gson.toJson(wrappedResponse.error.message), ErrorDisplayMessage.StringRes(R.string.credit_card_denied))
                        is Result.Success<CompletedBundleReservation?> -> {
                            // 200, 400 and 401 are handled explicitly; any other status code,
                            // 404 and 500 among them, is reported as a server connection error.
                            when (wrappedResponse.response.code()) {
                                // Example: a 200 whose body has a conversionValue publishes the
                                // reservation and then reports the conversion. A 200 with a null
                                // body is treated as a card denial instead.
                                200 -> {
                                    val reservation = wrappedResponse.response.body()
                                    if (reservation != null) {
                                        bundleReservation.value = reservation
                                        reservation.conversionValue?.also {
                                            AppConversion.sendConversionsFromApp(it)
                                        }
                                    } else
                                        didFailReservation(paymentType, Serializer.gson.toJson(wrappedResponse.response.body()), ErrorDisplayMessage.StringRes(R.string.credit_card_denied))
                                }
                                400, 401 ->
                                    didFailReservation(paymentType, Serializer.gson.toJson(wrappedResponse.response.body()), ErrorDisplayMessage.StringRes(R.string.credit_card_denied))
                                else ->
                                    didFailReservation(paymentType, Serializer.gson.toJson(wrappedResponse.response.body()), ErrorDisplayMessage.StringRes(R.string.server_connection_error))
                            }
                        }
                    }
                }

                // Retrofit calls this for transport errors such as timeouts, and the throwable is
                // wrapped as Result.Failure. Gson serializes its message as a JSON string, so a
                // message of timeout is logged with quotes around it, and a null message is logged
                // as null.
                override fun onFailure(call: Call<CompletedBundleReservation?>, error: Throwable) {
                    val wrappedResponse: Result<CompletedBundleReservation?> = Result.Failure(call, error)
                    paymentInProgress.value = false
                    when (wrappedResponse) {
                        is Result.Failure ->
                            didFailReservation(paymentType, Serializer.gson.toJson(wrappedResponse.error.message), ErrorDisplayMessage.StringRes(R.string.credit_card_denied))
                        is Result.Success<CompletedBundleReservation?> -> {
                            when (wrappedResponse.response.code()) {
                                200 -> {
                                    val reservation = wrappedResponse.response.body()
                                    if (reservation != null) {
                                        bundleReservation.value = reservation
                                        reservation.conversionValue?.also {
                                            AppConversion.sendConversionsFromApp(it)
                                        }
                                    } else
                                        didFailReservation(paymentType, Serializer.gson.toJson(wrappedResponse.response.body()), ErrorDisplayMessage.StringRes(R.string.credit_card_denied))
                                }
                                400, 401 ->
                                    didFailReservation(paymentType, Serializer.gson.toJson(wrappedResponse.response.body()), ErrorDisplayMessage.StringRes(R.string.credit_card_denied))
                                404, 500 ->
                                    didFailReservation(paymentType, Serializer.gson.toJson(wrappedResponse.response.body()), ErrorDisplayMessage.StringRes(R.string.server_connection_error))
                            }
                        }
                    }
                }
            })
    }

    /**
     * Shows the user-facing message, then logs an INFO-level Sentry event. Only the simple class
     * name of paymentType is sent, not its field values, next to the serialized detail string.
     */
    private fun didFailReservation(paymentType: PaymentType, errorDetail: String, errorToDisplay: ErrorDisplayMessage) {
        errorMessage.value = errorToDisplay

        val paymentError = "Payment Error"
        SentryLogger.logError(
            paymentError,
            null,
            SentryLevel.INFO,
            mapOf("errorDetail" to errorDetail, "paymentType" to paymentType.javaClass.simpleName)
        )
    }
}
