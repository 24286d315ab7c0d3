/*
 * Shows the car-rental part of a completed bundle reservation, which is passed in through the
 * fragment arguments. It also loads referral text through HotelSuccessViewModel and fills in the
 * referral sentence. Tapping the refer button shares that referral content as plain text. When the
 * reservation has credit card requirements, they appear in an expandable list whose scroll view
 * grows and shrinks as groups open and close. In onCreateView, the binding and resResponse must be
 * set before setDocumentRequirements and setListeners, because both read them.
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
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentHotelCarRentalDetailsSuccessBinding
import com.garrodex.carlaandroid.models.ReferralTextResponseBody
import com.garrodex.carlaandroid.models.Reservation
import com.garrodex.carlaandroid.models.hotel.CompletedBundleReservation
import com.garrodex.carlaandroid.ui.activities.adapters.MyDocumentsAdapter
import com.garrodex.carlaandroid.utils.CarlaUtils
import com.garrodex.carlaandroid.utils.CurrencyUtils

class HotelCarRentalDetailsSuccessFragment() :
    Fragment() {

    constructor(bundleReservation: CompletedBundleReservation?) : this() {
        // bundleOf accepts a null value, but a non-null reservation must be a type that Bundle
        // accepts, because the getter reads it back with getSerializable.
        arguments = bundleOf("bundleReservation" to bundleReservation)
    }

    // Read from the arguments, so a fragment recreated by the fragment manager keeps it.
    private val bundleReservation: CompletedBundleReservation?
        get() = arguments?.getSerializable("bundleReservation") as CompletedBundleReservation?

    private var _binding: FragmentHotelCarRentalDetailsSuccessBinding? = null
    /**
     * Only valid between the assignment in onCreateView and onDestroyView, which clears it to
     * avoid holding the destroyed view.
     */
    private val binding get() = _binding!!

    private val viewModel: HotelSuccessViewModel by viewModels()
    private val fbAnalytics: FirebaseAnalytics by lazy { Firebase.analytics }

    private var resResponse: Reservation.CarReservation? = null
    private var referralTextResponseBody: ReferralTextResponseBody? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val fragmentBinding =
            FragmentHotelCarRentalDetailsSuccessBinding.inflate(inflater, container, false)
        fragmentBinding.carReservation =
            bundleReservation?.carRentalReservation?.reservation
        _binding = fragmentBinding

        // This copies the nested car reservation into resResponse, and it must run before
        // setDocumentRequirements, which reads that field. If any level is null, resResponse stays
        // null.
        bundleReservation?.run {
            this.carRentalReservation?.run {
                reservation?.run {
                    resResponse = this
                }
            }
        }

        setDocumentRequirements()
        setObservers()
        setListeners()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setObservers() {
        // The fetch starts before the observer is attached, and LiveData delivers the latest value
        // once observing begins. Null emissions are skipped, so the last non-null body stays
        // stored for sharing.
        viewModel.getReferralText()
        viewModel.responseBody.observe(viewLifecycleOwner) { responseBody ->
            responseBody ?: return@observe
            setComponents(responseBody)
            referralTextResponseBody = responseBody
        }
    }

    private fun setComponents(referralTextResponseBody: ReferralTextResponseBody?) {
        // Returns early when the fragment is detached, because resources needs a context.
        context ?: return
        val referralAmountStr = referralTextResponseBody?.creditAmount?.run {
            CurrencyUtils.localizedTinderPrice(this)
        }
        // The same formatted credit amount fills both placeholders of the referral_text string.
        binding.referralText =
            resources.getString(R.string.referral_text, referralAmountStr, referralAmountStr)
    }

    private fun setListeners() {
        binding.shareYourCard.referFriendButton.setOnClickListener {
            fbAnalytics.logEvent("HotelSuccessCarRentalReferAFriendClicked", null)
            shareFriend(referralTextResponseBody)
        }
    }

    private fun shareFriend(referralTextResponseBody: ReferralTextResponseBody?) {
        // Until a referral response arrives, the shared text extra is null.
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.putExtra(
            Intent.EXTRA_TEXT,
            referralTextResponseBody?.content
        )
        sharingIntent.type = "text/plain"
        startActivity(sharingIntent)
    }

    private fun setDocumentRequirements() {
        resResponse?.run {
            this.paymentCardRequirements?.run {
                this.creditCard?.let { creditCardRequirement ->
                    val myDocumentsAdapter =
                        MyDocumentsAdapter(requireContext(), creditCardRequirement)
                    binding.creditDocumentsList.setAdapter(myDocumentsAdapter)
                    CarlaUtils.setListViewHeightBasedOnChildren(binding.creditDocumentsList)
                    // Groups without details consume the click so they don't expand
                    binding.creditDocumentsList.setOnGroupClickListener { parent, v, groupPosition, id ->
                        val route = creditCardRequirement[groupPosition]
                        // Returning true consumes the click, so a group with a null or empty
                        // detail never expands. Returning false lets the list expand or collapse
                        // it.
                        if (route.detail.isNullOrEmpty())
                            return@setOnGroupClickListener true
                        false
                    }

                    // Heights are raw pixel values written into layoutParams. For example, 4
                    // requirements give a base height of 4 × 150 = 600.
                    val defaultItemHeight = 150
                    val defaultListHeight =
                        defaultItemHeight * creditCardRequirement.size
                    var expandedGroupCount = 0

                    binding.creditScrollView.layoutParams.height = defaultListHeight

                    // Grow or shrink the scroll view by one expanded group's height
                    binding.creditDocumentsList.setOnGroupExpandListener { groupPosition ->
                        expandedGroupCount++
                        val sv = binding.creditScrollView
                        // Each open group adds defaultItemHeight + 30 = 180 pixels, so one open
                        // group out of 4 gives 600 + 180 = 780.
                        val height = defaultListHeight + (expandedGroupCount * (defaultItemHeight + 30))
                        sv.layoutParams.height = height
                    }

                    binding.creditDocumentsList.setOnGroupCollapseListener { groupPosition ->
                        val sv = binding.creditScrollView
                        // The height is computed with the count from before the decrement, then
                        // one group's 180 is taken off. With one open group that gives 780 − 180 =
                        // 600, and the count then drops to 0.
                        val height =
                            (defaultListHeight + (expandedGroupCount * (defaultItemHeight + 30))) - (defaultItemHeight + 30)
                        sv.layoutParams.height = height
                        expandedGroupCount--
                    }
                }
            }
        }
    }
}
