package com.garrodex.carlaandroid.ui.activities

import android.view.View
import android.widget.ScrollView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.affirm.android.Affirm
import com.braintreepayments.api.GooglePayListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.ActivityBookingBinding
import com.garrodex.carlaandroid.databinding.PopupCarPriceInfoBinding
import com.garrodex.carlaandroid.databinding.PopupCarPriceInfoItemBinding
import com.garrodex.carlaandroid.databinding.PopupPayWhenBookedBinding
import com.garrodex.carlaandroid.databinding.PopupTcBinding
import com.garrodex.carlaandroid.databinding.PopupWaitlistFeeInfoBinding
import com.garrodex.carlaandroid.models.PriceInfoItem
import com.garrodex.carlaandroid.models.PurchaseCarlaPlusPage
import com.garrodex.carlaandroid.models.car.TermsAndConditions
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.ui.carla_plus.CarlaPlusPage
import com.garrodex.carlaandroid.utils.AffirmDetails
import com.garrodex.carlaandroid.utils.Collapsible
import com.garrodex.carlaandroid.utils.CurrencyUtils
import com.garrodex.carlaandroid.utils.DialogManager
import com.garrodex.carlaandroid.utils.ValidityCheck
import com.garrodex.carlaandroid.utils.keyboard.KeyboardVisibilityEventListener

class BookingActivity : AppCompatActivity(), Affirm.CheckoutCallbacks, KeyboardVisibilityEventListener, GooglePayListener {

    private lateinit var binding: ActivityBookingBinding
    private var affirmDetails: AffirmDetails? = null
    private var carlaPlusCurrency: String? = null

    private var isBNPL = false
    private var isCreditCardSelected = false

    private var isPaymentFieldOnTop = false
    private var shouldShowPriceBreakdownMoreInfo = false

    private lateinit var validityCheck: ValidityCheck

    private fun showTCDialog(tc: TermsAndConditions) {
        val context = this@BookingActivity
        val popup = BottomSheetDialog(context)
        val binding = PopupTcBinding.inflate(layoutInflater, null, false)
        binding.tc = tc

        // This AlertDialog is configured but never shown; the content view goes to the bottom
        // sheet below, and the close button dismisses only that sheet.
        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .create()

        dialog.window?.let { DialogManager.configureWindow(it, 24f) }

        binding.divider1.visibility = View.VISIBLE
        binding.tcCloseButton.visibility = View.GONE
        binding.closeButton.visibility = View.VISIBLE
        binding.closeButton.setOnClickListener {
            popup.dismiss()
        }

        // The bottom sheet is what the user sees, so the close button's dismiss targets popup
        // rather than dialog.
        popup.setContentView(binding.root)
        popup.show()
    }

    private fun showPayWhenBookedInfo() {
        val context = this@BookingActivity
        val priceInfoDetails = setupWhenBookedInfoDetails(context)
        val binding = PopupPayWhenBookedBinding.inflate(layoutInflater)

        binding.priceInfo = priceInfoDetails
        priceInfoDetails.items.forEach { item ->
            val itemBinding = PopupCarPriceInfoItemBinding.inflate(layoutInflater)
            itemBinding.priceInfoItem = item
            binding.priceDetailsList.addView(itemBinding.root)
        }

        // The Carla Plus row is appended only when apply was clicked and carlaPlusInfo is
        // non-null; otherwise the dialog lists only the base items.
        val applyCarlaPlus = model.applyCarlaPlusClicked.value
        if (applyCarlaPlus == true) {
            val carlaPlusHasApplied = model.carlaPlusInfo.value

            carlaPlusHasApplied?.let { carlaPlusDetail ->
                val priceDetail = PriceInfoItem(
                    title = getString(R.string.carla_plus_subscription_title),
                    info = getString(
                        R.string.insurance_description_carla_carla_plus,
                        CurrencyUtils.formattedLocalizedPrice(carlaPlusDetail.price.price, extendedPrice.currency)
                    )
                )
                val itemCarlaBinding = PopupCarPriceInfoItemBinding.inflate(layoutInflater)
                itemCarlaBinding.priceInfoItem = priceDetail
                binding.priceDetailsList.addView(itemCarlaBinding.root)
            }
        }

        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .create()

        dialog.window?.let { DialogManager.configureWindow(it, 24f) }

        binding.okButton.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()

    }

    private fun showPaymentInfo() {
        val context = this@BookingActivity
        val priceInfoDetails = setupPriceInfoDetails(context)
        val binding = PopupCarPriceInfoBinding.inflate(layoutInflater)

        binding.priceInfo = priceInfoDetails
        priceInfoDetails.items.forEach { item ->
            val itemBinding = PopupCarPriceInfoItemBinding.inflate(layoutInflater)
            itemBinding.priceInfoItem = item
            binding.priceDetailsList.addView(itemBinding.root)
        }

        val applyCarlaPlus = model.applyCarlaPlusClicked.value

        if (applyCarlaPlus == true) {

            val carlaPlusHasApplied = model.carlaPlusInfo.value

            carlaPlusHasApplied?.let { carlaPlusDetail ->

                val priceDetail = PriceInfoItem(
                    title = getString(R.string.carla_plus_subscription_title),
                    info = getString(
                        R.string.insurance_description_carla_carla_plus,
                        CurrencyUtils.formattedLocalizedPrice(carlaPlusDetail.price.price, carlaPlusCurrency)
                    )
                )
                val itemCarlaBinding = PopupCarPriceInfoItemBinding.inflate(layoutInflater)
                itemCarlaBinding.priceInfoItem = priceDetail
                binding.priceDetailsList.addView(itemCarlaBinding.root)

            }
        }

        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .create()

        dialog.window?.let { DialogManager.configureWindow(it, 24f) }

        binding.okButton.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()

    }

    private fun showWaitlistFeeInfo() {
        val binding = PopupWaitlistFeeInfoBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(binding.root).create()

        dialog.window?.let { DialogManager.configureWindow(it, 24f) }
        binding.okButton.setOnClickListener {
            dialog.dismiss()
        }
        // The subtitle shows the pay-now amount in the booking currency through the waitlist price
        // formatter.
        binding.waitlistPopSubTitle.text = getString(
            R.string.waitlist_sub_title_text,
            CurrencyUtils.localizedTinderPrice(extendedPrice.payNowPrice, extendedPrice.currency),
        )
        dialog.show()
    }

    companion object {

        /**
         * These handlers take the activity explicitly and are static, so they can be bound from
         * layouts; the view argument is unused.
         */
        @JvmStatic
        private fun onGooglePayClick(activity: BookingActivity, view: View) {
            activity.payWithGoogle()
        }

        @JvmStatic
        private fun onBookingClick(activity: BookingActivity, view: View) {

            val context = activity

            // The offline warning does not return early; the payment branches below still run
            // after the dialog is shown.
            if (!ApiClient.isOnline(context)) {
                val error = context.getString(R.string.error_check_internet)
                DialogManager.warningInternet(context, error)
            }

            // Exactly one path runs: card entry, then the BNPL flag, and otherwise Affirm
            // checkout; with no affirmDetails the last path does nothing.
            if (activity.isCreditCardSelected) {

                if (activity.validityCheck.isInputValid()) {
                    activity.completePayment(paymentType = activity.validityCheck.cardCredentials)
                } else {

                    // On invalid card input the scroll target is the Google Pay button's window Y,
                    // and this happens only when the payment fields sit at the top of the layout.
                    if (activity.isPaymentFieldOnTop) {
                        // Scroll to the Google Pay button's position in the window
                        val location = IntArray(2)
                        activity.binding.googlePayButton.getLocationInWindow(location)
                        activity.binding.bookingScroll.smoothScrollTo(0, location[1])
                    }
                }

            } else if (activity.isBNPL) {

                if (activity.validityCheck.isInputValid()) {
                    activity.completePayment(paymentType = activity.validityCheck.cardCredentials)
                } else {
                    // For BNPL the check is inverted: the page scrolls to the bottom only when the
                    // payment fields are not on top.
                    if (!activity.isPaymentFieldOnTop)
                        activity.binding.bookingScroll.fullScroll(ScrollView.FOCUS_DOWN)
                }

            } else {
                activity.affirmDetails?.let { affirmModel ->
                    try {
                        // Any exception thrown while building or starting the Affirm checkout is
                        // shown as a generic toast instead of escaping the click handler.
                        Affirm.startCheckout(activity, activity.checkoutModel(affirmModel.affirmDetails), false)
                    } catch (exception: Exception) {
                        Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }

        @JvmStatic
        private fun onPriceBreakdownToggle(activity: BookingActivity, view: View) {

            // The flag is flipped before the branch, so it holds the new state: true means expand
            // now.
            activity.shouldShowPriceBreakdownMoreInfo = !activity.shouldShowPriceBreakdownMoreInfo

            if (activity.shouldShowPriceBreakdownMoreInfo) {
                activity.binding.priceBreakdownDisplaysCard.apply {
                    // Expand rotates the toggle to -90 degrees and collapse to 90 degrees; the
                    // expand and collapse durations differ, so the two are not mirror images in
                    // timing.
                    priceBreakdownExpandToggle.animate()
                        .rotation(-90f)
                        .setDuration(480)
                        .start()

                    Collapsible.expand(priceBreakdownDetails, 400)
                }
            } else {
                Collapsible.collapse(activity.binding.priceBreakdownDisplaysCard.priceBreakdownDetails, 300)
                activity.binding.priceBreakdownDisplaysCard.priceBreakdownExpandToggle.animate()
                    .rotation(90f)
                    .setDuration(350)
                    .start()
            }

        }

        @JvmStatic
        private fun onCarlaPlusLearnMore(activity: BookingActivity, view: View) {
            activity.fbAnalytics.logEvent("CarlaPlusLearnMoreClicked", null)
            val fragment = CarlaPlusPage(
                PurchaseCarlaPlusPage.BookingPage,
                activity.model.carlaPlusInfo.value,
                null
            )
            // The fragment is shown with an empty tag, so it cannot later be found by tag.
            fragment.show(activity.supportFragmentManager, "")
        }

        @JvmStatic
        private fun onApplyCarlaPlus(activity: BookingActivity, view: View) {
            // The flag is set, then the view model is rebound and pending bindings are flushed, so
            // views depending on the flag update at once rather than on the next frame.
            activity.model.applyCarlaPlusClicked.value = true
            activity.binding.viewModel = activity.model
            activity.binding.executePendingBindings()
        }

        @JvmStatic
        private fun onApplyCarlaPlusFromDetails(activity: BookingActivity, view: View) {
            // Same effect as onApplyCarlaPlus; it is kept as a separate handler for the details
            // entry point.
            activity.model.applyCarlaPlusClicked.value = true
            activity.binding.viewModel = activity.model
            activity.binding.executePendingBindings()
        }

        @JvmStatic
        private fun onRemoveCarlaPlus(activity: BookingActivity, view: View) {
            // Setting the flag back to false removes the Carla Plus row from later price dialogs,
            // because those dialogs read it when they open.
            activity.model.applyCarlaPlusClicked.value = false
            activity.binding.viewModel = activity.model
            activity.binding.executePendingBindings()
        }

        @JvmStatic
        private fun onShowTerms(activity: BookingActivity, view: View) {
            activity.showTCDialog(activity.termsAndConditions)
        }
    }

}
