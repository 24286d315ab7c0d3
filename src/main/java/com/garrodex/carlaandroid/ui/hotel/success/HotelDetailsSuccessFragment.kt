/*
 * Shows the hotel page of a completed booking: it binds the reservation and hotel product from the
 * fragment arguments into the layout, hides the referral card for hotel-plus-car bundles, and
 * offers a referral share and a map link. onCreateView inflates the binding and runs
 * setVisibility, setObservers and setListeners in that order. setVisibility fills resResponse,
 * which the map listener reads later. The referral text arrives asynchronously from the view model
 * and is stored in referralTextResponseBody. The share button sends whatever has arrived by the
 * time it is tapped.
 */
package com.garrodex.carlaandroid.ui.hotel.success

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentHotelDetailsSuccessBinding
import com.garrodex.carlaandroid.models.ReferralTextResponseBody
import com.garrodex.carlaandroid.models.Reservation
import com.garrodex.carlaandroid.models.hotel.CompletedBundleReservation
import com.garrodex.carlaandroid.models.hotel.HotelProduct
import com.garrodex.carlaandroid.ui.hotel.HotelSuccessViewPagerDirections
import com.garrodex.carlaandroid.utils.CurrencyUtils

/**
 * Receives its data through the constructor, which keeps it in the arguments, so a fragment
 * recreated by the fragment manager keeps it too; a null bundleReservation leaves resResponse
 * unset.
 */
class HotelDetailsSuccessFragment() : Fragment() {

    /**
     * Stores both values under the keys that the getters below read back, so the names must stay
     * in step.
     */
    constructor(bundleReservation: CompletedBundleReservation?, hotelProduct: HotelProduct) : this() {
        arguments = bundleOf("bundleReservation" to bundleReservation, "hotelProduct" to hotelProduct)
    }

    /**
     * These getters re-read the arguments on every access. bundleReservation yields null when
     * there are no arguments, while hotelProduct throws through requireArguments.
     */
    private val bundleReservation: CompletedBundleReservation?
        get() = arguments?.getSerializable("bundleReservation") as CompletedBundleReservation?
    private val hotelProduct: HotelProduct
        get() = requireArguments().getSerializable("hotelProduct") as HotelProduct

    private var _binding: FragmentHotelDetailsSuccessBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment, so it outlives view recreation.
     */
    private val viewModel: HotelSuccessViewModel by viewModels()
    private val fbAnalytics: FirebaseAnalytics by lazy { Firebase.analytics }

    // Stays null until the referral text has been loaded
    private var referralTextResponseBody: ReferralTextResponseBody? = null
    private lateinit var resResponse: CompletedBundleReservation

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHotelDetailsSuccessBinding.inflate(inflater, container, false)
        // May bind null when the booking has no hotel part.
        binding.hotelReservation = bundleReservation?.hotelReservation
        binding.hotelProductParams = hotelProduct
        setVisibility()

        setObservers()
        setListeners()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropped because the fragment can outlive its view, and holding the binding would keep
        // the old views alive.
        _binding = null
    }

    private fun setVisibility() {
        bundleReservation?.let {
            resResponse = it
        }

        // Worked case: a bundle with both a car rental reservation and a hotel reservation hides
        // the share card. A hotel-only bundle leaves the card as the layout declares it.
        val carRentalReservation = resResponse.carRentalReservation?.reservation
        if (carRentalReservation != null) {
            // Hotel + Car Bundle
            val hotelReservation = resResponse.hotelReservation
            if (hotelReservation != null) {
                binding.shareYourCardLayout.visibility = View.GONE
            }
        }
    }

    private fun setObservers() {
        // A new request is sent each time the view is created.
        viewModel.getReferralText()
        // Tied to the view lifecycle, so the observer is removed with the view; a recreated view
        // re-observes and receives the latest stored value at once.
        viewModel.responseBody.observe(viewLifecycleOwner) { responseBody ->
            responseBody ?: return@observe

            // Updates the bound text first, then keeps the body for the share button.
            setComponents(responseBody)
            referralTextResponseBody = responseBody
        }
    }

    private fun setComponents(referralTextResponseBody: ReferralTextResponseBody?) {
        // Skips the update if the fragment is no longer attached, since resources need a context.
        context ?: return

        val creditAmount = referralTextResponseBody?.creditAmount
        // The same formatted price fills both placeholders of the string resource.
        val tinderPrice =
            creditAmount?.let { CurrencyUtils.localizedTinderPrice(price = it) }
        binding.referralText =
            resources.getString(R.string.referral_text, tinderPrice, tinderPrice)
    }

    private fun setListeners() {
        binding.shareYourCard.referFriendButton.setOnClickListener {
            // Logged with no parameters.
            fbAnalytics.logEvent("HotelSuccessReferAFriendClicked", null)
            shareFriend(referralTextResponseBody)
        }

        binding.hotelSuccessDetailsCard.mapPreviewIcon.setOnClickListener {
            val hotelReservation = resResponse.hotelReservation
            if (hotelReservation != null) {
                onMapOpenClick(hotelReservation)
            }
        }
    }

    private fun shareFriend(referralTextResponseBody: ReferralTextResponseBody?) {
        // Sends plain text to any app that handles ACTION_SEND.
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.putExtra(Intent.EXTRA_TEXT, referralTextResponseBody?.content)
        sharingIntent.type = "text/plain"
        startActivity(sharingIntent)
    }


    private fun onMapOpenClick(hotelReservation: Reservation.HotelReservation) {
        fbAnalytics.logEvent("HotelSuccessDetailMapClicked", null)

         // Passes the hotel name and its coordinates to the map destination.
         findNavController().navigate(
            HotelSuccessViewPagerDirections.actionHotelSuccesViewPagerToNavHotelMapSuccess(
                hotelName = hotelReservation.hotelName,
                coordinates = hotelReservation.coordinates.latLng
            )
        )
    }
}
