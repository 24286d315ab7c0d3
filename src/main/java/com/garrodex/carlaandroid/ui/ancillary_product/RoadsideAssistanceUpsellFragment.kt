/*
 * Shows the roadside assistance upsell and, on confirm, optionally buys it and moves on to the
 * confirmation screen. onViewCreated reads the shared selection list and reservation data from
 * CarlaUtils, fills the view from the matching offer and wires the OK button. The purchase request
 * runs in the background and its reply is only logged. Navigation starts at once without waiting
 * for that reply.
 */
package com.garrodex.carlaandroid.ui.ancillary_product

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.garrodex.carlaandroid.databinding.RoadAssistanceUpsellBinding
import com.garrodex.carlaandroid.models.AncillaryQuotes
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

class RoadsideAssistanceUpsellFragment : Fragment() {
    /**
     * Set in onCreateView; reading it before then throws because it is lateinit.
     */
    private lateinit var binding: RoadAssistanceUpsellBinding
    /**
     * Id of the matched offer; stays empty when no item in the selection list matches.
     */
    private var productID = ""
    private var productType: String? = null

    var product: AncillaryQuotes? = null
        private set


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = RoadAssistanceUpsellBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding

        val upsells = CarlaUtils.selectedAncilleriesList

        // A null or empty list leaves the screen unfilled and the OK button without a listener.
        if (upsells != null) {
            for (item in upsells) {
                // Only the RoadsideAssistance offer fills the view; if several match, the last one
                // wins.
                if (item.type == "RoadsideAssistance") {
                    productID = item.id
                    productType = item.type
                    binding.productTitle.text = item.title
                    binding.priceText.text = item.priceText
                    // When subtitles is present it needs at least two entries, or get(1) throws.
                    binding.ancillarySubText.text = item.upsellInfo?.subtitles?.get(0)
                    binding.ancillarySubText2.text = item.upsellInfo?.subtitles?.get(1)
                }
                // Each pass replaces the previous listener, so the one from the last pass stays;
                // it reads productID at click time, after the loop has finished.
                binding.roadAssistanceUpsellOkButton.setOnClickListener {


                    val isChecked = binding.roadAssistanceCheckbox.isChecked

                    if (isChecked) {
                        // One purchase line for the current reservation; reservationID must be
                        // set, because !! throws otherwise.
                        val payload = AncillaryPurchasePayload(listOf(
                            AncillaryUpsellPurchase(
                                CarlaUtils.reservationID!!, productID)
                        ), true)

                        val purchaseCall: Call<CarlinError> = ApiClient.apiService.upsellAncillaryProducts(payload)
                        purchaseCall.enqueue(object : Callback<CarlinError> {
                            override fun onResponse(call: Call<CarlinError>, response: Response<CarlinError>) {
                                val result = Result.Success(call, response)

                                Log.i("RoadsideUpsell", result.response.body().toString())
                            }

                            override fun onFailure(call: Call<CarlinError>, error: Throwable) {
                                val result: Result<CarlinError> = Result.Failure(call, error)

                                when (result) {
                                    is Result.Success -> Log.i("RoadsideUpsell", result.response.body().toString())
                                    is Result.Failure -> Log.i("RoadsideUpsell", result.error.toString())
                                }
                            }
                        }
                        )
                    }
                    //navigation to next screen
                    val intent = Intent(activity, ConfirmationActivity::class.java)
                    intent.putExtra("completeReservationFromSavedList", CarlaUtils.x02FromSavedList)
                    // The details object must be Serializable or null, or the cast throws.
                    intent.putExtra("x01DetailsKey", CarlaUtils.xo1Details as Serializable?)
                    startActivity(intent)
                    // the upsell pages leave the stack, so the confirmation's way home is not blocked
                    requireActivity().finish()

                }
            }
        }
    }

}
