/*
 * Runs the hotel payment screen. It binds the layout to a HotelPaymentViewModel built from the
 * navigation arguments, shows the view model's error messages as warning snackbars, and navigates
 * to the success pager once a bundle reservation arrives. While a payment is in progress it sets
 * the activity-scoped backDisabled flag. It also forwards keyboard open and close events to the
 * view model. The card ValidityCheck is created in onViewCreated before the observers, because it
 * needs the inflated binding views.
 */
package com.garrodex.carlaandroid.ui.hotel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentHotelPaymentBinding
import com.garrodex.carlaandroid.databinding.PopupCarPriceInfoBinding
import com.garrodex.carlaandroid.databinding.PopupCarPriceInfoItemBinding
import com.garrodex.carlaandroid.models.ErrorDisplayMessage
import com.garrodex.carlaandroid.ui.HotelPaymentViewModelFactory
import com.garrodex.carlaandroid.ui.home.MainViewModel
import com.garrodex.carlaandroid.utils.CarlaUtils
import com.garrodex.carlaandroid.utils.DialogManager
import com.garrodex.carlaandroid.utils.ValidityCheck
import com.garrodex.carlaandroid.utils.keyboard.KeyboardVisibilityEvent
import com.garrodex.carlaandroid.utils.keyboard.KeyboardVisibilityEventListener

class HotelPaymentFragment : Fragment(), KeyboardVisibilityEventListener {
    private lateinit var binding: FragmentHotelPaymentBinding

    /**
     * The factory reads args, so the navigation arguments must be available when the view model is
     * first accessed.
     */
    private val viewModel by viewModels<HotelPaymentViewModel> {
        HotelPaymentViewModelFactory(args)
    }

    /**
     * Scoped to the activity, so backDisabled written here is visible to every user of that same
     * activity-scoped instance.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()

    private val args by navArgs<HotelPaymentFragmentArgs>()

    private val fbAnalytics by lazy {
        Firebase.analytics
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentHotelPaymentBinding.inflate(inflater, container, false).apply {
            vm = viewModel
            // A lifecycle owner lets the layout's binding expressions update from LiveData on vm.
            lifecycleOwner = this@HotelPaymentFragment
        }

        activity?.let {
            CarlaUtils.changeNavigationBarColor(it, R.color.white)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initiateCreditCardValidator()
        setObservers()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged in onCreate, so it fires once each time the fragment instance is created.
        fbAnalytics.logEvent("SawHotelXO2", null)
    }

    private fun initiateCreditCardValidator() {
        // Reassigned on every view creation, so the check always refers to the current binding's
        // card layout and scroll view.
        viewModel.creditValidity = ValidityCheck(binding.creditCardLayout, binding.paymentScroll)
    }

    private fun setObservers() {
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            // Null values are ignored, so the view model can clear the message without showing a
            // snackbar.
            if (it != null) {
                // A StringRes message is resolved through the fragment's resources, while Text is
                // shown as given.
                val errorMessage = when (it) {
                    is ErrorDisplayMessage.StringRes -> {
                        getString(it.value)
                    }
                    is ErrorDisplayMessage.Text -> {
                        it.value
                    }
                }
                DialogManager.warningSnackbar(binding.hotelPaymentMainContent, errorMessage)
            }
        }

        viewModel.bundleReservation.observe(viewLifecycleOwner) {
            // Null means there is no reservation yet. Any non-null value navigates and passes the
            // reservation along with the view model's hotelProduct.
            if (it == null) return@observe
            findNavController().navigate(
                HotelPaymentFragmentDirections.actionNavHotelPaymentToHotelSuccesViewPager(
                    it,
                    viewModel.hotelProduct
                )
            )
        }

        binding.hotelPriceCard.totalInfoButton.setOnClickListener {
            showPaymentInfo()
        }

        viewModel.paymentInProgress.observe(viewLifecycleOwner) {
            // Comparing with true turns null into false, so back is disabled only while
            // paymentInProgress is exactly true.
            mainViewModel.backDisabled.value = it == true
        }

        KeyboardVisibilityEvent.setEventListener(requireActivity(), this)
    }

    private fun showPaymentInfo() {
        fbAnalytics.logEvent("LookedAtPaymentInfoOnHotelPaymentPage", null)
        // One row view is inflated for each price item and added to the list in item order.
        val priceDetails = viewModel.extendedHotelPrice.setupPriceInfoDetails(requireContext())
        val innerBinding = PopupCarPriceInfoBinding.inflate(layoutInflater)
        innerBinding.priceInfo = priceDetails
        priceDetails.items.forEach {
            val binding = PopupCarPriceInfoItemBinding.inflate(layoutInflater)
            binding.priceInfoItem = it
            innerBinding.priceDetailsList.addView(binding.root)
        }

        val priceInfoDialog = AlertDialog.Builder(requireContext())
            .setView(innerBinding.root)
            .create()
        priceInfoDialog.apply {
            // The window configuration is skipped when the dialog has no window.
            window?.let { window ->
                DialogManager.configureWindow(window, 24f)
            }
            innerBinding.okButton.setOnClickListener {
                dismiss()
            }
        }.show()
    }

    override fun onVisibilityChanged(isOpen: Boolean) {
        // Passes the keyboard state into the view model's keyboardIsOpen LiveData, so the bound
        // layout can react to it.
        viewModel.keyboardIsOpen.value = isOpen
    }


}
