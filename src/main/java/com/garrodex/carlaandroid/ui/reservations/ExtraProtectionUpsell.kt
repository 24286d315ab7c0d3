/*
 * Shows the protection upsell quotes for one reservation and lets the user select and purchase
 * them. The reservation ID and the map of quotes come from navigation arguments, and the quotes
 * for that ID are handed to a recycler adapter. Item clicks and purchase taps go to the fragment's
 * own view model, whose LiveData (loading, selected total, error, purchase result) drives the
 * spinner, price label and tap target. After a successful purchase it navigates to the
 * reservations screen, and while loading it sets the activity-scoped backDisabled flag.
 */
package com.garrodex.carlaandroid.ui.reservations

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentExtraProtectionUpsellBinding
import com.garrodex.carlaandroid.models.AncillaryQuotes
import com.garrodex.carlaandroid.models.GenericPrice
import com.garrodex.carlaandroid.ui.home.MainViewModel
import com.garrodex.carlaandroid.ui.reservations.adapters.CarExtraUpsellAdapter
import com.garrodex.carlaandroid.utils.CurrencyUtils
import com.garrodex.carlaandroid.utils.DialogManager

class ExtraProtectionUpsell : Fragment(R.layout.fragment_extra_protection_upsell), CarExtraUpsellAdapter.ClickedProtectUpsellListener {


    private val fbAnalytics by lazy { Firebase.analytics }

    private val args: ExtraProtectionUpsellArgs by navArgs()

    private val viewModel: ExtraProtectionUpsellViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()


    private lateinit var binding: FragmentExtraProtectionUpsellBinding


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentExtraProtectionUpsellBinding.bind(view)
        setup()
    }

    /**
     * Runs after binding is assigned in onViewCreated, because every step here touches binding
     * views.
     */
    private fun setup() {
        setListeners()
        setObservers()
        setDefaultSettings()
    }


    private fun setListeners() {
        binding.toolbar.backIcon.setOnClickListener{
            findNavController().popBackStack()
        }

        binding.PurchaseCardView.setOnClickListener {
            val reservationID = args.reservationID
            // The reservation ID arrives as a String argument and is converted to Long for the
            // purchase call.
            viewModel.purchaseProtectUpsell(reservationID.toLong())
        }
    }

    private fun setObservers() {
        // Mirrors the loading state into the activity-scoped MainViewModel, so the flag is shared
        // beyond this fragment.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            mainViewModel.backDisabled.value = isLoading

            if (isLoading) {
                binding.progressBar.visibility = View.VISIBLE
                binding.purchaseButton.visibility = View.INVISIBLE
                binding.totalPrice.visibility = View.INVISIBLE

            } else {
                binding.progressBar.visibility = View.INVISIBLE
                binding.purchaseButton.visibility = View.VISIBLE

                // When loading ends, the price label is shown again only if a positive total is
                // selected. With a null or 0.0 total it keeps whatever visibility it had.
                val price = viewModel.selectedUpsellTotalPrice.value ?: 0.0
                if (price > 0.0){
                    binding.totalPrice.visibility = View.VISIBLE
                }
            }
        }

        // A total of 0.0 hides the label and dims the purchase area to 0.6 alpha. Any positive
        // total, such as 12.5, shows the formatted label at full opacity.
        viewModel.selectedUpsellTotalPrice.observe(viewLifecycleOwner) { price: Double ->
            if (price > 0.0){
                binding.totalPrice.visibility = View.VISIBLE
                binding.purchaseLayout.alpha = 1f

                // The currency comes from the first quote of the first map entry, not from the
                // list selected for this reservation.
                val currency = args.allUpsellQuotes.reservationUpsellMap.values.first()[0].price.currency
                val modifiedPrice = CurrencyUtils.formattedLocalizedPrice(GenericPrice(price, currency))
                val modifiedTotalPriceStr = resources.getString(R.string.peace_of_mind, modifiedPrice)
                binding.totalPrice.text = "${"| "}${modifiedTotalPriceStr}"
            } else {
                binding.totalPrice.visibility = View.GONE
                binding.purchaseLayout.alpha = 0.6f
            }
        }


        viewModel.errorMessage.observe(viewLifecycleOwner, { message ->
            if (!message.isNullOrEmpty()) {
                DialogManager.warningSnackbar(binding.mainView, message)
            }
        })

        // Only a true value navigates. If no success message has been set, an empty string is
        // passed on.
        viewModel.purchasedState.observe(viewLifecycleOwner, { state ->
            if (state == true){
                fbAnalytics.logEvent("VoluntaryUpsellPurchaseCompleted", null)
                val message = viewModel.purchasedSuccessMessage.value ?: ""
                navigateToReservationPage(message)
            }

        })

        // This is a second observer on the same total. Both run on every change, and this one
        // alone controls whether the purchase card accepts taps.
        viewModel.selectedUpsellTotalPrice.observe(viewLifecycleOwner, { price:Double ->
            if (price > 0.0) {
                binding.PurchaseCardView.isClickable = true
            } else {
                binding.PurchaseCardView.isClickable = false
            }
        })

    }

    private fun navigateToReservationPage(message: String){
        // Passes the success message to the reservations destination along with the other fixed
        // arguments.
        val direction = ExtraProtectionUpsellDirections.actionExtraProtectionUpsellToNavReservations(null, true, message, false)
        findNavController().navigate(direction)
    }

    private fun setDefaultSettings() {
        binding.title = "Get Protection"
        binding.toolbar.closeButton.visibility = View.GONE
        val reservationID: String = args.reservationID
        // If the map has no entry for this ID, no adapter is attached and the list stays empty.
        val list: ArrayList<AncillaryQuotes>? = args.allUpsellQuotes.reservationUpsellMap[reservationID]
        if (list != null) {
            binding.extraUpsellRecyclerView.adapter = CarExtraUpsellAdapter(list, this, viewModel)
        }
    }

        /**
         * The adapter calls back here on item selection. The fragment keeps no selection state and
         * hands the item straight to the view model.
         */
        override fun clickedProtectUpsellListener(selectedItem: AncillaryQuotes) {
            viewModel.clickedProtectUpsellList(selectedItem)
        }


    }
