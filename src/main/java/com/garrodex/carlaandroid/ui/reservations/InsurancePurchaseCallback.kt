/*
 * Handles the result of an insurance upsell purchase call for the reservations screen. Both
 * callbacks restore the upsell button and hide the progress bar. A successful call logs an
 * analytics event and shows the success dialog, and any other outcome shows a warning snackbar on
 * the fragment's scroll view.
 */
package com.garrodex.carlaandroid.ui.reservations

import android.view.View
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.CarlinError
import com.garrodex.carlaandroid.services.Result
import com.garrodex.carlaandroid.utils.DialogManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every UI step goes through the given fragment's binding, so callbacks must arrive while its view
 * exists.
 */
class InsurancePurchaseCallback(
    private val fragment: ReservationsFragment,
    private val firstInsurance: Pair<*, *>
) :
    Callback<CarlinError> {
    override fun onFailure(call: Call<CarlinError>, error: Throwable) {
        // The subject here is built as Result.Failure, so the Failure branch handles a network or
        // conversion error.
        when (val result: Result<CarlinError> = Result.Failure(call, error)) {
            is Result.Success -> {
                if (result.response.body()?.data != null) {
                    with(fragment) {
                        binding.upsellButton.visibility = View.VISIBLE
                        binding.progressBar.visibility = View.GONE
                        binding.upsellButton.isEnabled = true

                        fbAnalytics.logEvent(
                            "UpsellInsuranceOneReservationScreenSuccess",
                            ParametersBuilder().apply {
                                param("reservationId", firstInsurance.first as String)
                            }.bundle
                        )
                        successDialog(result.response.body()?.data.toString())
                    }
                } else {
                    with(fragment) {
                        DialogManager.warningSnackbar(
                            binding.resScrollView,
                            result.response.body()?.message.toString()
                        )
                    }
                }
            }

            is Result.Failure -> {
                with(fragment) {
                    binding.upsellButton.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    binding.upsellButton.isEnabled = true
                    // getString needs an attached fragment, so the generic message is shown only
                    // while a context exists; the button and progress bar are reset either way.
                    if (context != null) {
                        DialogManager.warningSnackbar(
                            binding.resScrollView, getString(R.string.something_went_wrong)
                        )
                    }
                }
            }
        }
    }

    override fun onResponse(
        call: Call<CarlinError>,
        response: Response<CarlinError>
    ) {
        // Retrofit calls this for any HTTP status, and body() is null for non-2xx responses, so
        // those fall to the else branch.
        val result = Result.Success(call, response)
        // A non-null data field is the only success signal; a body that carries only a message is
        // treated as a failure.
        if (result.response.body()?.data != null) {
            with(fragment) {
                binding.upsellButton.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
                binding.upsellButton.isEnabled = true

                // The event carries a single parameter, reservationId, taken from firstInsurance.
                fbAnalytics.logEvent(
                    "UpsellInsuranceOneReservationScreenSuccess",
                    ParametersBuilder().apply {
                        param("reservationId", firstInsurance.first as String)
                    }.bundle
                )
                // The dialog shows data's string form.
                successDialog(result.response.body()?.data.toString())
            }
        } else {
            with(fragment) {
                binding.upsellButton.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
                binding.upsellButton.isEnabled = true
                // When the body or its message is null, toString produces the literal text "null"
                // in the snackbar.
                DialogManager.warningSnackbar(
                    binding.resScrollView,
                    result.response.body()?.message.toString()
                )
            }
        }
    }
}
