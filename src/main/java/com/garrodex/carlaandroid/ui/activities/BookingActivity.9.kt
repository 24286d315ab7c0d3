package com.garrodex.carlaandroid.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.affirm.android.Affirm
import com.braintreepayments.api.GooglePayListener
import com.google.android.gms.wallet.AutoResolveHelper
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.ActivityBookingBinding
import com.garrodex.carlaandroid.databinding.PopupCarPriceInfoItemBinding
import com.garrodex.carlaandroid.databinding.PopupPayAtCounterInfoBinding
import com.garrodex.carlaandroid.events.EventSender
import com.garrodex.carlaandroid.events.FbEventBundler
import com.garrodex.carlaandroid.models.AncillaryQuotes
import com.garrodex.carlaandroid.models.PriceInfoItem
import com.garrodex.carlaandroid.models.car.CSArgs
import com.garrodex.carlaandroid.models.car.PriceInfoDetail
import com.garrodex.carlaandroid.models.hotel.PaymentType
import com.garrodex.carlaandroid.utils.formattedLocalizedPrice
import com.garrodex.carlaandroid.utils.DialogManager
import com.garrodex.carlaandroid.utils.FRC
import com.garrodex.carlaandroid.utils.SentryLogger
import com.garrodex.carlaandroid.utils.keyboard.KeyboardVisibilityEventListener
import com.cyvazo.android.core.api.Smartlook
import io.sentry.SentryLevel

class BookingActivity : AppCompatActivity(), Affirm.CheckoutCallbacks,
    KeyboardVisibilityEventListener, GooglePayListener {

    private lateinit var binding: ActivityBookingBinding

    private var prepaymentPopupPayNow: Double = 0.0

    companion object {
        val TAG = BookingActivity::class.java.simpleName
        /**
         * These companion fields live for the whole process and are shared by every instance of
         * this activity, so values set for one booking remain until they are overwritten.
         */
        var specifiedTemplate: CapturesBookingTemplate? = null
        var brazeCampaignId: String? = null
        var selectedAncillaryQuotes: MutableList<AncillaryQuotes>? = ArrayList()
    }

    private lateinit var searchArgs: CSArgs

    private var canGoBack = true



    /**
     * The failure is always logged to analytics; the snackbar appears only when a display message
     * is given.
     */
    private fun didFailReservation(errorDetail: String, errorToDisplay: String? = null) {
        fbAnalytics.logEvent("CompleteReservationFailed", bundleOf("errorDetail" to errorDetail))
        if (errorToDisplay != null) {
            DialogManager.warningSnackbar(
                binding.bookingMainContent, errorToDisplay
            )
        }
        // Lets the user leave the screen again after a failed reservation attempt.
        canGoBack = true
    }

    private fun logEvents(it: PaymentType) {
        if (it is PaymentType.GooglePayToken) {
            fbAnalytics.logEvent("GooglePay", null)
        } else if (it is PaymentType.AffirmToken) {
            fbAnalytics.logEvent("PaidWithAffirm", null)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 41 marks a Google Pay result; every other code is handed to Affirm as
        // checkout data.
        if (requestCode == 41) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    data?.let { onGooglePayResult(it) }
                }

                // On RESULT_ERROR the status can be null, so the message falls back to "" and the
                // code to 0 before they are logged.
                AutoResolveHelper.RESULT_ERROR -> {
                    val status = AutoResolveHelper.getStatusFromIntent(data)
                    val msg = status?.statusMessage ?: ""
                    val code = status?.statusCode ?: 0
                    SentryLogger.logError(
                        "Google Pay Failed onActivityResult",
                        null,
                        SentryLevel.ERROR,
                        mapOf("resultCode" to resultCode.toString())
                    )
                    DialogManager.warningSnackbar(
                        binding.bookingMainContent,
                        "Google Payment failed. You can complete your reservation also by using debit/credit card."
                    )
                    fbAnalytics.logEvent(
                        "GooglePayFailed",
                        bundleOf("errorDetail" to code.toString() + msg)
                    )
                }

                Activity.RESULT_CANCELED -> {
                    Log.d("Booking Activity", "User has cancelled for payment")
                }
            }
            // Runs for every Google Pay result, including OK, error and cancel, so the button can
            // be pressed again; results with any other request code leave it unchanged.
            binding.googlePayButton.isClickable = true
        } else {
            // A null data intent is dropped without being passed to Affirm.
            data?.let {
                Affirm.handleCheckoutData(
                    this@BookingActivity,
                    requestCode,
                    resultCode,
                    it
                )
            }
        }//affirm payment


    }

    private fun sendEvents() {
        EventSender.sendEvent(
            EventSender.EventType.RESERVATION_STARTED,
            prefs,
            searchId,
            xo1Details.product.productHash
        )
        // A missing "cardPosition" extra is sent as -1.
        fbAnalytics.logEvent(
            "XO2", FbEventBundler.getXO2Bundle(
                xo1Details.product,
                insuranceQuote,
                searchArgs,
                intent.getIntExtra("cardPosition", -1)
            )
        )

        Smartlook.instance.trackEvent("XO2")
        val adjustEvent = AdjustEvent("ADJUST_EVENT_TOKEN")
        Adjust.trackEvent(adjustEvent)
    }

    private fun setToolbar() {
        binding.bookingToolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Every section is wrapped on its own, so a failure in one is logged and the rest still build;
     * a failed title or footer stays "" and failed items are left out.
     */
    private fun setupWhenBookedInfoDetails(context: Context): PriceInfoDetail {
        var infoTitle = ""
        var footerInfo: String = ""
        val items = ArrayList<PriceInfoItem>()
        try {
            items.add(
                PriceInfoItem(
                    context.getString(R.string.prepayment_header),
                    context.getString(
                        R.string.prepayment_description,
                        formattedLocalizedPrice(
                            extendedPrice.whenBookedFeePrice,
                            extendedPrice.currency
                        )
                    )
                )
            )
        } catch (e: Exception) {
            SentryLogger.logError("PriceInfoDetails general", e, SentryLevel.ERROR)
        }

        try {
            extendedPrice.extraRentalPrice?.let { items.addAll(it) }
        } catch (e: Exception) {
            SentryLogger.logError("PriceInfoDetails extraRentalPrice", e, SentryLevel.ERROR)
        }

        try {
            infoTitle = when (extendedPrice.isFullyPrepaid) {
                true -> context.getString(R.string.info_title_fully_prepaid)
                false -> context.getString(
                    R.string.info_title_pay_partial
                )
            }
            // Nested so the title is kept even if formatting the footer throws.
            try {
                footerInfo = context.getString(R.string.info_subtitle).format(
                    formattedLocalizedPrice(
                        extendedPrice.whenBookedFeePrice,
                        extendedPrice.currency
                    )
                )
            } catch (e: Exception) {
                SentryLogger.logError("PriceInfoDetails isFullyPrepaid", e, SentryLevel.ERROR)
            }

        } catch (e: Exception) {
            SentryLogger.logError("PriceInfoDetails isFullyPrepaid", e, SentryLevel.ERROR)
        }

        return PriceInfoDetail(infoTitle, footerInfo, items)
    }

    private fun setupPriceInfoDetails(context: Context): PriceInfoDetail {
        var infoTitle = ""
        var footerInfo: String = ""


        val items = ArrayList<PriceInfoItem>()
        try {
            items.add(
                PriceInfoItem(
                    context.getString(R.string.prepayment_header),
                    context.getString(
                        R.string.prepayment_description,
                        formattedLocalizedPrice(
                            if (FRC.addTaxesAndFeesXo2 && xo1Details.product.price.isFullyPrepaid) {
                                extendedPrice.prepaymentAmountAfterTaxes
                            } else {
                                extendedPrice.rentalPrice.actualDeposit
                            }, extendedPrice.currency
                        )
                    )
                )
            )

        } catch (e: Exception) {
            SentryLogger.logError("PriceInfoDetails general", e, SentryLevel.ERROR)
        }

        // Each selected ancillary quote adds one line with its own price and currency. A null list
        // adds nothing, and this step has no try/catch.
        selectedAncillaryQuotes?.forEach { ac ->
            items.add(PriceInfoItem(ac.title,String.format(
                context.getString(R.string.insurance_description_carla),
                formattedLocalizedPrice(ac.price.price,ac.price.currency),
                ac.title
            )))
        }

        try {
            extendedPrice.extraRentalPrice?.let { items.addAll(it) }
        } catch (e: Exception) {
            SentryLogger.logError("PriceInfoDetails extraRentalPrice", e, SentryLevel.ERROR)
        }

        try {
            infoTitle = when (extendedPrice.isFullyPrepaid) {
                true -> context.getString(R.string.info_title_fully_prepaid)
                false -> context.getString(
                    R.string.info_title_pay_partial
                )
            }
            // The footer uses prepaymentPopupPayNow and not the when-booked fee, so it shows 0.0
            // until that field is set.
            try {
                footerInfo = context.getString(R.string.info_subtitle).format(
                    formattedLocalizedPrice(
                        prepaymentPopupPayNow,
                        extendedPrice.currency
                    )
                )
            } catch (e: Exception) {
                SentryLogger.logError("PriceInfoDetails isFullyPrepaid", e, SentryLevel.ERROR)
            }

        } catch (e: Exception) {
            SentryLogger.logError("PriceInfoDetails isFullyPrepaid", e, SentryLevel.ERROR)
        }

        // Uses the same condition as the prepayment line above, so the taxes line appears only
        // when the prepayment already includes taxes. A null taxesAndFees adds no line.
        if (FRC.addTaxesAndFeesXo2 && xo1Details.product.price.isFullyPrepaid) {
            xo1Details.product.price.taxesAndFees?.let {
                items.add(
                    PriceInfoItem(
                        title = context.resources.getString(R.string.applicable_taxes),
                        description = context.resources.getString(R.string.taxes_description)
                            .format(
                                formattedLocalizedPrice(it, extendedPrice.currency)
                            )
                    )
                )
            }
        }

        return PriceInfoDetail(infoTitle, footerInfo, items)
    }

    /**
     * Nothing here catches exceptions. Null taxes show as a price of 0.0, and the title is left
     * empty.
     */
    private fun setUpPayAtCounterInfo(): PriceInfoDetail {
        val items = ArrayList<PriceInfoItem>()
        val rentalPriceTitle = resources.getString(R.string.rental_amount)
        val rentalPrice = resources.getString(R.string.rental_amount_description).format(
            formattedLocalizedPrice(
                extendedPrice.rentalAmount,
                extendedPrice.currency
            )
        )
        items.add(PriceInfoItem(rentalPriceTitle, rentalPrice))

        val title = resources.getString(R.string.applicable_taxes)
        val price = resources.getString(R.string.taxes_description).format(
            formattedLocalizedPrice(
                xo1Details.product.price.taxesAndFees ?: 0.0,
                extendedPrice.currency
            )
        )

        items.add(PriceInfoItem(title, price))

        return PriceInfoDetail(
            "", getString(R.string.info_subtitle).format(formattedLocalizedPrice(extendedPrice.payAtCounterPrice, extendedPrice.currency)), items
        )
    }


    private fun showPayAtCounterInfo() {
        val priceDetails = setUpPayAtCounterInfo()
        val binding = PopupPayAtCounterInfoBinding.inflate(layoutInflater)
        binding.priceInfo = priceDetails
        // One row view per price item, added in list order.
        priceDetails.items.forEach { item ->
            val priceItemBinding = PopupCarPriceInfoItemBinding.inflate(layoutInflater)
            priceItemBinding.priceInfoItem = item
            binding.priceDetailsList.addView(priceItemBinding.root)
        }
        val popup = AlertDialog.Builder(this).setView(binding.root).create()

        popup.window?.let {
            // Window setup is skipped when the dialog has no window yet.
            DialogManager.configureWindow(it, 24f)
        }




        binding.okButton.setOnClickListener { popup.dismiss() }
        popup.show()
    }





}
