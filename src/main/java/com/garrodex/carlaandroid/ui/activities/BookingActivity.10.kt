package com.garrodex.carlaandroid.ui.activities

import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.affirm.android.Affirm
import com.braintreepayments.api.GooglePayException
import com.braintreepayments.api.GooglePayListener
import com.braintreepayments.api.PaymentMethodNonce
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.ActivityBookingBinding
import com.garrodex.carlaandroid.databinding.CustomXo2ToXo1PopupBinding
import com.garrodex.carlaandroid.models.AncillaryQuotes
import com.garrodex.carlaandroid.models.CustomAlertFields
import com.garrodex.carlaandroid.models.GenericPrice
import com.garrodex.carlaandroid.models.PopupInfo
import com.garrodex.carlaandroid.models.PriceInfoItemWithPrice
import com.garrodex.carlaandroid.models.car.CSArgs
import com.garrodex.carlaandroid.models.hotel.PaymentType
import com.garrodex.carlaandroid.utils.CurrencyUtils
import com.garrodex.carlaandroid.utils.DialogManager
import com.garrodex.carlaandroid.utils.FRC
import com.garrodex.carlaandroid.utils.SentryLogger
import com.garrodex.carlaandroid.utils.TimeUtils
import com.garrodex.carlaandroid.utils.keyboard.KeyboardUtils
import com.garrodex.carlaandroid.utils.keyboard.KeyboardVisibilityEventListener
import io.sentry.SentryLevel
import java.util.Locale

class BookingActivity : AppCompatActivity(), Affirm.CheckoutCallbacks,
    KeyboardVisibilityEventListener, GooglePayListener {
    private lateinit var binding: ActivityBookingBinding
    private lateinit var popupXO2ToXO1Popup: PopupInfo
    private lateinit var searchArgs: CSArgs
    private var canGoBack = true

    companion object {
        /**
         * Lives in the companion object, so it is shared by every instance and outlives the
         * activity.
         */
        var selectedAncillaryQuotes = mutableListOf<AncillaryQuotes>()
    }

    override fun onAffirmCheckoutError(message: String?) {
        // trim the beginning of call details and just show the error message
        val errorMessage = message?.split(": ")?.lastOrNull()
        errorMessage?.let {
            DialogManager.warningSnackbar(binding.bookingScroll, it)
        }

        model.isCreditCardSelected.value = false

        // log event to analytics
        fbAnalytics.logEvent(
            "AffirmFailWithError", bundleOf(
                "errorMessage" to errorMessage
            )
        )
    }

    override fun onAffirmCheckoutCancelled() {
        // log event to analytics
        fbAnalytics.logEvent("AffirmCheckoutCancelled", null)

        DialogManager.warningSnackbar(binding.bookingScroll, getString(R.string.use_your_credit), color = R.color.priceLabelColor)
        // Cancelling switches back to credit card. An error clears the selection instead.
        model.isCreditCardSelected.value = true
    }

    override fun onAffirmCheckoutSuccess(token: String) {
        completePayment(PaymentType.AffirmToken(token))

        // log to analytics
        fbAnalytics.logEvent("AffirmCheckoutCompleted", null)
    }

    override fun onVisibilityChanged(isOpen: Boolean) {
        model.changeStateOfKeyboard(isOpen)
    }

    override fun onBackPressed() {
        // While the keyboard is open, back only hides it and never leaves the screen or shows the
        // popup.
        if (model.isKeyboardOpen.value == false) {
            // Show the XO2-to-XO1 popup instead of leaving while an abandoned card discount is available
            if (::popupXO2ToXO1Popup.isInitialized && FRC.shouldShowXo2ToXo1WalletApply && xo2Info?.abandonedCardDiscount != null) {
                xo2Info?.discountValue?.let { showXO2ToXO1Popup(it) }
                return
            }

            // When canGoBack is false, the back press is consumed and nothing happens.
            if (canGoBack) {
                super.onBackPressed()
            }

        } else {
            KeyboardUtils.hideKeyboard(this)
        }
    }

    private fun showXO2ToXO1Popup(discountValue: String) {
        val popupData = popupXO2ToXO1Popup
        val fields = CustomAlertFields(
            imageId = R.drawable.popup_xo2xo1_default,
            title = popupData.title?.replace("(second)","")?.replace("(first)", discountValue),
            descriptionText = popupData.description?.replace("(second)","")?.replace("(first)", discountValue),
            positiveButtonText = popupData.buttonTitle,
            null
        )

        val binding = CustomXo2ToXo1PopupBinding.inflate(layoutInflater)
        //AlertDialog Builder
        val alertDialog = AlertDialog.Builder(this)
            .setView(binding.root)
            .create()
        // Only the two buttons can close the dialog. Tapping outside or pressing back does not.
        alertDialog.setCancelable(false)
        alertDialog.window?.let {
            DialogManager.configureWindow(
                it,
                32f
            )
        }

        binding.customAlertFields = fields

        //Positive button click
        binding.positiveButton.setOnClickListener {
            val email = prefs.getUserDetails()?.email
            // Without a stored email no discount is requested, but the dialog still closes.
            email?.let {
                model.addAbandonedCardDiscount(it)
            }

            alertDialog.dismiss()
        }

        binding.closeButton.setOnClickListener {
            // Turning the flag off lets the next back press leave the screen instead of showing
            // the popup again.
            FRC.shouldShowXo2ToXo1WalletApply = false
            alertDialog.dismiss()
        }

        //Show Alert Popup
        alertDialog.show()
    }

    override fun onGooglePaySuccess(paymentMethodNonce: PaymentMethodNonce) {
        // The Braintree nonce string is passed on as the Google Pay token.
        completePayment(PaymentType.BTGooglePayToken(paymentMethodNonce.string))
        SentryLogger.logError("Braintree pay success", null, SentryLevel.INFO)
    }

    override fun onGooglePayFailure(error: Exception) {
        if (error is GooglePayException) {
            val googlePayException: GooglePayException = error
            val status = googlePayException.status
            Log.e("GooglePayFailure", "Status: $status")
        }
        // A failure with no message still shows a Toast, with empty text.
        val errorString = error.message ?: ""
        Toast.makeText(this, errorString, Toast.LENGTH_LONG).show()
        Log.e("GooglePayFailure", "Braintree pay failed: $errorString")
        SentryLogger.logError("Braintree pay failed", error, SentryLevel.INFO)
    }

    private fun setPriceItems() {
        // Nothing is built or bound unless ancillary quotes are selected, so the adapter keeps
        // whatever it had before.
        extendedPrice.selectedAncillaryQuotes?.let { insuranceItem ->
            val items = mutableListOf<PriceInfoItemWithPrice>()
            // The rental row is added only when search args and both dates exist. Otherwise the
            // list starts with taxes.
            prefs.getSearchArgs()?.let { searchArgs ->
                searchArgs.dateTimePair.first?.let { first ->
                    searchArgs.dateTimePair.second?.let { second ->
                        val days = TimeUtils.daysInBetween(Pair(first, second))
                        // The daily figure comes from total, while the row amount uses
                        // actualTotal. For example, a total of 300 over 3 days gives 100, shown as
                        // "<currency>100 X 3 day".
                        val dailyPrice = extendedPrice.rentalPrice.total / days
                        val formattedDailyPrice = CurrencyUtils.formattedLocalizedPrice(dailyPrice, extendedPrice.currency)
                        val title = "${extendedPrice.currency}${formattedDailyPrice} X $days ${resources.getString(R.string.day).lowercase(Locale.getDefault())}"
                        items.add(PriceInfoItemWithPrice(title, GenericPrice(extendedPrice.rentalPrice.actualTotal, extendedPrice.currency)))
                    }
                }
            }

            items.add(
                PriceInfoItemWithPrice(
                    "Taxes and Fees",
                    GenericPrice(xo1Details.product.price.taxesAndFees ?: 0.00, extendedPrice.currency)
                )
            )

            items.addAll(insuranceItem.map { quote ->
                PriceInfoItemWithPrice(
                    title = quote.title,
                    priceInfo = quote.price
                )
            })

            val priceBreakDownItemsAdapter = PriceBreakDownItemsAdapter(items)
            binding.priceBreakdownDisplaysCard.insurances.layoutManager = LinearLayoutManager(this)
            binding.priceBreakdownDisplaysCard.insurances.adapter = priceBreakDownItemsAdapter

        }
    }

    private fun setPriceBreakdownDefaultConfigs() {
        // Exactly one of the two price layouts is visible at a time.
        if (FRC.shouldShowNewPriceBreakdown) {
            setPriceItems()
            priceBreakdownCollapseExpandAnimation()
            binding.priceDisplaysCard.displayPriceLayout.visibility = View.GONE
            binding.priceBreakdownDisplaysCard.displayPriceLayout.visibility = View.VISIBLE
        } else {
            binding.priceDisplaysCard.displayPriceLayout.visibility = View.VISIBLE
            binding.priceBreakdownDisplaysCard.displayPriceLayout.visibility = View.GONE
        }

    }
}
