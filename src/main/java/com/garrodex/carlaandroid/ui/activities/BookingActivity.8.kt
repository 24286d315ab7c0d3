package com.garrodex.carlaandroid.ui.activities

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.affirm.android.Affirm
import com.braintreepayments.api.GooglePayListener
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.ActivityBookingBinding
import com.garrodex.carlaandroid.models.ReservationResponse
import com.garrodex.carlaandroid.models.car.XO1Details
import com.garrodex.carlaandroid.models.car.XO2Details
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.services.Result
import com.garrodex.carlaandroid.ui.confirmation.ConfirmationActivity
import com.garrodex.carlaandroid.utils.AppConversion
import com.garrodex.carlaandroid.utils.CarlaUtils
import com.garrodex.carlaandroid.utils.Serializer
import com.garrodex.carlaandroid.utils.keyboard.KeyboardVisibilityEventListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hosts the booking step. Completing a reservation sends the user to either the upsell screen or
 * the confirmation screen, and hands state to that next screen partly through the companion object
 * below.
 */
class BookingActivity : AppCompatActivity(), Affirm.CheckoutCallbacks,
    KeyboardVisibilityEventListener, GooglePayListener {

    /**
     * These values are process-wide, not per instance. They are written just before the upsell or
     * confirmation screen starts, so the next screen sees the reservation from the most recent
     * completed booking.
     */
    companion object {
        /**
         * This is a lateinit property, so reading it before any booking has completed throws. It
         * is assigned only on the upsell and confirmation paths below.
         */
        lateinit var resResponse: ReservationResponse
        var x01Details: XO1Details? = null
        /**
         * Holds -1 until a reservation completes and copies the activity's searchId here.
         */
        var carSearchId: String = "-1"
    }

    private lateinit var binding: ActivityBookingBinding
    private var isDiscounted: Discounted? = null
    private var x02FromSavedList: Boolean = false
    private var loadIntoWallet: Boolean = false
    /**
     * Set to false as soon as a reservation request starts.
     */
    private var canGoBack: Boolean = true

    /**
     * Sends the checkout to the backend and routes the outcome. The result is a failure message,
     * the upsell screen, or the confirmation screen. It also records the picked ancillaries in
     * CarlaUtils and prefs.
     */
    private fun completeReservation(xo2Details: XO2Details) {
        // Back navigation is turned off before the request goes out, so the user cannot leave
        // while the booking is in flight.
        canGoBack = false

        // The payment type is captured before the asynchronous call so the callbacks log it for
        // this request.
        val paymentType = xo2Details.paymentType

        CarlaUtils.setButtonStatus(
            CarlaUtils.ButtonStatus.LOADING,
            binding.bookButton,
            binding.bookingProgressBar
        )
        // Stores the submitted details globally so later screens can read what was sent for this
        // booking.
        CarlaUtils.xo2Detail = xo2Details

        ApiClient.apiService.completeReservation(xo2Details)
            .enqueue(object : Callback<ReservationResponse> {
                // This path builds a Result.Failure from the error, so the `is Result.Failure`
                // branch handles it.
                override fun onFailure(call: Call<ReservationResponse>, error: Throwable) {
                    // The book button is enabled again before any routing, on every outcome of
                    // this callback.
                    CarlaUtils.setButtonStatus(
                        CarlaUtils.ButtonStatus.ENABLED,
                        binding.bookButton,
                        binding.bookingProgressBar
                    )

                    when (val result: Result<ReservationResponse> = Result.Failure(call, error)) {
                        is Result.Success ->
                            when (result.response.code()) {
                                200 -> {
                                    try {
                                        logEvents(paymentType)

                                        val resResponse = result.response.body()

                                        if (resResponse == null) {
                                            didFailReservation(
                                                "Response Empty",
                                                getString(
                                                    R.string.credit_card_denied
                                                )
                                            )
                                            return
                                        }
                                        CarlaUtils.reservationID = resResponse.reservationId

                                        val ancillaryQuotes =
                                            resResponse.successSell?.filterNotNull()

                                        roadSideSelected =
                                            ancillaryQuotes?.any { it.type.equals("RoadsideAssistance") }
                                                ?: false
                                        peaceOfMindSelected =
                                            ancillaryQuotes?.any { it.type.equals("PeaceOfMind") }
                                                ?: false
                                        insuranceSelected =
                                            ancillaryQuotes?.any { it.type.equals("Insurance") }
                                                ?: false
                                        skipTheLineSelected =
                                            ancillaryQuotes?.any { it.type.equals("SkipTheLine") }
                                                ?: false

                                        val isPomAndSkipTheLineSelected =
                                            peaceOfMindSelected && skipTheLineSelected
                                        CarlaUtils.singleSession =
                                            !roadSideSelected || !insuranceSelected
                                        CarlaUtils.selectedAncilleriesList = ancillaryQuotes

                                        // Offer the upsell screen unless both Peace of Mind and Skip the Line were bought
                                        if (!ancillaryQuotes.isNullOrEmpty() && !isPomAndSkipTheLineSelected) {
                                            val i =
                                                Intent(
                                                    this@BookingActivity,
                                                    SuccessUpsellActivity::class.java
                                                )
                                            BookingActivity.resResponse = resResponse
                                            BookingActivity.x01Details = this@BookingActivity.xo1Details
                                            BookingActivity.carSearchId = searchId

                                            i.let { intent ->
                                                BookingActivity.x01Details?.let { x01Details ->
                                                    intent.putExtra(
                                                        "completeReservationFromSavedList",
                                                        x02FromSavedList
                                                    )
                                                    CarlaUtils.x02FromSavedList = x02FromSavedList
                                                    intent.putExtra("x01DetailsKey", x01Details)
                                                    startActivity(intent)
                                                }
                                            }
                                        } else {
                                            if (resResponse != null && !resResponse.stripeError.isNullOrEmpty()) {
                                                didFailReservation(
                                                    Serializer.gson.toJson(resResponse),
                                                    resResponse.stripeError
                                                )
                                            }

                                            if (loadIntoWallet) {
                                                fbAnalytics.logEvent( "PayWithCarlaWallet",
                                                    bundleOf("xo2Details" to xo2Details)
                                                )
                                            }

                                            resResponse.reservation?.let { carReservation ->
                                                if (extendedPrice.isDiscounted && prefs.promoDetails != null) {
                                                    prefs.promoDetails = null
                                                }

                                                // Store the reservation id once among the verified ones
                                                prefs.verifiedReservations =
                                                    prefs.verifiedReservations.copy(carRentalIds = prefs.verifiedReservations.carRentalIds + (if (prefs.verifiedReservations.carRentalIds.contains(
                                                            resResponse.reservationId.toString()
                                                        )
                                                    ) {
                                                        emptyList()
                                                    } else {
                                                        listOf(
                                                            resResponse.reservationId.toString()
                                                        )
                                                    }))

                                                carReservation.conversionValue?.let { conversionValue ->
                                                    AppConversion.sendConversionsFromApp(
                                                        conversionValue
                                                    )
                                                }

                                                val intent =
                                                    Intent(
                                                        this@BookingActivity,
                                                        ConfirmationActivity::class.java
                                                    )
                                                BookingActivity.resResponse = resResponse
                                                BookingActivity.x01Details = this@BookingActivity.xo1Details
                                                BookingActivity.carSearchId = searchId
                                                intent.let { i ->
                                                    BookingActivity.x01Details?.let { x01Details ->
                                                        i.putExtra(
                                                            "completeReservationFromSavedList",
                                                            x02FromSavedList
                                                        )
                                                        CarlaUtils.x02FromSavedList =
                                                            x02FromSavedList
                                                        i.putExtra("x01DetailsKey", x01Details)
                                                        startActivity(i)
                                                    }
                                                }
                                            }
                                        }

                                        if (resResponse == null) {
                                            fbAnalytics.logEvent(
                                                "resResponseNull",
                                                bundleOf("email" to xo1Details.userInfo.email)
                                            )

                                            didFailReservation(
                                                Serializer.gson.toJson(result.response.body()) + "Exception reservationResponse return null",
                                                "null response"
                                            )
                                            return
                                        }
                                    } catch (e: Exception) {
                                        fbAnalytics.logEvent(
                                            "PaymentCardFailedAndroid",
                                            bundleOf("email" to xo1Details.userInfo.email)
                                        )

                                        didFailReservation(
                                            Serializer.gson.toJson(result.response.body()) + "Exception " + e.message,
                                            getString(R.string.credit_card_denied)
                                        )
                                        return
                                    }
                                }
                                404, 500 -> {
                                    fbAnalytics.logEvent(
                                        "PaymentCardFailedAndroid",
                                        bundleOf("email" to xo1Details.userInfo.email)
                                    )

                                    didFailReservation(
                                        Serializer.gson.toJson(result.response.body()),
                                        getString(
                                            R.string.server_connection_error
                                        )
                                    )
                                }
                                400, 401 -> {
                                    fbAnalytics.logEvent(
                                        "PaymentCardFailedAndroid",
                                        bundleOf("email" to xo1Details.userInfo.email)
                                    )

                                    didFailReservation(
                                        Serializer.gson.toJson(result.response.body()),
                                        getString(
                                            R.string.credit_card_denied
                                        )
                                    )
                                }
                                else -> {
                                    fbAnalytics.logEvent(
                                        "PaymentCardFailedAndroid",
                                        bundleOf("email" to xo1Details.userInfo.email)
                                    )
                                    didFailReservation(
                                        Serializer.gson.toJson(result.response.body()),
                                        getString(
                                            R.string.credit_card_denied
                                        )
                                    )
                                }
                            }
                        is Result.Failure -> {
                            fbAnalytics.logEvent(
                                "PaymentCardFailedAndroid",
                                bundleOf("email" to xo1Details.userInfo.email)
                            )

                            didFailReservation(
                                Serializer.gson.toJson(result.error.message),
                                getString(R.string.credit_card_denied)
                            )
                        }
                    }
                }

                // Handles any HTTP reply, including error codes, since Retrofit calls onResponse
                // for every status it receives.
                override fun onResponse(
                    call: Call<ReservationResponse>,
                    response: Response<ReservationResponse>
                ) {
                    // The book button is enabled again first, so a failed booking can be retried
                    // from the same screen.
                    CarlaUtils.setButtonStatus(
                        CarlaUtils.ButtonStatus.ENABLED,
                        binding.bookButton,
                        binding.bookingProgressBar
                    )
                    val result = Result.Success(call, response)
                    when (result.response.code()) {
                        // A 200 status can still carry an empty body or a payment error. Both
                        // cases are checked below rather than treated as success.
                        200 -> {
                            try {
                                // The payment event is logged as soon as the status is 200, before
                                // the body is checked.
                                logEvents(paymentType)

                                val resResponse = result.response.body()

                                // An empty body counts as a card denial. Returning here means
                                // nothing below runs with a null response.
                                if (resResponse == null) {
                                    didFailReservation(
                                        "Response Empty",
                                        getString(
                                            R.string.credit_card_denied
                                        )
                                    )
                                    return
                                }
                                // The reservation id is stored globally before routing, so both
                                // the upsell and confirmation screens can read it.
                                CarlaUtils.reservationID = resResponse.reservationId

                                // Null entries in the sold list are dropped. A null list leaves
                                // every flag below false.
                                val ancillaryQuotes = resResponse.successSell?.filterNotNull()

                                // Type matching is exact and case-sensitive. For example,
                                // "roadsideassistance" would not set this flag.
                                roadSideSelected = ancillaryQuotes?.any { it.type.equals("RoadsideAssistance") }
                                    ?: false
                                peaceOfMindSelected = ancillaryQuotes?.any { it.type.equals("PeaceOfMind") }
                                    ?: false
                                insuranceSelected = ancillaryQuotes?.any { it.type.equals("Insurance") }
                                    ?: false
                                skipTheLineSelected = ancillaryQuotes?.any { it.type.equals("SkipTheLine") }
                                    ?: false

                                val isPomAndSkipTheLineSelected =
                                    peaceOfMindSelected && skipTheLineSelected
                                // This is true unless both Roadside Assistance and Insurance were
                                // sold. For example, selling only Insurance gives true.
                                CarlaUtils.singleSession = !roadSideSelected || !insuranceSelected
                                CarlaUtils.selectedAncilleriesList = ancillaryQuotes

                                // Offer the upsell screen unless both Peace of Mind and Skip the Line were bought
                                if (!ancillaryQuotes.isNullOrEmpty() && !isPomAndSkipTheLineSelected) {
                                    val i =
                                        Intent(
                                            this@BookingActivity,
                                            SuccessUpsellActivity::class.java
                                        )
                                    // The companion fields must be set before startActivity,
                                    // because the next screen can read them as soon as it is
                                    // created.
                                    BookingActivity.resResponse = resResponse
                                    BookingActivity.x01Details = this@BookingActivity.xo1Details
                                    BookingActivity.carSearchId = searchId


                                    i.let { intent ->
                                        BookingActivity.x01Details?.let { x01Details ->
                                            intent.putExtra(
                                                "completeReservationFromSavedList",
                                                x02FromSavedList
                                            )
                                            // The saved-list flag is passed both as an extra and
                                            // through CarlaUtils, so readers of either source get
                                            // the same value.
                                            CarlaUtils.x02FromSavedList = x02FromSavedList
                                            intent.putExtra("x01DetailsKey", x01Details)
                                            startActivity(intent)
                                        }
                                    }
                                } else {
                                    // A Stripe error shows the failure message. The flow still
                                    // continues to the wallet logging and confirmation steps
                                    // below.
                                    if (resResponse != null && !resResponse.stripeError.isNullOrEmpty()) {
                                        didFailReservation(
                                            Serializer.gson.toJson(resResponse),
                                            resResponse.stripeError
                                        )
                                    }

                                    // The wallet event is logged only when paying into the Carla
                                    // wallet was chosen.
                                    if (loadIntoWallet) {
                                        fbAnalytics.logEvent( "PayWithCarlaWallet",
                                            bundleOf("xo2Details" to xo2Details)
                                        )
                                    }

                                    // The promo, verification and confirmation steps run only when
                                    // the response contains a reservation. Without one, nothing
                                    // happens after this point.
                                    resResponse.reservation?.let { carReservation ->
                                        if (extendedPrice.isDiscounted && prefs.promoDetails != null) {
                                            prefs.promoDetails = null
                                        }

                                        // Store the reservation id once among the verified ones
                                        prefs.verifiedReservations =
                                            prefs.verifiedReservations.copy(carRentalIds = prefs.verifiedReservations.carRentalIds + (if (prefs.verifiedReservations.carRentalIds.contains(
                                                    resResponse.reservationId.toString()
                                                )
                                            ) {
                                                emptyList()
                                            } else {
                                                listOf(
                                                    resResponse.reservationId.toString()
                                                )
                                            }))

                                        // The conversion is sent only when the backend supplies a
                                        // conversion value.
                                        carReservation.conversionValue?.let { conversionValue ->
                                            AppConversion.sendConversionsFromApp(conversionValue)
                                        }

                                        val intent =
                                            Intent(
                                                this@BookingActivity,
                                                ConfirmationActivity::class.java
                                            )
                                        // The companion fields are refreshed here for the
                                        // confirmation path, which does not pass through the
                                        // upsell assignment.
                                        BookingActivity.resResponse = resResponse
                                        BookingActivity.x01Details = this@BookingActivity.xo1Details
                                        BookingActivity.carSearchId = searchId
                                        intent.let { i ->
                                            BookingActivity.x01Details?.let { x01Details ->
                                                i.putExtra(
                                                    "completeReservationFromSavedList",
                                                    x02FromSavedList
                                                )
                                                CarlaUtils.x02FromSavedList = x02FromSavedList
                                                i.putExtra("x01DetailsKey", x01Details)
                                                startActivity(i)
                                            }
                                        }
                                    }
                                }

                                if (resResponse == null) {
                                    fbAnalytics.logEvent(
                                        "resResponseNull",
                                        bundleOf("email" to xo1Details.userInfo.email)
                                    )

                                    didFailReservation(
                                        Serializer.gson.toJson(result.response.body()) + "Exception reservationResponse return null",
                                        "null response"
                                    )
                                    return
                                }
                            } catch (e: Exception) {
                                fbAnalytics.logEvent(
                                    "PaymentCardFailedAndroid",
                                    bundleOf("email" to xo1Details.userInfo.email)
                                )

                                didFailReservation(
                                    Serializer.gson.toJson(result.response.body()) + "Exception " + e.message,
                                    getString(R.string.credit_card_denied)
                                )
                                return
                            }
                        }
                        // 404 and 500 are shown as a server connection problem. Every other
                        // failing status is shown as a card denial.
                        404, 500 -> {
                            fbAnalytics.logEvent(
                                "PaymentCardFailedAndroid",
                                bundleOf("email" to xo1Details.userInfo.email)
                            )

                            didFailReservation(
                                Serializer.gson.toJson(result.response.body()),
                                getString(
                                    R.string.server_connection_error
                                )
                            )
                        }
                        // 400 and 401 get the same card-denied message as the default branch. They
                        // are kept as a separate case from the general fallback.
                        400, 401 -> {
                            fbAnalytics.logEvent(
                                "PaymentCardFailedAndroid",
                                bundleOf("email" to xo1Details.userInfo.email)
                            )

                            didFailReservation(
                                Serializer.gson.toJson(result.response.body()),
                                getString(
                                    R.string.credit_card_denied
                                )
                            )
                        }
                        else -> {
                            // Any status not listed above, including other 2xx codes, is treated
                            // as a denied payment.
                            fbAnalytics.logEvent(
                                "PaymentCardFailedAndroid",
                                bundleOf("email" to xo1Details.userInfo.email)
                            )

                            didFailReservation(
                                Serializer.gson.toJson(result.response.body()),
                                getString(
                                    R.string.credit_card_denied
                                )
                            )
                        }
                    }
                }
            })
    }
}
