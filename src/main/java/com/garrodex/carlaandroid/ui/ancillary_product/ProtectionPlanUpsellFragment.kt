/*
 * Shows the insurance product from the current selection as an upsell and, on confirm, may buy it
 * and then moves on. onViewCreated fills the title, the price and three subtitle lines from the
 * Insurance entry of CarlaUtils.selectedAncilleriesList and keeps its id for the purchase. The OK
 * button sends a purchase request only when the checkbox is ticked. It then either opens the
 * confirmation screen and finishes the activity in a single session, or navigates to the roadside
 * assistance upsell. The request runs asynchronously and its outcome is only logged, so navigation
 * never waits for it.
 */
package com.garrodex.carlaandroid.ui.ancillary_product

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.ProtectionPlanUpsellBinding
import com.garrodex.carlaandroid.models.CarlinError
import com.garrodex.carlaandroid.models.reservation_upsell.AncillaryPurchasePayload
import com.garrodex.carlaandroid.models.reservation_upsell.AncillaryUpsellPurchase
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.services.Result
import com.garrodex.carlaandroid.ui.confirmation.ConfirmationActivity
import com.garrodex.carlaandroid.utils.CarlaUtils

import java.io.Serializable

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProtectionPlanUpsellFragment : Fragment() {

    private var _binding: ProtectionPlanUpsellBinding? = null
    /**
     * Throws if it is read before onCreateView sets _binding.
     */
    private val binding get() = _binding!!

    /**
     * Stays empty when no Insurance entry is found, and in that case a purchase is sent with an
     * empty product id.
     */
    private var productID: String = ""

    private var navController: NavController? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup? , savedInstanceState: Bundle?): View {
        _binding = ProtectionPlanUpsellBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws if successUpsellNavHost is absent or is not a NavHostFragment.
        val fragment = requireActivity().supportFragmentManager.findFragmentById(R.id.successUpsellNavHost)
        navController = (fragment as NavHostFragment).navController

        //getting protection plan response and setting texts.
        binding.apply {
            val response = CarlaUtils.selectedAncilleriesList
            // A null list leaves every text unset; if several entries are Insurance, the last one
            // sets the texts and productID.
            response?.forEach {
                if (it.type == "Insurance") {
                    productID = it.id

                    //title and price.
                    productTitle.text = it.title
                    priceText.text = it.priceText

                    //subtitles.
                    protectionPlanSubText.text = it.upsellInfo?.subtitles?.get(0)
                    // Subtitles are read by position at indexes 0, 1 and 2. A null upsellInfo or
                    // subtitles gives null text, while a list that is present needs three entries
                    // or get throws.
                    protectionPlanSubText2.text = it.upsellInfo?.subtitles?.get(1)
                    protectionPlanSubText3.text = it.upsellInfo?.subtitles?.get(2)
                }
            }
        }

        binding.protectionPlanUpsellOkButton.setOnClickListener {

            //if is checked checkbox, send API request back.
            if (binding.protectionPlanCheckbox.isChecked) {
                val successIsSelected = true

                // Throws if no reservation id is set by the time the button is pressed.
                val reservationID = CarlaUtils.reservationID!!

                // A single purchase that pairs the reservation with the insurance product, flagged
                // as a success-page upsell.
                val payload =  AncillaryPurchasePayload(
                    ancillaryUpsellPurchaseList = listOf(
                        AncillaryUpsellPurchase(
                            reservationID,
                            productID
                            )
                    ),
                    isSuccessUpsell = successIsSelected
                )

                ApiClient.apiService.upsellAncillaryProducts(payload).enqueue (
                    object : Callback<CarlinError> {

                        override fun onResponse(
                            call: Call<CarlinError>,
                            response: Response<CarlinError>
                        ) {
                            // Retrofit calls onResponse for HTTP error statuses too, so every
                            // reply here is wrapped as Success and its body is logged; network
                            // failures reach onFailure as Failure.
                            when (val result: Result<CarlinError> = Result.Success(call, response)) {
                                is Result.Success -> Log.i("ProtectionPlanUpsell", result.response.body().toString())
                                is Result.Failure -> Log.i("ProtectionPlanUpsell", result.error.toString())
                            }
                        }

                        override fun onFailure(call: Call<CarlinError>, error: Throwable) {
                            when (val result: Result<CarlinError> = Result.Failure(call, error)) {
                                is Result.Success -> Log.i("ProtectionPlanUpsell", result.response.body().toString())
                                is Result.Failure -> Log.i("ProtectionPlanUpsell", result.error.toString())
                            }
                        }
                    }
                )
            }

            // Runs whether or not a purchase was sent, directly after enqueue and without waiting
            // for the reply.
            if (CarlaUtils.isSingleSession) {
                Intent(activity, ConfirmationActivity::class.java).also { intent ->
                    intent.putExtra("completeReservationFromSavedList", CarlaUtils.x02FromSavedList)
                    // The cast throws if xo1Details is null or is not Serializable.
                    intent.putExtra("x01DetailsKey", CarlaUtils.xo1Details as Serializable)
                    startActivity(intent)
                }
                // the upsell pages leave the stack, so the confirmation's way home is not blocked
                requireActivity().finish()
            } else {
                //go to the roadside assistance ancillary fragment.
                findNavController().navigate(R.id.navigeToRoadSideAssistanceUpsellFragment)
            }
        }

    }
}
