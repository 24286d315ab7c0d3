/*
 * Shows the confirmation screen for a completed hotel booking, with a two-page pager: page 0 holds
 * hotel details and page 1 holds car rental details. onViewCreated records the booked ids in
 * Prefs, attaches the pager adapter, and wires the tab headers and the pager callback. Tab styling
 * and the bottom button's label and action then follow the selected page. Everything runs after
 * onCreateView has inflated the binding it relies on.
 */
package com.garrodex.carlaandroid.ui.hotel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.analytics.FirebaseAnalytics
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.HotelSuccessViewPagerBinding
import com.garrodex.carlaandroid.ui.hotel.success.HotelCarRentalDetailsSuccessFragment
import com.garrodex.carlaandroid.ui.hotel.success.HotelDetailsSuccessFragment
import com.garrodex.carlaandroid.ui.hotel.success.HotelSuccessViewPagerAdapter
import com.garrodex.carlaandroid.utils.Prefs
import com.garrodex.carlaandroid.utils.ReviewManager

class HotelSuccessViewPager : Fragment(), ReviewManager {
    private lateinit var binding: HotelSuccessViewPagerBinding
    private val args: HotelSuccessViewPagerArgs by navArgs()
    private lateinit var adapter: HotelSuccessViewPagerAdapter
    /**
     * Lazy, so requireContext is first called after the fragment is attached; reading it earlier
     * would throw IllegalStateException.
     */
    private val prefs by lazy { Prefs(requireContext()) }

    override val fbAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(requireContext())
    }
    override val carlaReviewPageName: String = "HotelSuccessPage"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = HotelSuccessViewPagerBinding.inflate(inflater)
        binding.reservation = args.completedBundleReservation
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setListeners registers on the pager after setAdapter has given it an adapter. review is
        // the ReviewManager method, for which this class supplies fbAnalytics and
        // carlaReviewPageName.
        addToReservations()
        setAdapter()
        setListeners()
        review(requireActivity(), requireContext())
    }

    // Stores the ids of the completed reservations as verified
    private fun addToReservations() {
        // The car rental id is appended only when it is not already in the list, so repeating this
        // for the same booking keeps one copy. The hotel id is appended without that check. Both
        // ids pass through toString, and the whole copy is written back through the setter.
        val verifiedReservations = prefs.verifiedReservations
        prefs.verifiedReservations = verifiedReservations.copy(
            carRentalIds = verifiedReservations.carRentalIds + if (!verifiedReservations.carRentalIds.contains(
                    args.completedBundleReservation.carRentalReservation?.reservationId.toString()
                )
            ) listOf(
                args.completedBundleReservation.carRentalReservation?.reservationId.toString()
            ) else listOf(),
            hotelIds = verifiedReservations.hotelIds + args.completedBundleReservation.hotelReservation?.reservationId.toString()
        )
    }

    private fun setAdapter() {
        // childFragmentManager and the view lifecycle tie the page fragments to this fragment's
        // view rather than to the fragment's longer lifecycle.
        adapter =
            HotelSuccessViewPagerAdapter(
                childFragmentManager,
                viewLifecycleOwner.lifecycle,
                args.completedBundleReservation,
                args.hotelProduct
            )
        binding.viewPager.adapter = adapter
    }

    private fun setListeners() {
        // The tab restyles at once; when the page actually changes, onPageSelected fires too and
        // applies the same style again.
        binding.hotelDetailsTab.setOnClickListener {
            binding.viewPager.setCurrentItem(0, true)
            hotelDetailsTabStyle()
        }
        binding.cardRentalDetails.setOnClickListener {
            binding.viewPager.setCurrentItem(1, true)
            carRentalDetailsTabStyle()
        }
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Order matters at position 0. hotelDetailsTabStyle sets the button to next_button,
            // and hotelSuccessButtonListeners then relabels it my_reservations when there is no
            // car rental. Positions other than 0 and 1 match no branch.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        HotelDetailsSuccessFragment(
                            args.completedBundleReservation,
                            args.hotelProduct
                        )
                        hotelDetailsTabStyle()
                        hotelSuccessButtonListeners()
                    }
                    1 -> {
                        HotelCarRentalDetailsSuccessFragment(args.completedBundleReservation)
                        carRentalDetailsTabStyle()
                    }
                }
            }

            var scrollState: Int = ViewPager2.SCROLL_STATE_IDLE
        })
    }

    /**
     * With a car rental in the bundle, the button works in two steps. On page 0 it moves the pager
     * to page 1 and relabels itself; on page 1 it opens reservations. Without a car rental, it is
     * labelled my_reservations and navigates directly. currentItem is read at click time, so a
     * click after a swipe to page 1 navigates at once.
     */
    private fun hotelSuccessButtonListeners() {
        if (args.completedBundleReservation.carRentalReservation?.reservation != null) {
            binding.reservationsButton.setOnClickListener {
                if (binding.viewPager.currentItem == 1) {
                    navigateToReservations()
                    return@setOnClickListener
                }
                binding.viewPager.setCurrentItem(1, true)
                carRentalDetailsTabStyle()
                binding.reservationsButton.text =
                    getString(R.string.my_reservations)
            }
        } else {
            binding.reservationsButton.text = getString(R.string.my_reservations)
            binding.reservationsButton.setOnClickListener {
                navigateToReservations()
            }
        }
    }

    private fun navigateToReservations() {
        findNavController().navigate(
            HotelSuccessViewPagerDirections.actionHotelSuccesViewPagerToReservationsFragment()
        )
    }

    /**
     * This mirrors carRentalDetailsTabStyle. Both also reset the button label, so a caller wanting
     * another label must set it afterwards.
     */
    private fun hotelDetailsTabStyle() {
        binding.hotelDetailsTab.setBackgroundResource(R.drawable.blue_header_background)
        binding.cardRentalDetails.setBackgroundResource(R.drawable.white_header_backgorund)
        binding.hotelDetailsTab.setTextColor(resources.getColor(R.color.white, null))
        binding.cardRentalDetails.setTextColor(resources.getColor(R.color.hintGrey, null))
        binding.reservationsButton.text =
            getString(R.string.next_button)

    }

    private fun carRentalDetailsTabStyle() {
        binding.cardRentalDetails.setBackgroundResource(R.drawable.blue_header_background)
        binding.hotelDetailsTab.setBackgroundResource(R.drawable.white_header_backgorund)
        binding.cardRentalDetails.setTextColor(resources.getColor(R.color.white, null))
        binding.hotelDetailsTab.setTextColor(resources.getColor(R.color.hintGrey, null))
        binding.reservationsButton.text =
            getString(R.string.my_reservations)
    }
}
