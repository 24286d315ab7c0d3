/*
 * Runs the payment step of a car-rental booking. It reads the product, prices and XO2 data from
 * the starting intent and shows pay-now, pay-at-counter and grand totals. Those totals change with
 * wallet credit, discount, debit fee and the selected ancillary products. One ExtendedPrice
 * instance, the useCreditSelect flag and prepaymentPopupPayNow are shared by every price-writing
 * method, so each text on screen shows whatever the last method to run wrote there. The view
 * model's LiveData brings payment-form state in (card validity, BNPL, Affirm details, selected
 * ancillaries) and carries credit and add-on choices out. Card, Affirm and Google Pay payments
 * reach completeReservation either directly or after a 3DS fragment, and completeReservation
 * stores the response in companion fields before opening the upsell or confirmation screen.
 */
package com.garrodex.carlaandroid.ui.activities

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.affirm.android.Affirm
import com.affirm.android.model.Address
import com.affirm.android.model.Checkout
import com.affirm.android.model.Currency
import com.affirm.android.model.Item
import com.affirm.android.model.Name
import com.affirm.android.model.Shipping
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.GooglePayClient
import com.braintreepayments.api.GooglePayException
import com.braintreepayments.api.GooglePayListener
import com.braintreepayments.api.GooglePayRequest
import com.braintreepayments.api.PaymentMethodNonce
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.card_form.CardType
import com.garrodex.carlaandroid.databinding.ActivityBookingBinding
import com.garrodex.carlaandroid.databinding.CustomXo2ToXo1PopupBinding
import com.garrodex.carlaandroid.databinding.PopupCarPrepaymentInfoBinding
import com.garrodex.carlaandroid.databinding.PopupCarPriceInfoBinding
import com.garrodex.carlaandroid.databinding.PopupCarPriceInfoItemBinding
import com.garrodex.carlaandroid.databinding.PopupPayAtCounterInfoBinding
import com.garrodex.carlaandroid.databinding.PopupPayWhenBookedBinding
import com.garrodex.carlaandroid.databinding.PopupTcBinding
import com.garrodex.carlaandroid.databinding.PopupWaitlistFeeInfoBinding
import com.garrodex.carlaandroid.events.EventSender
import com.garrodex.carlaandroid.events.FbEventBundler
import com.garrodex.carlaandroid.models.AffirmAddress
import com.garrodex.carlaandroid.models.AncillaryQuotes
import com.garrodex.carlaandroid.models.AncillaryResponse
import com.garrodex.carlaandroid.models.BookingCardInfo
import com.garrodex.carlaandroid.models.CarlaPlusInfo
import com.garrodex.carlaandroid.models.CustomAlertFields
import com.garrodex.carlaandroid.models.GenericPrice
import com.garrodex.carlaandroid.models.GooglePayResponse
import com.garrodex.carlaandroid.models.PopupInfo
import com.garrodex.carlaandroid.models.PriceDisplayItem
import com.garrodex.carlaandroid.models.PriceInfoItem
import com.garrodex.carlaandroid.models.PriceInfoItemWithPrice
import com.garrodex.carlaandroid.models.PurchaseCarlaPlusPage
import com.garrodex.carlaandroid.models.ReservationResponse
import com.garrodex.carlaandroid.models.ThreeDSInfo
import com.garrodex.carlaandroid.models.ThreeDSRequest
import com.garrodex.carlaandroid.models.ThreeDSResponse
import com.garrodex.carlaandroid.models.Token
import com.garrodex.carlaandroid.models.TransactionInfo
import com.garrodex.carlaandroid.models.XO2Info
import com.garrodex.carlaandroid.models.XO2ToXO1Popup
import com.garrodex.carlaandroid.models.car.CSArgs
import com.garrodex.carlaandroid.models.car.CarRentalProduct
import com.garrodex.carlaandroid.models.car.ExtendedPrice
import com.garrodex.carlaandroid.models.car.InsuranceQuote
import com.garrodex.carlaandroid.models.car.PriceInfoDetail
import com.garrodex.carlaandroid.models.car.TermsAndConditions
import com.garrodex.carlaandroid.models.car.XO1Details
import com.garrodex.carlaandroid.models.car.XO2Details
import com.garrodex.carlaandroid.models.hotel.PaymentType
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.services.Result
import com.garrodex.carlaandroid.ui.carla_plus.CarlaPlusInfoAdapter
import com.garrodex.carlaandroid.ui.carla_plus.CarlaPlusPage
import com.garrodex.carlaandroid.ui.confirmation.ConfirmationActivity
import com.garrodex.carlaandroid.ui.three_ds.ThreeDSFragment
import com.garrodex.carlaandroid.utils.AffirmDetails
import com.garrodex.carlaandroid.utils.AppConversion
import com.garrodex.carlaandroid.utils.CarlaUtils
import com.garrodex.carlaandroid.utils.Collapsible
import com.garrodex.carlaandroid.utils.Constants
import com.garrodex.carlaandroid.utils.CreditDiscountStatusManager
import com.garrodex.carlaandroid.utils.CurrencyUtils
import com.garrodex.carlaandroid.utils.DialogManager
import com.garrodex.carlaandroid.utils.FRC
import com.garrodex.carlaandroid.utils.LocalizationUtil
import com.garrodex.carlaandroid.utils.PaymentConfig
import com.garrodex.carlaandroid.utils.Prefs
import com.garrodex.carlaandroid.utils.SentryLogger
import com.garrodex.carlaandroid.utils.Serializer
import com.garrodex.carlaandroid.utils.TimeUtils
import com.garrodex.carlaandroid.utils.ValidityCheck
import com.garrodex.carlaandroid.utils.formattedLocalizedPrice
import com.garrodex.carlaandroid.utils.formattedLocalizedPricePromo
import com.garrodex.carlaandroid.utils.keyboard.KeyboardUtils
import com.garrodex.carlaandroid.utils.keyboard.KeyboardVisibilityEvent
import com.garrodex.carlaandroid.utils.keyboard.KeyboardVisibilityEventListener
import com.cyvazo.android.core.api.Smartlook
import com.stripe.android.stripecardscan.cardscan.CardScanSheet
import com.stripe.android.stripecardscan.cardscan.CardScanSheetResult
import io.sentry.SentryLevel
import java.lang.reflect.Type
import java.math.BigDecimal
import java.util.HashMap
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Results from outside the activity come back through the implemented interfaces: Affirm checkout
 * callbacks, keyboard visibility changes and Braintree Google Pay success or failure. Results of
 * the direct Google Pay sheet and of the Affirm activity arrive through onActivityResult.
 */
class BookingActivity : AppCompatActivity(), Affirm.CheckoutCallbacks,
    KeyboardVisibilityEventListener, GooglePayListener {
    /**
     * Assigned in onCreate only after searchArgs were found; onDestroy checks isInitialized before
     * unregistering the receiver, because the early return in onCreate leaves it unset.
     */
    private lateinit var binding: ActivityBookingBinding
    private lateinit var braintreeClient: BraintreeClient
    /**
     * Nullable and used with safe calls, so a Google Pay request made before onCreate created it
     * does nothing on the Braintree path.
     */
    private var googlePayClient: GooglePayClient? = null

    /* Boolean indicating if the user clicks view details from savedList */
    private var x02FromSavedList = false

    /**
     * Activity-scoped view model; setObservers mirrors its LiveData into the plain fields below,
     * and the companion helpers write back into it (useCreditSelect, payNowPriceBookingActivity,
     * applyCarlaPlusClicked).
     */
    private val model: BookingActivityViewModel by viewModels()
    /**
     * Filled by getXO2ToXO1PopupContent from the remote-config JSON for the current language;
     * while it stays null, onBackPressed never shows the XO2-to-XO1 popup.
     */
    private var popupXO2ToXO1Popup: PopupInfo? = null
    /**
     * Created in onCreate with onScanFinished as its result callback and presented by scanCard
     * when the view model asks for a scan.
     */
    private var cardScanSheet: CardScanSheet? = null
    /**
     * Mirrored from model.affirmDetails; onBookingClick starts an Affirm checkout only when this
     * is non-null, otherwise tapping book on that path does nothing.
     */
    private var affirmDetails: AffirmDetails? = null
    /**
     * Reads the same "insuranceQuote" extra as insuranceQuote below; the safe casts mean that at
     * most one of the two is non-null, depending on which type the caller put in the extra.
     */
    private val ancillaryResponse by lazy { intent.getSerializableExtra("insuranceQuote") as? AncillaryResponse }
    /**
     * The four flags below are set from the successSell list of a successful reservation and
     * decide CarlaUtils.isSingleSession and whether the upsell screen opens.
     */
    var insuranceSelected = false
    var peaceOfMindSelected = false
    var roadSideSelected = false
    var skipTheLineSelected = false
    /**
     * Mirrored from model.isBNPL; onBookingClick checks isCreditCardSelected first, so this
     * matters only when the card option is off.
     */
    private var isBNPL = false
    /**
     * Set in setScenarioAndKeyboardListener from extendedPrice.isDiscounted;
     * setTextDependsOnDiscount reads it, so the wallet switch must not fire before that call.
     */
    private lateinit var isDiscounted: Discounted
    /**
     * Amount shown as "pay now" in the prepayment popup subtitle and the price-info footer; each
     * path that changes the pay-now text also resets it, so it follows the credit and discount
     * state.
     */
    private var prepaymentPopupPayNow = 0.0
    /**
     * Expanded state of the price breakdown; it starts false to match the collapsed view set up in
     * priceBreakdownCollapseExpandAnimation, and onPriceBreakdownToggle flips it.
     */
    private var shouldShowPriceBreakdownMoreInfo = false
    /**
     * Set once in setScenarioAndKeyboardListener before setLayoutTexts runs loadIntoWalletImp,
     * which reads it; lateinit, so any earlier read throws.
     */
    private lateinit var walletScenario: WalletScenario
    /**
     * Cleared when a reservation request starts and restored by didFailReservation; while false,
     * onBackPressed ignores the back press so the user cannot leave during the request.
     */
    private var canGoBack: Boolean = true

    /**
     * Companion state outlives any single activity instance. The reservation fields are read by
     * the next screens, and the private helpers take the activity explicitly so they can reach its
     * private members.
     */
    companion object {
        val TAG = BookingActivity::class.java.simpleName
        var brazeCampaignId: String? = null
        /**
         * Set by onScanFinished after a completed scan; nothing here resets it.
         */
        var usedScanCard: Boolean = false
        /**
         * resResponse, x01Details and carSearchId are written just before the upsell or
         * confirmation screen starts, so that screen can read them.
         */
        var resResponse: ReservationResponse? = null
        var x01Details: XO1Details? = null
        var carSearchId: String = "-1"

        // Ancillary
        var selectedAncillaryQuotes: MutableList<AncillaryQuotes>? = mutableListOf()

        // Refreshes the price displays after the selected ancillaries change.
        private fun updateDynamicPrice(
            parent: BookingActivity,
            ancillaryQuotesList: List<AncillaryQuotes>,
        ) {
            // extra is the plain sum of the selected ancillary prices; for example, quotes of 12.5
            // and 7.5 give 20.0, and an empty selection gives 0.0.
            parent.extendedPrice.extra = ancillaryQuotesList.sumOf { it.price.price }
            // Clears and refills the shared list instead of assigning a new one, so any holder of
            // the original reference sees the new selection.
            selectedAncillaryQuotes?.clear()
            selectedAncillaryQuotes?.addAll(ancillaryQuotesList)
            val allSelectedAncillariesIds = ancillaryQuotesList.map { it.id }
            // The ids go into xo1Details, which is later sent inside XO2Details by
            // completePayment, so the server receives the current add-on selection.
            parent.xo1Details.selectedAncillaries = allSelectedAncillariesIds
            // These three writes assume no credit and no discount; the toggle branch below then
            // overwrites pay-now and grand total, so the final text depends on
            // isCarlaCashToggleChecked.
            parent.setPriceText(
                parent.binding.priceDisplaysCard.payNowPriceText,
                parent.extendedPrice.payNowTotalAmount,
                parent.extendedPrice.currency,
            )
            // The view model gets the same pay-now figure as the text so other observers stay in
            // step with what is displayed.
            parent.model.payNowPriceBookingActivity.value = parent.extendedPrice.payNowTotalAmount
            parent.setPriceText(
                parent.binding.priceDisplaysCard.grandTotal,
                parent.extendedPrice.payNowTotalAmount + parent.extendedPrice.payAtCounterPrice,
                parent.extendedPrice.currency,
            )
            parent.setPriceText(
                parent.binding.priceDisplaysCard.carlaCashPrice,
                parent.extendedPrice.usedCreditPrice,
                parent.extendedPrice.currency,
            )
            // With credit applied, pay-now is payNowPrice (after credit) and the grand total is
            // grandTotalWithCredit; the credit line shows usedCreditPrice.
            if (parent.isCarlaCashToggleChecked) {
                parent.useCreditSelect = UseCreditSelect.YES
                parent.model.useCreditSelect.value = parent.useCreditSelect
                parent.prepaymentPopupPayNow = parent.extendedPrice.payNowPrice
                parent.setPriceText(
                    parent.binding.priceDisplaysCard.payNowPriceText,
                    parent.extendedPrice.payNowPrice,
                    parent.extendedPrice.currency,
                )
                parent.model.payNowPriceBookingActivity.value = parent.extendedPrice.payNowPrice
                parent.setPriceText(
                    parent.binding.priceDisplaysCard.grandTotal,
                    parent.extendedPrice.grandTotalWithCredit,
                    parent.extendedPrice.currency,
                )
                parent.setPriceText(
                    parent.binding.priceDisplaysCard.carlaCashPrice,
                    parent.extendedPrice.usedCreditPrice,
                    parent.extendedPrice.currency,
                )
            } else if (!parent.isCarlaCashToggleChecked) {
                // Discounted without credit: pay-now shows the amount before discount, and the
                // grand total that stays visible is payAtCounterPrice plus that amount, because
                // the direct text assignment after the setPriceText call overwrites it. For
                // example, 80.0 plus 120.0 shows 200.0.
                if (parent.extendedPrice.isDiscounted) {
                    parent.prepaymentPopupPayNow =
                        parent.extendedPrice.payNowTotalAmountBeforeDiscount
                    parent.setPriceText(
                        parent.binding.priceDisplaysCard.payNowPriceText,
                        parent.extendedPrice.payNowTotalAmountBeforeDiscount,
                        parent.extendedPrice.currency,
                    )
                    parent.model.payNowPriceBookingActivity.value =
                        parent.extendedPrice.payNowTotalAmountBeforeDiscount
                    parent.setPriceText(
                        parent.binding.priceDisplaysCard.grandTotal,
                        parent.extendedPrice.payNowPrice,
                        parent.extendedPrice.currency,
                    )
                    parent.binding.priceDisplaysCard.grandTotal.text =
                        CurrencyUtils.formattedLocalizedPrice(
                            parent.extendedPrice.payAtCounterPrice + parent.extendedPrice.payNowTotalAmountBeforeDiscount,
                            parent.extendedPrice.currency,
                        )
                } else {
                    // No discount and no credit: pay-now is payNowTotalAmount and the grand total
                    // adds payAtCounterPrice, for example 80.0 + 120.0 = 200.0.
                    parent.prepaymentPopupPayNow = parent.extendedPrice.payNowTotalAmount
                    parent.setPriceText(
                        parent.binding.priceDisplaysCard.payNowPriceText,
                        parent.extendedPrice.payNowTotalAmount,
                        parent.extendedPrice.currency,
                    )
                    parent.model.payNowPriceBookingActivity.value =
                        parent.extendedPrice.payNowTotalAmount
                    parent.setPriceText(
                        parent.binding.priceDisplaysCard.grandTotal,
                        parent.extendedPrice.payNowTotalAmount + parent.extendedPrice.payAtCounterPrice,
                        parent.extendedPrice.currency,
                    )
                }
            }
            // The rental line always shows the car bundle's own total, so ancillaries change only
            // the pay-now and grand totals.
            parent.setPriceText(
                parent.binding.priceDisplaysCard.rentalCarPriceText,
                parent.carBundle.price.total,
                parent.extendedPrice.currency,
            )
            // A new adapter is built for each selection change, so the breakdown list always
            // matches ancillaryQuotesList exactly.
            val priceBreakdownAdapter =
                PriceBreakDownAncillaryItemsAdapter(
                    ancillaryQuotesList,
                    parent.extendedPrice,
                )
            parent.binding.priceDisplaysCard.ancillaryItemsPriceBreakDown.layoutManager =
                LinearLayoutManager(parent)
            parent.binding.priceDisplaysCard.ancillaryItemsPriceBreakDown.adapter =
                priceBreakdownAdapter

            // The listener is registered again each time the selection changes;
            // setOnCheckedChangeListener replaces the old one, so only one listener is active.
            parent.binding.carlaCashToggle.carlaCashSwitch.setOnCheckedChangeListener { _, checked ->
                if (checked) {
                    // isCarlaCashToggleChecked is stored so the next ancillary refresh takes the
                    // matching credit branch above.
                    parent.isCarlaCashToggleChecked = true
                    parent.setUseCreditSelect(UseCreditSelect.YES)
                    parent.binding.priceDisplaysCard.carlaCashLayout.visibility = View.VISIBLE
                    // Unlike the ancillary refresh, the toggle-on path leaves
                    // prepaymentPopupPayNow unchanged.
                    parent.setPriceText(
                        parent.binding.priceDisplaysCard.payNowPriceText,
                        parent.extendedPrice.payNowPrice,
                        parent.extendedPrice.currency,
                    )
                    parent.model.payNowPriceBookingActivity.value =
                        parent.extendedPrice.payNowPrice
                    parent.setPriceText(
                        parent.binding.priceDisplaysCard.grandTotal,
                        parent.extendedPrice.grandTotalWithCredit,
                        parent.extendedPrice.currency,
                    )
                    parent.setPriceText(
                        parent.binding.priceDisplaysCard.carlaCashPrice,
                        parent.extendedPrice.usedCreditPrice,
                        parent.extendedPrice.currency,
                    )
                } else if (!checked) {
                    parent.isCarlaCashToggleChecked = false
                    // Switching off stores NO in both the field and the view model, and the credit
                    // line is hidden before the totals are rewritten without credit.
                    parent.setUseCreditSelect(UseCreditSelect.NO)
                    parent.binding.priceDisplaysCard.carlaCashLayout.visibility = View.GONE
                    // Same discount rule as the refresh path: pay-now uses the amount before
                    // discount, and the grand total text ends up as payAtCounterPrice plus that
                    // amount.
                    if (parent.extendedPrice.isDiscounted) {
                        parent.prepaymentPopupPayNow =
                            parent.extendedPrice.payNowTotalAmountBeforeDiscount
                        parent.setPriceText(
                            parent.binding.priceDisplaysCard.payNowPriceText,
                            parent.extendedPrice.payNowTotalAmountBeforeDiscount,
                            parent.extendedPrice.currency,
                        )
                        parent.model.payNowPriceBookingActivity.value =
                            parent.extendedPrice.payNowTotalAmountBeforeDiscount
                        parent.setPriceText(
                            parent.binding.priceDisplaysCard.grandTotal,
                            parent.extendedPrice.payNowPrice,
                            parent.extendedPrice.currency,
                        )
                        parent.binding.priceDisplaysCard.grandTotal.text =
                            CurrencyUtils.formattedLocalizedPrice(
                                parent.extendedPrice.payAtCounterPrice + parent.extendedPrice.payNowTotalAmountBeforeDiscount,
                                parent.extendedPrice.currency,
                            )
                    } else {
                        parent.prepaymentPopupPayNow = parent.extendedPrice.payNowTotalAmount
                        parent.setPriceText(
                            parent.binding.priceDisplaysCard.payNowPriceText,
                            parent.extendedPrice.payNowTotalAmount,
                            parent.extendedPrice.currency,
                        )
                        parent.model.payNowPriceBookingActivity.value =
                            parent.extendedPrice.payNowTotalAmount
                        parent.setPriceText(
                            parent.binding.priceDisplaysCard.grandTotal,
                            parent.extendedPrice.payNowTotalAmount + parent.extendedPrice.payAtCounterPrice,
                            parent.extendedPrice.currency,
                        )
                    }
                }
            }
        }

        /**
         * A null emission is ignored. Otherwise the new XO2 info replaces the one inside
         * extendedPrice and the binding is re-evaluated at once. The credit choice is set to YES
         * on the activity field only, without going through setUseCreditSelect.
         */
        private fun onXo2InfoChanged(activity: BookingActivity, xo2Info: XO2Info?) {
            xo2Info ?: return
            activity.extendedPrice.xo2Info = xo2Info
            // The same object is reassigned to the binding and executePendingBindings is called so
            // layout expressions read the changed xo2Info now, not on the next frame.
            activity.binding.extendedPrice = activity.extendedPrice
            activity.binding.executePendingBindings()

            activity.useCreditSelect = UseCreditSelect.YES

        }

        @JvmStatic
        private fun onGooglePayClick(activity: BookingActivity, view: View) {
            activity.payWithGoogle()
        }

        /**
         * Chooses the payment path from view-model state: card first, then buy-now-pay-later,
         * otherwise Affirm.
         */
        @JvmStatic
        private fun onBookingClick(activity: BookingActivity, view: View) {

            val context = activity

            // The offline warning is a dialog only; the payment path below still runs.
            if (!ApiClient.isOnline(context)) {
                val error = context.getString(R.string.error_check_internet)
                DialogManager.warningInternet(context, error)
            }

            // Card path: completePayment runs only when ValidityCheck accepts the form, and it
            // uses the card credentials that check holds.
            if (activity.isCreditCardSelected) {

                if (activity.validityCheck.isInputValid()) {
                    activity.completePayment(paymentType = activity.validityCheck.cardCredentials)
                } else {

                    // Only when the payment section was moved up by the alternative design is the
                    // view scrolled; location[1] is the Google Pay button's y position in the
                    // window.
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
                    if (!activity.isPaymentFieldOnTop)
                        activity.binding.bookingScroll.fullScroll(ScrollView.FOCUS_DOWN)
                }

            } else {
                // Affirm path: checkoutModel builds the order from the Affirm address, and any
                // exception from building or starting the checkout is reported with a toast
                // instead of crashing.
                activity.affirmDetails?.let { affirmModel ->
                    try {
                        Affirm.startCheckout(activity, activity.checkoutModel(affirmModel.getAffirmDetails()), false)
                    } catch (exception: Exception) {
                        Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }

        /**
         * The rotation angles and durations below are matched to the starting rotation of 90 set
         * in priceBreakdownCollapseExpandAnimation: -90 means expanded and 90 means collapsed.
         */
        @JvmStatic
        private fun onPriceBreakdownToggle(activity: BookingActivity, view: View) {

            activity.shouldShowPriceBreakdownMoreInfo = !activity.shouldShowPriceBreakdownMoreInfo

            if (activity.shouldShowPriceBreakdownMoreInfo) {
                // Expanding rotates the arrow over 480 ms while the details grow over 400 ms;
                // collapsing takes 300 ms and turns the arrow back over 350 ms.
                activity.binding.priceBreakdownDisplaysCard.apply {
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

        /**
         * Opens the Carla Plus page as a dialog fragment with the current info, which may still be
         * null if the request started by getCarlaPlusDetails has not returned.
         */
        @JvmStatic
        private fun onCarlaPlusLearnMore(activity: BookingActivity, view: View) {
            activity.fbAnalytics.logEvent("CarlaPlusLearnMoreClicked", null)
            val fragment = CarlaPlusPage(
                PurchaseCarlaPlusPage.BookingPage,
                activity.model.carlaPlusInfo.value,
                null
            )
            fragment.show(activity.supportFragmentManager, "")
        }

        @JvmStatic
        private fun onApplyCarlaPlus(activity: BookingActivity, view: View) {
            // Setting the flag fires the applyCarlaPlusClicked observer in setObservers, which
            // also shows the discount line; the rebinding here refreshes layout expressions
            // immediately.
            activity.model.applyCarlaPlusClicked.value = true
            activity.binding.viewModel = activity.model
            activity.binding.executePendingBindings()
        }

        @JvmStatic
        private fun onApplyCarlaPlusFromDetails(activity: BookingActivity, view: View) {
            activity.model.applyCarlaPlusClicked.value = true
            activity.binding.viewModel = activity.model
            activity.binding.executePendingBindings()
        }

        @JvmStatic
        private fun onRemoveCarlaPlus(activity: BookingActivity, view: View) {
            // Setting the flag to false hides the discount line through the same observer and
            // changes what model.userSelectCarlaPlusToPurchased reports for the next XO2Details.
            activity.model.applyCarlaPlusClicked.value = false
            activity.binding.viewModel = activity.model
            activity.binding.executePendingBindings()
        }

        @JvmStatic
        private fun onShowTerms(activity: BookingActivity, view: View) {
            activity.showTCDialog(activity.termsAndConditions)
        }
    }

    /**
     * Decides whether XO2Details carries the used credit price and which amount is charged:
     * payNowPrice when YES, payNowTotalAmount or the pre-discount amount when NO.
     */
    enum class UseCreditSelect {
        YES, NO
    }

    /**
     * Compares wallet credit with the pay-now total; the load-into-wallet card texts and credit
     * line visibility depend on it.
     */
    enum class WalletScenario {
        CreditsMoreThanPrep, CreditsLessThanPrep, NoCredits
    }

    private val prefs by lazy { Prefs(this) }
    /**
     * True only for alternative designs "2" and "3", where the payment section is moved up;
     * onBookingClick uses it to decide where to scroll on invalid input.
     */
    private var isPaymentFieldOnTop = false
    /**
     * Read from prefs in onCreate; when prefs has none, onCreate returns before building the
     * screen.
     */
    private lateinit var searchArgs: CSArgs
    private lateinit var carBundle: CarRentalProduct
    /**
     * Falls back to "-1" when the intent has no search id, matching the companion default of
     * carSearchId.
     */
    private val searchId by lazy { intent.getStringExtra("searchId") ?: "-1" }
    /**
     * Current credit choice; setUseCreditSelect updates both this field and the view model, while
     * some paths below assign the field directly.
     */
    private var useCreditSelect = UseCreditSelect.NO
    private var isCarlaCashToggleChecked: Boolean = false
    private lateinit var validityCheck: ValidityCheck
    /**
     * Ends the screen when a "destroyPayment" broadcast arrives; the action is checked again
     * because the filter and the check use the same string.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action: String? = intent.action
            if (action == "destroyPayment") finish()
        }
    }
    private val usable by lazy { intent.getBooleanExtra("usable", false) }
    /**
     * The non-nullable cast requires the "xo1Details" extra; without it the first access throws.
     */
    private val xo1Details by lazy { intent.getSerializableExtra("xo1Details") as XO1Details }
    private val insuranceQuote by lazy { intent.getSerializableExtra("insuranceQuote") as? InsuranceQuote }
    private val xo2Info by lazy { intent.getSerializableExtra("xo2Info") as? XO2Info }
    /**
     * Built lazily on first access, then one instance is shared by the binding, the view model,
     * statusManager and every price method, so changes such as debitFeePrice and extra are seen
     * everywhere.
     */
    private val extendedPrice by lazy { ExtendedPrice(xo1Details, xo2Info, usable, selectedAncillaryQuotes) }
    /**
     * Its status selects the price layout in setLayoutTexts and the 3DS amount in completePayment.
     */
    private val statusManager by lazy { CreditDiscountStatusManager(xo2Info, extendedPrice) }
    /**
     * Starts from the remote-config flag and is then driven by the wallet switch;
     * completeReservation sends it inside XO2Details.
     */
    private var loadIntoWallet = FRC.shouldShowLoadIntoWalletXO2
    private var isCreditCardSelected = true
    /**
     * Holds a single space until carlaPlusInfo arrives; showPaymentInfo formats the subscription
     * price with it.
     */
    private var carlaPlusCurrency = " "
    /**
     * Ids of the currently selected ancillary products, merged from selectedProductMap emissions;
     * being a set, toggling the same id twice does not duplicate it.
     */
    private var ancillaryIdList: MutableSet<String> = mutableSetOf()
    private var ancillaryProducts: List<AncillaryQuotes> = emptyList()
    private var selectedProductList: MutableList<AncillaryQuotes> = ArrayList()
    private var affirmLoanId: String? = null
    private var inputList: MutableMap<String, String> = mutableMapOf()
    private var urlMap: MutableMap<String, Bitmap?> = mutableMapOf()
    private var mapHorizontalList: MutableMap<View, Int> = mutableMapOf()
    /**
     * onActivityResult routes this request code to the Google Pay handling and every other code to
     * Affirm.
     */
    private val LOAD_PAYMENT_DATA_REQUEST_CODE = 41

    /**
     * The call order below matters: the binding and its variables exist before anything touches
     * views, setScenarioAndKeyboardListener fixes walletScenario and isDiscounted before the texts
     * that read them, and setDynamicPrice comes last so its price refreshes overwrite the initial
     * ones.
     */
    override fun onCreate(savedBundleInstance: Bundle?) {
        super.onCreate(savedBundleInstance)
        // Without stored search arguments the screen is left empty; binding stays uninitialized,
        // which onDestroy checks for.
        searchArgs = prefs.searchArgs ?: return
        // carBundle is a required extra; the non-nullable cast throws if it is missing.
        carBundle = intent.getSerializableExtra("carBundle") as CarRentalProduct
        x02FromSavedList = intent.getBooleanExtra("X01FromSavedList", false)
        // Opening from the saved list is logged once here and also passed to the next screen as
        // completeReservationFromSavedList.
        if (x02FromSavedList)
            fbAnalytics.logEvent("XO2PageFromSavedList", null)
        binding = ActivityBookingBinding.inflate(layoutInflater)
        // Binding variables are set before setContentView so the first layout pass already has the
        // prices, product and search arguments.
        binding.extendedPrice = extendedPrice
        binding.carBundle = xo1Details.product
        binding.searchArgs = searchArgs
        binding.viewModel = model
        binding.setFRC(FRC)
        setContentView(binding.root)
        cardScanSheet = CardScanSheet.create(
            this, "YOUR_STRIPE_PUBLISHABLE_KEY", ::onScanFinished
        )
        setToolbar()
        sendEvents()
        setRemoteConfigValues()
        // Both price cards get the same remote-config taxes flag, keeping their tax lines
        // consistent.
        binding.priceDisplaysCard.setAddTaxesAndFeesXo2(FRC.addTaxesAndFeesXo2)
        binding.priceBreakdownDisplaysCard.setAddTaxesAndFeesXo2(FRC.addTaxesAndFeesXo2)
        /** Finish this screen when a "destroyPayment" broadcast arrives */
        registerReceiver(receiver, IntentFilter("destroyPayment"))
        // The Google Pay readiness check is asynchronous; the button bundle is hidden or shown
        // later in its completion listener.
        isReadyToGooglePay()
        window.navigationBarColor = ContextCompat.getColor(this, R.color.white)
        // LiveData delivers values only once the activity is started, so these observers run after
        // onCreate finishes, when walletScenario and isDiscounted are already set.
        setObservers()
        setListeners()
        setScenarioAndKeyboardListener()
        // The Braintree client is created before the Google Pay client that wraps it;
        // requestGooglePayment uses the pair only when the product pays through Braintree.
        braintreeClient = BraintreeClient(this, Constants.BRAINTREE_KEY)
        googlePayClient = GooglePayClient(this, braintreeClient)
        googleIconSet()
        setPriceBreakdownDefaultConfigs()
        getCarlaPlusDetails()
        getXO2ToXO1PopupContent()
        putArgs()
        setPaymentDetails()
        setDynamicPrice()
    }

    /**
     * Seeds the view model with the intent data; the productList observer then copies the
     * ancillary list into ancillaryProducts for id lookups.
     */
    private fun putArgs() {
        model.productList.value = ancillaryResponse?.data?.toMutableList()
        model.carBundle.value = carBundle
        model.tcInfo.value = termsAndConditions
    }

    /**
     * Lazy because it reads carBundle, which onCreate assigns; putArgs is the first access and
     * runs after that assignment.
     */
    private val termsAndConditions by lazy { TermsAndConditions(intent.getStringExtra("termsAndConditions"), intent.getStringExtra("refundPolicy"), carBundle.extras.cancellationPolicy) }

    private fun setPriceText(textView: TextView, price: Double, currency: String) {
        textView.text = CurrencyUtils.formattedLocalizedPrice(price, currency)
    }


    /**
     * If saving the instance state throws, the failure is logged and the splash screen is started
     * instead of letting the exception end the app.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        try {
            super.onSaveInstanceState(outState)
        } catch (e: Exception) {
            fbAnalytics.logEvent("BinderProxyCrashHandled", null)
            startActivity(Intent(this, SplashScreenActivity::class.java))
        }
    }

    enum class Discounted {
        YES, NO
    }

    private val fbAnalytics: FirebaseAnalytics by lazy { Firebase.analytics }

    /**
     * Only the card number from the scan is put into BookingCardInfo, with the other fields null;
     * every outcome is logged with the user's email.
     */
    private fun onScanFinished(result: CardScanSheetResult) {
        if (result is CardScanSheetResult.Completed) {
            val scannedCard = result.scannedCard
            model.bookingCardInfo.value = BookingCardInfo(null, scannedCard.pan, null, null)
            usedScanCard = true
            fbAnalytics.logEvent("ScanCardSuccess", bundleOf("email" to xo1Details.userInfo.email))
        } else if (result is CardScanSheetResult.Canceled) {
            fbAnalytics.logEvent("ScanCardCancel", bundleOf("email" to xo1Details.userInfo.email))
        } else if (result is CardScanSheetResult.Failed) {
            fbAnalytics.logEvent("ScanCardFail", bundleOf("email" to xo1Details.userInfo.email))
        }
    }

    /**
     * Registers the keyboard listener and derives the scenario values. For example, credit 0.0
     * gives NoCredits, credit 30.0 against a pay-now total of 50.0 gives CreditsLessThanPrep, and
     * 50.0 against 50.0 gives CreditsMoreThanPrep, because equal amounts fall into the last
     * branch.
     */
    private fun setScenarioAndKeyboardListener() {
        KeyboardVisibilityEvent.setEventListener(this, this)

        walletScenario =
            if (extendedPrice.haveCreditPrice == 0.0)
                WalletScenario.NoCredits
            else
                if(extendedPrice.haveCreditPrice < extendedPrice.payNowTotalAmount)
                    WalletScenario.CreditsLessThanPrep
                else
                    WalletScenario.CreditsMoreThanPrep

        isDiscounted =
            if (extendedPrice.isDiscounted)
                Discounted.YES
            else
                Discounted.NO

        // Called last because setLayoutTexts reads walletScenario, which is lateinit.
        setLayoutTexts()
    }

    private fun setLayoutTexts() {
        // A null product type counts as "REGULAR"; any other value shows the when-booked fee lines
        // and their info button.
        val isRegular = "REGULAR".contentEquals(xo1Details.product.extras.productType ?: "REGULAR")
        if (isRegular) {
            binding.priceBreakdownDisplaysCard.whenBookedFeeLine.visibility = View.GONE
            binding.priceBreakdownDisplaysCard.waitListFeeLayout.visibility = View.GONE
            binding.priceDisplaysCard.whenBookedFeeLine.visibility = View.GONE
        } else { //When Booked flow
            binding.priceBreakdownDisplaysCard.whenBookedFeeLine.visibility = View.VISIBLE
            setPriceText(binding.priceBreakdownDisplaysCard.whenBookedFeePriceText, extendedPrice.whenBookedFeePrice, extendedPrice.currency)
            binding.priceDisplaysCard.whenBookedFeeLine.visibility = View.VISIBLE
            setPriceText(binding.priceDisplaysCard.whenBookedFeePriceText, extendedPrice.whenBookedFeePrice, extendedPrice.currency)
            binding.priceDisplaysCard.whenBookedFeeInfoButton.setOnClickListener { onPayWhenBookedInfoClick(it) }
        }

        // Each status writes both price cards. The breakdown card's grand total adds debitFeePrice
        // and the popup card's does not; for example, grandTotalWithCredit 180.0 and a fee of 2.5
        // show 182.5 and 180.0.
        when (statusManager.status) {
            CreditDiscountStatusManager.Status.YesCreditNoDiscount -> {
                setUseCreditSelect(UseCreditSelect.YES)
                prepaymentPopupPayNow = extendedPrice.payNowPrice
                // L/R price
                setPriceText(binding.priceBreakdownDisplaysCard.payNowPriceText, extendedPrice.payNowPrice, extendedPrice.currency)
                setPriceText(binding.priceBreakdownDisplaysCard.grandTotal, extendedPrice.grandTotalWithCredit + extendedPrice.debitFeePrice, extendedPrice.currency)
                // Price popup
                setPriceText(binding.priceDisplaysCard.payNowPriceText, extendedPrice.payNowPrice, extendedPrice.currency)
                setPriceText(binding.priceDisplaysCard.grandTotal, extendedPrice.grandTotalWithCredit, extendedPrice.currency)
            }

            CreditDiscountStatusManager.Status.NoCreditYesDiscount -> {
                // Without credit, the credit rows of both cards are hidden so only the discounted
                // pay-now remains.
                setUseCreditSelect(UseCreditSelect.NO)
                // L/R price
                setPriceText(binding.priceBreakdownDisplaysCard.payNowPriceText, extendedPrice.payNowPrice, extendedPrice.currency)
                setPriceText(binding.priceBreakdownDisplaysCard.grandTotal, extendedPrice.grandTotal + extendedPrice.debitFeePrice, extendedPrice.currency)

                binding.priceBreakdownDisplaysCard.creditLayout.visibility = View.GONE
                binding.priceBreakdownDisplaysCard.creditLayoutExtend.visibility = View.GONE
                // Price popup
                setPriceText(binding.priceDisplaysCard.payNowPriceText, extendedPrice.payNowPrice, extendedPrice.currency)
                setPriceText(binding.priceDisplaysCard.grandTotal, extendedPrice.grandTotal, extendedPrice.currency)
                binding.priceDisplaysCard.creditLayout.visibility = View.GONE
            }

            CreditDiscountStatusManager.Status.YesCreditYesDiscount -> {
                setUseCreditSelect(UseCreditSelect.YES)
                setPriceText(binding.priceBreakdownDisplaysCard.payNowPriceText, extendedPrice.payNowPrice, extendedPrice.currency)
                setPriceText(binding.priceBreakdownDisplaysCard.grandTotal, extendedPrice.grandTotalWithCredit + extendedPrice.debitFeePrice, extendedPrice.currency)
                prepaymentPopupPayNow = extendedPrice.payNowPrice
                setPriceText(binding.priceDisplaysCard.payNowPriceText, extendedPrice.payNowPrice, extendedPrice.currency)
                setPriceText(binding.priceDisplaysCard.grandTotal, extendedPrice.grandTotalWithCredit, extendedPrice.currency)
            }

            CreditDiscountStatusManager.Status.NoCreditNoDiscount -> {
                setUseCreditSelect(UseCreditSelect.NO)
                // No credit and no discount: pay-now is payNowTotalAmount and the popup's
                // prepayment amount follows it.
                prepaymentPopupPayNow = extendedPrice.payNowTotalAmount
                // L/R price
                setPriceText(binding.priceBreakdownDisplaysCard.payNowPriceText, extendedPrice.payNowTotalAmount, extendedPrice.currency)
                setPriceText(binding.priceBreakdownDisplaysCard.grandTotal, extendedPrice.grandTotal + extendedPrice.debitFeePrice, extendedPrice.currency)

                binding.priceBreakdownDisplaysCard.creditLayout.visibility = View.GONE
                binding.priceBreakdownDisplaysCard.creditLayoutExtend.visibility = View.GONE
                // Price popup
                setPriceText(binding.priceDisplaysCard.payNowPriceText, extendedPrice.payNowTotalAmount, extendedPrice.currency)
                setPriceText(binding.priceDisplaysCard.grandTotal, extendedPrice.grandTotal, extendedPrice.currency)
                binding.priceDisplaysCard.creditLayout.visibility = View.GONE
            }

            else -> {}
        }

        // The load-into-wallet card is only set up under the remote-config flag; its presence also
        // changes the price card's background to the variant drawn for a card sitting above it.
        if (FRC.shouldShowLoadIntoWalletXO2) {
            loadIntoWalletImp()
            binding.priceDisplaysCard.displayPriceLayout.setBackgroundResource(R.drawable.grey_border_12_bottom_card_price_display)
        } else {
            binding.priceDisplaysCard.displayPriceLayout.setBackgroundResource(R.drawable.grey_border_12_card_price_display)
            binding.loadIntoWalletCardLayout.visibility = View.GONE
        }

        // Designs "2" and "3" put the payment method section where the Carla Plus section was
        if (FRC.alternativeModulerDesignsForXO1AndXO2 == "2" || FRC.alternativeModulerDesignsForXO1AndXO2 == "3") {
            isPaymentFieldOnTop = true
            binding.reservationDetailsLayout.visibility = View.GONE
            val carlaPlusLayout = binding.carlaPlusLayout
            val paymentMethodLayout = binding.paymentMethodLayout
            // Indexes are taken before removal and reused to swap the two sections. With children
            // a, b, carlaPlus, d, payment, e (indexes 2 and 4), removing both and inserting
            // payment at 2 and carlaPlus at 4 gives a, b, payment, d, carlaPlus, e.
            val carlaPlusLayoutIndex = binding.parentLayout.indexOfChild(carlaPlusLayout)
            val paymentMethodLayoutIndex = binding.parentLayout.indexOfChild(paymentMethodLayout)
            binding.parentLayout.removeView(carlaPlusLayout)
            binding.parentLayout.removeView(paymentMethodLayout)
            binding.parentLayout.addView(paymentMethodLayout,carlaPlusLayoutIndex)
            binding.parentLayout.addView(carlaPlusLayout, paymentMethodLayoutIndex)
        }
        else {
            isPaymentFieldOnTop = false
        }
    }

    /**
     * Keeps the field and the view model's copy in step; use it instead of assigning
     * useCreditSelect directly when observers must see the change.
     */
    private fun setUseCreditSelect(select: UseCreditSelect) {
        useCreditSelect = select
        model.useCreditSelect.value = useCreditSelect
    }

    private fun onPayWhenBookedInfoClick(view: View?) = showPayWhenBookedInfo()

    /**
     * Sets the initial switch texts for the wallet scenario and attaches the switch listener; the
     * credit choice is stored on the field only here.
     */
    private fun loadIntoWalletImp() {
        when (walletScenario) {
            WalletScenario.CreditsMoreThanPrep  -> {
                useCreditSelect = UseCreditSelect.YES
                setLoadIntoWalletFields(R.string.pay_carla_wallet, R.string.only_ask_for_credit)
            }
            WalletScenario.CreditsLessThanPrep -> {
                useCreditSelect = UseCreditSelect.YES
                setLoadIntoWalletFields(R.string.load_into_carla, R.string.will_earn)
            }
            WalletScenario.NoCredits -> {
                useCreditSelect = UseCreditSelect.NO
                setLoadIntoWalletFields(R.string.load_into_carla, R.string.will_earn)
            }
            else -> {}
        }

        binding.loadIntoWalletCard.walletSwitch.setOnCheckedChangeListener { _, isChecked ->
            walletSwitchChangedResult(isChecked)
        }
    }

    /**
     * Handles the wallet switch in two passes: the first rewrites the popup card, the shared
     * totals and the switch texts; the second sets the breakdown card's credit rows. The waitlist
     * and subscription adjustments then run last.
     */
    private fun walletSwitchChangedResult(isChecked: Boolean) {
        val creditLayout = binding.priceDisplaysCard.creditLayout

        val creditBreakdownLayout = binding.priceBreakdownDisplaysCard.creditLayout
        val creditBreakdownLayoutActual = binding.priceBreakdownDisplaysCard.creditLayoutExtend
        when {
            isChecked -> {
                // setTextDependsOnCredits is called before the scenario branch and the explicit
                // writes below, which set the same texts again with credit applied.
                setTextDependsOnCredits()
                loadIntoWallet = true
                when (walletScenario) {
                    WalletScenario.CreditsMoreThanPrep -> {
                        creditLayout.visibility = View.VISIBLE
                        useCreditSelect = UseCreditSelect.YES
                        model.useCreditSelect.value = useCreditSelect
                        setLoadIntoWalletFields(R.string.pay_carla_wallet, R.string.only_ask_for_credit)
                      }
                    WalletScenario.CreditsLessThanPrep -> {
                        creditLayout.visibility = View.VISIBLE
                        useCreditSelect = UseCreditSelect.YES
                        model.useCreditSelect.value = useCreditSelect
                        setLoadIntoWalletFields(R.string.load_into_carla, R.string.will_earn_has_credit_not_enough)
                      }
                    WalletScenario.NoCredits -> {
                        creditLayout.visibility = View.GONE
                        useCreditSelect = UseCreditSelect.NO
                        model.useCreditSelect.value = useCreditSelect
                        setLoadIntoWalletFields(R.string.load_into_carla, R.string.will_earn)
                    }
                }
                // After the scenario branch the choice is YES for every scenario; for NoCredits
                // the second pass below sets it back to NO.
                useCreditSelect = UseCreditSelect.YES
                model.useCreditSelect.value = useCreditSelect
                binding.priceBreakdownDisplaysCard.creditLayout.visibility = View.VISIBLE


                // With the switch on, pay-now is payNowPrice for both cards and the breakdown
                // grand total adds the debit fee.
                prepaymentPopupPayNow = extendedPrice.payNowPrice
                setPriceText(binding.priceBreakdownDisplaysCard.payNowPriceText, extendedPrice.payNowPrice, extendedPrice.currency)

                setPriceText(binding.priceBreakdownDisplaysCard.grandTotal, extendedPrice.grandTotalWithCredit + extendedPrice.debitFeePrice, extendedPrice.currency)

                binding.priceDisplaysCard.creditLayout.visibility = View.VISIBLE
                prepaymentPopupPayNow = extendedPrice.payNowPrice
                setPriceText(binding.priceDisplaysCard.payNowPriceText, extendedPrice.payNowPrice, extendedPrice.currency)

                setPriceText(binding.priceDisplaysCard.grandTotal, extendedPrice.grandTotalWithCredit, extendedPrice.currency)
            }
            !isChecked -> {
                // Switching off always ends with NO, hidden credit rows on both cards, and totals
                // recomputed without credit.
                creditLayout.visibility = View.GONE
                useCreditSelect = UseCreditSelect.NO
                model.useCreditSelect.value = useCreditSelect
                loadIntoWallet = false
                setTextDependsOnDiscount()
                when (walletScenario) {
                    WalletScenario.CreditsMoreThanPrep ->
                        setLoadIntoWalletFields(R.string.pay_carla_wallet, R.string.only_ask_for_credit)
                    WalletScenario.CreditsLessThanPrep, WalletScenario.NoCredits ->
                        setLoadIntoWalletFields(R.string.load_into_carla, R.string.will_earn)
                }
                useCreditSelect = UseCreditSelect.NO
                model.useCreditSelect.value = useCreditSelect

                binding.priceDisplaysCard.creditLayout.visibility = View.GONE
                binding.priceBreakdownDisplaysCard.creditLayout.visibility = View.GONE
                binding.priceBreakdownDisplaysCard.creditLayoutExtend.visibility = View.GONE

                // The discounted case shows the pre-discount pay-now; the grand total texts that
                // remain are payAtCounterPrice plus that amount, with the debit fee added on the
                // breakdown card.
                if (extendedPrice.isDiscounted) {
                    prepaymentPopupPayNow = extendedPrice.payNowTotalAmountBeforeDiscount
                    setPriceText(binding.priceBreakdownDisplaysCard.payNowPriceText, extendedPrice.payNowTotalAmountBeforeDiscount, extendedPrice.currency)

                    setPriceText(binding.priceBreakdownDisplaysCard.grandTotal, extendedPrice.payNowPrice + extendedPrice.debitFeePrice, extendedPrice.currency)
                    binding.priceBreakdownDisplaysCard.grandTotal.text = CurrencyUtils.formattedLocalizedPrice(extendedPrice.payAtCounterPrice + extendedPrice.payNowTotalAmountBeforeDiscount  + extendedPrice.debitFeePrice, extendedPrice.currency)


                    setPriceText(binding.priceDisplaysCard.payNowPriceText, extendedPrice.payNowTotalAmountBeforeDiscount, extendedPrice.currency)

                    setPriceText(binding.priceDisplaysCard.grandTotal, extendedPrice.payNowPrice, extendedPrice.currency)
                    binding.priceDisplaysCard.grandTotal.text = CurrencyUtils.formattedLocalizedPrice(extendedPrice.payAtCounterPrice + extendedPrice.payNowTotalAmountBeforeDiscount, extendedPrice.currency)
                }
                else {
                    prepaymentPopupPayNow = extendedPrice.payNowTotalAmount
                    setPriceText(binding.priceBreakdownDisplaysCard.payNowPriceText, extendedPrice.payNowTotalAmount, extendedPrice.currency)
                    setPriceText(binding.priceBreakdownDisplaysCard.grandTotal, extendedPrice.payNowTotalAmount + extendedPrice.payAtCounterPrice + extendedPrice.debitFeePrice, extendedPrice.currency)

                    setPriceText(binding.priceDisplaysCard.payNowPriceText, extendedPrice.payNowTotalAmount, extendedPrice.currency)
                    setPriceText(binding.priceDisplaysCard.grandTotal, extendedPrice.payNowTotalAmount + extendedPrice.payAtCounterPrice, extendedPrice.currency)
                }
            }
        }
        when {
            isChecked -> {
                setTextDependsOnCredits()
                loadIntoWallet = true
                when (walletScenario) {
                    WalletScenario.CreditsMoreThanPrep -> {
                        creditBreakdownLayout.visibility = View.VISIBLE
                        creditBreakdownLayoutActual.visibility = View.VISIBLE
                        useCreditSelect = UseCreditSelect.YES
                        model.useCreditSelect.value = useCreditSelect
                    }
                    WalletScenario.CreditsLessThanPrep -> {
                        creditBreakdownLayout.visibility = View.VISIBLE
                        creditBreakdownLayoutActual.visibility = View.VISIBLE
                        useCreditSelect = UseCreditSelect.YES
                        model.useCreditSelect.value = useCreditSelect
                    }
                    WalletScenario.NoCredits -> {
                        creditBreakdownLayout.visibility = View.GONE
                        creditBreakdownLayoutActual.visibility = View.GONE
                        useCreditSelect = UseCreditSelect.NO
                        model.useCreditSelect.value = useCreditSelect
                        setLoadIntoWalletFields(R.string.load_into_carla, R.string.will_earn)
                    }
                }
            }
            !isChecked -> {
                creditBreakdownLayout.visibility = View.GONE
                creditBreakdownLayoutActual.visibility = View.GONE
                useCreditSelect = UseCreditSelect.NO
                model.useCreditSelect.value = useCreditSelect
                loadIntoWallet = false
                setTextDependsOnDiscount()
                when (walletScenario) {
                    WalletScenario.CreditsMoreThanPrep ->
                        setLoadIntoWalletFields(R.string.pay_carla_wallet, R.string.only_ask_for_credit)
                    WalletScenario.CreditsLessThanPrep, WalletScenario.NoCredits ->
                        setLoadIntoWalletFields(R.string.load_into_carla, R.string.will_earn)
                }
            }
        }



        //waitlisted
        if ((xo1Details.product.extras.productType ?: "REGULAR").contentEquals("WAITLISTED")) {
            setTextIfHaveWaitlListFee()
        }

        //carla plus
        val creditPrice = extendedPrice?.xo2Info?.userCredit?.price ?: 0.0
        // Only when wallet credit covers the pay-now amount, the subscription is applied, the
        // switch is on and its info has loaded, the detail text is replaced; for example, credit
        // 60.0 against pay-now 50.0.
        if (creditPrice >= (extendedPrice?.payNowPrice ?: 0.0) && model.applyCarlaPlusClicked.value == true && isChecked) {
            if (model.carlaPlusInfo.value != null) {
                setLoadIntoWalletFields(R.string.pay_carla_wallet, R.string.carlacash_usercredits_greater_than_paynow)
            }
        }
    }

    /**
     * Writes the totals for the no-credit state. With a discount, the amounts before discount are
     * used, for example 120.0 + 80.0 + 2.5 = 202.5 on the breakdown card.
     */
    private fun setTextDependsOnDiscount() {
        when (isDiscounted) {
            Discounted.YES -> {
                prepaymentPopupPayNow = extendedPrice.payNowTotalAmountBeforeDiscount

                var binder = binding.priceBreakdownDisplaysCard
                setPriceText(binder.payNowPriceText, extendedPrice.payNowTotalAmountBeforeDiscount, extendedPrice.currency)
                setPriceText(binder.grandTotal, extendedPrice.payAtCounterPrice + extendedPrice.payNowTotalAmountBeforeDiscount + extendedPrice.debitFeePrice, extendedPrice.currency)

                val displaysBinder = binding.priceDisplaysCard
                setPriceText(displaysBinder.payNowPriceText, extendedPrice.payNowTotalAmountBeforeDiscount, extendedPrice.currency)
                setPriceText(displaysBinder.grandTotal, extendedPrice.payAtCounterPrice + extendedPrice.payNowTotalAmountBeforeDiscount, extendedPrice.currency)
            }

            // Without a discount, only the breakdown card is written, twice with the same values,
            // and the popup amount becomes payNowTotalAmount.
            Discounted.NO -> {
                var binder = binding.priceBreakdownDisplaysCard
                setPriceText(binder.payNowPriceText, extendedPrice.payNowTotalAmount, extendedPrice.currency)
                setPriceText(binder.grandTotal, extendedPrice.payNowTotalAmount + extendedPrice.payAtCounterPrice + extendedPrice.debitFeePrice, extendedPrice.currency)

                prepaymentPopupPayNow = extendedPrice.payNowTotalAmount

                binder = binding.priceBreakdownDisplaysCard
                setPriceText(binder.payNowPriceText, extendedPrice.payNowTotalAmount, extendedPrice.currency)
                setPriceText(binder.grandTotal, extendedPrice.payNowTotalAmount + extendedPrice.payAtCounterPrice + extendedPrice.debitFeePrice, extendedPrice.currency)

                prepaymentPopupPayNow = extendedPrice.payNowTotalAmount
            }
        }
    }

    /**
     * Writes the credit-applied totals to both cards; only the breakdown grand total adds
     * debitFeePrice.
     */
    private fun setTextDependsOnCredits() {

        var binder = binding.priceDisplaysCard
        setPriceText(binder.payNowPriceText, extendedPrice.payNowPrice, extendedPrice.currency)
        setPriceText(binder.grandTotal, extendedPrice.grandTotalWithCredit, extendedPrice.currency)

        val breakdownBinder = binding.priceBreakdownDisplaysCard
        setPriceText(breakdownBinder.payNowPriceText, extendedPrice.payNowPrice, extendedPrice.currency)
        setPriceText(breakdownBinder.grandTotal, extendedPrice.grandTotalWithCredit + extendedPrice.debitFeePrice, extendedPrice.currency)
    }

    /**
     * Shows grandTotal on both cards, adding the debit fee on the breakdown card.
     */
    private fun setTextIfHaveWaitlListFee() {
        var binder = binding.priceDisplaysCard
        setPriceText(binder.grandTotal, extendedPrice.grandTotal, extendedPrice.currency)

        val breakdownBinder = binding.priceBreakdownDisplaysCard
        setPriceText(breakdownBinder.grandTotal, extendedPrice.grandTotal + extendedPrice.debitFeePrice, extendedPrice.currency)
    }

    /**
     * Both arguments are string resource ids for the switch label and its detail line.
     */
    private fun setLoadIntoWalletFields(loadWalletText: Int, detailedText: Int) {
        val binder = binding.loadIntoWalletCard
        binder.loadIntoWalletText.text = getString(loadWalletText)
        binder.detailText.text = getString(detailedText)
    }



    private fun setObservers() {
        // Each emission is merged into ancillaryIdList, adding true ids and removing false ones.
        // For example, {a: true, b: false} applied to {b} leaves {a}. Ids with no matching product
        // in ancillaryProducts are dropped from selectedProductList.
        model.selectedProductMap.observe(this) {
            it.forEach { (id, selected) ->
                if (selected) ancillaryIdList.add(id)
                else ancillaryIdList.remove(id)
            }

            selectedProductList = ancillaryIdList.map { id ->
                ancillaryProducts
                    .filter { it.id == id }
            }.flatten().toMutableList()

            // The merged ids and the full product list are handed back to the view model, which
            // works out the selected products from them.
            model.updateSelectedProducts(ancillaryIdList, ancillaryProducts)
        }

        // A null product list is ignored, so the last non-null list stays available for id
        // lookups.
        model.productList.observe(this) {
            if (it != null) {
                ancillaryProducts = it
            }
        }

        // xo1Details and extendedPrice are pushed into the view model once, without observation;
        // later changes happen on these same objects.
        xo1Details.also {
            model.xo1Detail.value = it
        }

        extendedPrice.also {
            model.extendedPrice.value = it
        }


        model.isCreditCardSelected.observe(this) {
            isCreditCardSelected = it
        }

        model.affirmDetails.observe(this) {
            affirmDetails = it
        }

        model.validityCheck.observe(this) {
            validityCheck = it
        }

        model.isBNPL.observe(this) {
            isBNPL = it
        }

        // The flag is reset after starting the scan so the stored true value cannot start the
        // scanner again when LiveData re-delivers it to an observer.
        model.startScanCard.observe(this) {
            if (it) {
                scanCard()

                model.startScanCard.value = false
            }
        }


        // Only debitFeePrice on the shared price and the visibility of the fee row change here;
        // totals already on screen include the fee only when a later price write runs.
        model.shouldShowDebitFeeProgressingFee.observe(this) {
            when(useCreditSelect) {
                UseCreditSelect.YES -> {
                }
                UseCreditSelect.NO -> {

                }
            }
            if (it) {
                binding.priceBreakdownDisplaysCard.debitFeeLayout.visibility = View.VISIBLE
                extendedPrice.debitFeePrice = FRC.debitFeePrice
            } else {
                binding.priceBreakdownDisplaysCard.debitFeeLayout.visibility = View.GONE
                extendedPrice.debitFeePrice = 0.0
            }
        }



        // A null value is ignored, so the subscription section stays hidden until real info
        // arrives; its price currency is kept for showPaymentInfo.
        model.carlaPlusInfo.observe(this) {
            if (it != null) {
                val binder = binding.carlaPlusBinding
                carlaPlusCurrency = it.price.currency
                binder.signMeText.text = it.selectedTitle
                binder.noThanksText.text = it.deselectedTitle
                binder.onlyForText.text = it.priceText

                val perksList = it.perksList
                // Each perk string becomes a CarlaPlusInfo with two empty strings for its other
                // fields.
                val infoList = perksList.map { perk ->
                    CarlaPlusInfo("", "", perk)
                }
                val adapter = CarlaPlusInfoAdapter(infoList)
                binder.benefitsRecyclerView.adapter = adapter

                binding.carlaPlusLayout.visibility = View.VISIBLE
            }
        }

        // Rebinds the view model and the price so layout expressions that depend on the
        // subscription choice update, then shows or hides the discount line.
        model.applyCarlaPlusClicked.observe(this) {
            binding.viewModel = model
            binding.extendedPrice = extendedPrice
            binding.executePendingBindings()

            showCarlaPlusFeaturesForPriceBreakdown(it)
        }

        // Any emission turns off the back-press popup for the rest of the session and asks the
        // view model for fresh XO2 info, which arrives through the xo2Info observer below.
        model.checkAbandonedCardDiscount.observe(this) {
            FRC.shouldShowXo2ToXo1WalletApply = false
            model.getLatestXO2Info()
        }

        // Each new XO2 info is passed to onXo2InfoChanged, which ignores null.
        model.xo2Info.observe(this) { xo2Info ->
            Log.d("Komet", "setObservers: XO2 info: $xo2Info")
            onXo2InfoChanged(this, xo2Info)
        }
    }

    /**
     * Text and color of the book button come from remote config; a color string that
     * Color.parseColor cannot read throws IllegalArgumentException and is replaced by a fixed
     * fallback color.
     */
    private fun setRemoteConfigValues() {
        binding.bookButton.text = LocalizationUtil.setRemoteConfigText(getString(R.string.book_now), FRC.xo2ButtonText)
        val hexColor = "#${FRC.xo2ButtonColor}"
        try {
            binding.bookCardView.setCardBackgroundColor(Color.parseColor(hexColor))
        } catch (e: IllegalArgumentException) {
            binding.bookCardView.setCardBackgroundColor(Color.parseColor("#01DA61"))
        }
        binding.bookCardView.radius = CarlaUtils.tryRoundedCorners(FRC.isButtonCornersRounded)
        // The under-age discount card shows only when both the remote flag and the product's
        // underAgeDiscountAvailable are true; a null from the product hides it.
        binding.underAgeDiscoundedLayout.root.visibility =
            if (FRC.shouldShowUnderAgeDiscountedCard && xo1Details.product.extras.underAgeDiscountAvailable == true) View.VISIBLE else View.GONE
    }

    /**
     * Ineligible products hide Google Pay at once. Otherwise the readiness task decides visibility
     * when it completes: a null result leaves the bundle as it was, and an ApiException hides it
     * and is logged.
     */
    private fun isReadyToGooglePay() {
        if (!xo1Details.product.extras.googlePayEligible) {
            binding.googlePayBundle.visibility = View.GONE
            return
        }

        val task =
            PaymentConfig.getPaymentsClient(this).isReadyToPay(PaymentConfig.isReadyToPayRequest())

        task.addOnCompleteListener { task ->
            try {
                task.getResult(ApiException::class.java)?.let {
                    binding.googlePayBundle.visibility = if (it) View.VISIBLE else View.GONE
                }
            } catch (exception: ApiException) {
                binding.googlePayBundle.visibility = View.GONE
                SentryLogger.logError(
                    "Google-Pay isReadyToPay failed", exception, SentryLevel.INFO
                )
            }
        }
    }

    /**
     * The button stops taking clicks until a result comes back, so repeated taps cannot open the
     * payment sheet twice; payWithGoogle restores it if it throws.
     */
    private fun onGooglePayButtonClick(activity: BookingActivity, it: View) {
        binding.googlePayButton.isClickable = false
        payWithGoogle()

    }

    /**
     * All amounts are formatted with Locale.ENGLISH and "%.2f", so a period is used as the decimal
     * separator on every device; for example, 1234.5 becomes "1234.50", and a discount of 15 on a
     * discounted price becomes "-15.00".
     */
    private fun payWithGoogle() {
        try {
            val displayItems = listOf(
                PriceDisplayItem(
                    "Subtotal", "SUBTOTAL", String.format(
                        Locale.ENGLISH, "%.2f", extendedPrice.payNowPrice
                    )
                ), PriceDisplayItem(
                    "Discount", "DISCOUNT", "${if (extendedPrice.isDiscounted) "-" else ""}${
                        String.format(
                            Locale.ENGLISH, "%.2f", extendedPrice.discountAmount
                        )
                    }"
                )
            )

            // The total sent is payNowTotalAmount, while the subtotal row shows payNowPrice.
            val transactionInfo = TransactionInfo(
                displayItems,
                extendedPrice.currency,
                String.format(Locale.ENGLISH, "%.2f", extendedPrice.payNowTotalAmount)
            )
            requestGooglePayment(transactionInfo)
        } catch (e: Exception) {
            SentryLogger.logError("Google pay error GoogleDialog", e)
            binding.googlePayButton.isClickable = true
        }
    }

    /**
     * Braintree products send a Google Pay request with the total set to payNowPrice in USD, and
     * the result arrives in onGooglePaySuccess or onGooglePayFailure. Other products open the
     * Google Pay sheet through AutoResolveHelper, whose result returns in onActivityResult with
     * LOAD_PAYMENT_DATA_REQUEST_CODE.
     */
    private fun requestGooglePayment(transactionInfo: TransactionInfo) {
        if (xo1Details.product.extras.payWithBrainTree) {
            val googlePayRequest = GooglePayRequest().apply {
                setTransactionInfo(
                    com.google.android.gms.wallet.TransactionInfo.newBuilder().setTotalPrice(
                        String.format(
                            Locale.ENGLISH, "%.2f", extendedPrice.payNowPrice
                        )
                    )

                        // total price status: final
                        .setTotalPriceStatus(3)
                        .setCurrencyCode("USD").build()
                )
            }
            googlePayClient?.setListener(this)
            googlePayClient?.requestPayment(this, googlePayRequest)
        } else {
            val request = com.garrodex.carlaandroid.models.GooglePayRequest(transactionInfo)

            val task = PaymentConfig.getPaymentsClient(this)
                .loadPaymentData(PaymentConfig.toPaymentDataRequest(request))

            AutoResolveHelper.resolveTask(task, this, LOAD_PAYMENT_DATA_REQUEST_CODE)
        }
    }

    /**
     * Parses the Google Pay result. The regex removes literal backslash-n sequences from the JSON,
     * the tokenization token is itself JSON parsed into Token, and its id is used as the payment
     * token. Any parsing failure is logged with the partial response and does not complete a
     * payment.
     */
    private fun onGooglePayResult(data: Intent?) {
        val paymentData = PaymentData.getFromIntent(data) ?: return
        var googlePayResp: GooglePayResponse? = null
        try {
            val paymentDataJson = paymentData.toJson().replace("""\\n""".toRegex(), "")
            googlePayResp = Serializer.gson.fromJson(
                paymentDataJson, object : TypeToken<GooglePayResponse>() {}.type
            )

            googlePayResp ?: return
            val token = googlePayResp.paymentMethodData.tokenizationData.token

            val tokenResponse = Serializer.gson.fromJson<Token>(
                token, object : TypeToken<Token>() {}.type
            )

            val nonce = tokenResponse.id


            if (!ApiClient.isOnline(this)) {
                with(DialogManager) {
                    warningInternet(this@BookingActivity, getString(R.string.error_check_internet))
                }
            }

            // A null token id ends the flow quietly, with no payment and no message.
            nonce?.let {
                completePayment(
                    PaymentType.GooglePayToken(it)
                )
            }

        } catch (e: Exception) {

            SentryLogger.logError(
                "Google Pay Error Result", e, SentryLevel.ERROR, mapOf(
                    "response" to Serializer.gson.toJson(googlePayResp)
                )
            )
        }

    }

    private fun googleIconSet() {
        if (FRC.shouldShowNewGooglePayIcon) {
            binding.googleIcon.setBackgroundResource(R.drawable.google_play_border)
            binding.googleIcon.setImageResource(R.drawable.g_pay_logo)
        } else {
            binding.googleIcon.setBackgroundResource(R.drawable.grey_border_12)
            binding.googleIcon.setImageResource(R.drawable.login_google)
        }
    }

    /**
     * Builds the XO2Details for a card payment once a 3DS response is available; the used credit
     * price is sent only when credit is chosen, and the BNPL field is null on this path.
     */
    fun handleThreeDSResponse(threeDSResponse: ThreeDSResponse) {
        val price = GenericPrice(extendedPrice.usedCreditPrice, extendedPrice.currency)
        val xo2Details = if (useCreditSelect == UseCreditSelect.YES) XO2Details(
            xo1Details, validityCheck.cardCredentials, price, threeDSResponse, null, loadIntoWallet, model.userSelectCarlaPlusToPurchased()
        )
        else XO2Details(
            xo1Details, validityCheck.cardCredentials, null, threeDSResponse, null, loadIntoWallet, model.userSelectCarlaPlusToPurchased()
        )

        // A missing discounted deposit is filled with the full deposit before the reservation is
        // sent.
        if (xo1Details.product.price.discountedDeposit == null) {
            xo1Details.product.price.discountedDeposit = xo1Details.product.price.fullDeposit
        } else {
            xo1Details.product.price.discountedDeposit = xo1Details.product.price.discountedDeposit ?: 0.0
        }

        completeReservation(xo2Details)
    }


    private fun setListeners() {
        xo1Details.product.extras.productType

        // Each listener forwards to the matching handler with this activity, so the same logic
        // serves every button.
        binding.googlePayButton.setOnClickListener { onGooglePayButtonClick(this, it) }

        binding.bookButton.setOnClickListener { onBookingClick(this, it) }

        binding.priceBreakdownDisplaysCard.expanedLayout.setOnClickListener {
            onPriceBreakdownToggle(this, it)
        }

        binding.carlaPlusBinding.learnMore.setOnClickListener {
            onCarlaPlusLearnMore(this, it)
        }

        binding.carlaPlusBinding.applyCarlaPlusLayout.setOnClickListener {
            onApplyCarlaPlus(this, it)
        }

        binding.carlaPlusBinding.noThanksTextLayout.setOnClickListener {
            onRemoveCarlaPlus(this, it)
        }

        // The underline span covers the whole terms text, from index 0 to its length.
        val content = binding.termsAndConditionsText.text
        val spannable = SpannableString(content)
        val underlineSpan = UnderlineSpan()
        spannable.setSpan(
            underlineSpan, 0, binding.termsAndConditionsText.text.length, 0
        )

        binding.termsAndConditionsText.setText(spannable)
        binding.termsAndConditionsText.setOnClickListener {
            onShowTerms(this, it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The receiver is registered only after the binding is set up in onCreate, so it is
        // unregistered only in that case; unregistering one that never was throws.
        if (::binding.isInitialized) unregisterReceiver(receiver)
    }

    /**
     * The terms are shown in a bottom sheet; the close button dismisses that sheet, and the
     * AlertDialog built here is never shown.
     */
    private fun showTCDialog(tc: TermsAndConditions) {
        val context = this@BookingActivity
        val popup = BottomSheetDialog(context)
        val binding = PopupTcBinding.inflate(layoutInflater, null, false)
        binding.tc = tc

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

        popup.setContentView(binding.root)
        popup.show()
    }

    /**
     * One row is inflated per PriceInfoItem; when the subscription is applied and its info is
     * loaded, an extra row shows its price in the booking currency.
     */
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

        val applyCarlaPlus = model.applyCarlaPlusClicked.value
        if (applyCarlaPlus == true) {
            val carlaPlusHasApplied = model.carlaPlusInfo.value

            carlaPlusHasApplied?.let { carlaPlusDetail ->
                val priceDetail = PriceInfoItem(
                    header = getString(R.string.carla_plus_subscription_title),
                    description = getString(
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

    /**
     * Same layout as the pay-when-booked popup, but the subscription row uses carlaPlusCurrency,
     * which holds a single space until carlaPlusInfo arrives.
     */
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
                    header = getString(R.string.carla_plus_subscription_title),
                    description = getString(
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

    /**
     * The subtitle formats payNowPrice with CurrencyUtils.localizedTinderPrice.
     */
    private fun showWaitlistFeeInfo() {
        val binding = PopupWaitlistFeeInfoBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(binding.root).create()

        dialog.window?.let { DialogManager.configureWindow(it, 24f) }
        binding.okButton.setOnClickListener {
            dialog.dismiss()
        }
        binding.waitlistPopSubTitle.text = getString(
            R.string.waitlist_sub_title_text,
            CurrencyUtils.localizedTinderPrice(extendedPrice.payNowPrice, extendedPrice.currency),
        )
        dialog.show()
    }

    /**
     * With wallet credit, a zero payNowPrice hides the title and shows the fully covered text;
     * otherwise the subtitle names prepaymentPopupPayNow. Without credit, the subtitle keeps the
     * layout's own text.
     */
    private fun showPrepaymentInfo() {
        val context = this@BookingActivity
        val priceInfoDetail = setupPriceInfoDetails(context)
        val layoutBinding = PopupCarPrepaymentInfoBinding.inflate(layoutInflater)
        layoutBinding.priceInfo = priceInfoDetail
        val defaultValue = false
        if (model.applyCarlaPlusClicked.value ?: defaultValue) {
            model.carlaPlusInfo.value?.let {
                val txtTitle = """${getString(R.string.carla_plus_subscription_title)}"""
                val txtValue =
                    getString(
                        R.string.insurance_description_carla_carla_plus,
                        CurrencyUtils.formattedLocalizedPrice(it.price.price, extendedPrice.currency)
                    )
                val priceInfoItem = PriceInfoItem(txtTitle, txtValue)
                val itemBinding = PopupCarPriceInfoItemBinding.inflate(layoutInflater)
                itemBinding.priceInfoItem = priceInfoItem
                layoutBinding.priceDetailsList.addView(itemBinding.root)
            }
        }
        if (extendedPrice.haveCredit) {
            if (extendedPrice.payNowPrice == 0.0) {
                layoutBinding.prePopTitle.visibility = View.GONE
                layoutBinding.prePopSubTitle.text = getString(R.string.pre_pop_subtitle)
            } else {
                val item = CurrencyUtils.formattedLocalizedPrice(
                    prepaymentPopupPayNow, extendedPrice.currency
                )
                layoutBinding.prePopSubTitle.text = getString(R.string.pre_pop_subtitle_text, item)
            }
        }
        val dialogBuilder = AlertDialog.Builder(context).setView(layoutBinding.root)
        val dialog = dialogBuilder.create()
        dialog.window?.let { DialogManager.configureWindow(it, 24f) }
        layoutBinding.okButton.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }


    /**
     * Routes a payment into the reservation request. Affirm tokens go straight through. Other
     * payments skip 3DS when there is no 3DS info, the payment is not a card, the card type is
     * unsupported, or the amount to charge is zero. Remaining card payments open the 3DS fragment.
     */
    private fun completePayment(paymentType: PaymentType) {
        KeyboardUtils.hideKeyboard(this)
        val usedCreditPrice = GenericPrice(extendedPrice.usedCreditPrice, extendedPrice.currency)
        // The used credit price is attached only when credit is chosen; isBNPL is sent as is for
        // non-Affirm payments.
        val additionalDataInput = when (useCreditSelect) {
            UseCreditSelect.YES ->
                XO2Details(
                    xo1Details,
                    paymentType,
                    usedCreditPrice,
                    null,
                    isBNPL,
                    loadIntoWallet,
                    model.userSelectCarlaPlusToPurchased()
                )

            UseCreditSelect.NO ->
                XO2Details(
                    xo1Details,
                    paymentType,
                    null,
                    null,
                    isBNPL,
                    loadIntoWallet,
                    model.userSelectCarlaPlusToPurchased()
                )
        }
        val threeDSInfo = xo2Info?.threeDSInfo
        val cardType = getCardType(paymentType)
        if (paymentType is PaymentType.AffirmToken) {
            // Affirm payments send null where the BNPL flag would go, and never go through 3DS.
            val additionalInput = when (useCreditSelect) {
                UseCreditSelect.YES -> XO2Details(
                    xo1Details,
                    paymentType,
                    usedCreditPrice,
                    null,
                    null,
                    loadIntoWallet,
                    model.userSelectCarlaPlusToPurchased()
                )
                UseCreditSelect.NO -> XO2Details(
                    xo1Details,
                    paymentType,
                    null,
                    null,
                    null,
                    loadIntoWallet,
                    model.userSelectCarlaPlusToPurchased()
                )
            }
            completeReservation(additionalInput)
        } else if (threeDSInfo == null
            || paymentType !is PaymentType.Card
            || cardType == null ||
            !((useCreditSelect == UseCreditSelect.YES && extendedPrice.payNowPrice > 0.0) ||
                    (useCreditSelect == UseCreditSelect.NO && extendedPrice.payNowTotalAmount > 0.0))
        ) {
            completeReservation(additionalDataInput)
        } else {
            // The 3DS amount depends on the status. NoCreditNoDiscount uses payNowPrice with
            // credit and payNowTotalAmount without. NoCreditYesDiscount uses the pre-discount
            // amount. YesCreditNoDiscount uses payNowPrice. YesCreditYesDiscount uses payNowPrice
            // with credit and the pre-discount amount without.
            when (statusManager.status) {
                CreditDiscountStatusManager.Status.NoCreditNoDiscount -> {
                    val amount = when (useCreditSelect) {
                        UseCreditSelect.YES -> extendedPrice.payNowPrice
                        else -> extendedPrice.payNowTotalAmount
                    }
                    val additionalInfo = ThreeDSRequest(
                        paymentType,
                        cardType,
                        "",
                        GenericPrice(amount, extendedPrice.currency),
                        prefs.language,
                        threeDSInfo.okUrl,
                        threeDSInfo.failUrl,
                        threeDSInfo.threeDSMode,
                        threeDSInfo.authMode
                    )
                    showThreeDsFragment(threeDSInfo, additionalInfo)
                }

                CreditDiscountStatusManager.Status.NoCreditYesDiscount
                -> showThreeDsFragment(
                    threeDSInfo, ThreeDSRequest(
                        paymentType,
                        cardType,
                        "",
                        GenericPrice(
                            extendedPrice.payNowTotalAmountBeforeDiscount,
                            extendedPrice.currency
                        ),
                        prefs.language, threeDSInfo.okUrl,
                        threeDSInfo.failUrl,
                        threeDSInfo.threeDSMode,
                        threeDSInfo.authMode
                    )
                )

                CreditDiscountStatusManager.Status.YesCreditNoDiscount
                -> showThreeDsFragment(
                    threeDSInfo, ThreeDSRequest(
                        paymentType,
                        cardType,
                        "",
                        GenericPrice(extendedPrice.payNowPrice, extendedPrice.currency),
                        prefs.language,
                        threeDSInfo.okUrl,
                        threeDSInfo.failUrl,
                        threeDSInfo.threeDSMode,
                        threeDSInfo.authMode
                    )
                )

                CreditDiscountStatusManager.Status.YesCreditYesDiscount
                -> showThreeDsFragment(
                    threeDSInfo, ThreeDSRequest(
                        paymentType,
                        cardType,
                        "",
                        GenericPrice(
                            when (useCreditSelect) {
                                UseCreditSelect.YES -> extendedPrice.payNowPrice
                                else -> extendedPrice.payNowTotalAmountBeforeDiscount
                            },
                            extendedPrice.currency
                        ),
                        prefs.language, threeDSInfo.okUrl,
                        threeDSInfo.failUrl,
                        threeDSInfo.threeDSMode,
                        threeDSInfo.authMode
                    )
                )

            }


        }

    }

    /**
     * Builds a single-item Affirm order keyed by productHash, with quantity 1 and unit price equal
     * to the total. The amount is payNowPrice with credit and payNowTotalAmount without. Shipping
     * and tax are zero, the currency is USD, and the country is fixed.
     */
    private fun checkoutModel(typeAddress: AffirmAddress): Checkout {
        val price = when (useCreditSelect) {
            UseCreditSelect.YES -> extendedPrice.payNowPrice
            else -> extendedPrice.payNowTotalAmount
        }
        val item = Item.builder()
            .setDisplayName(xo1Details.product.car.name)
            .setImageUrl(xo1Details.product.car.imageUrl)
            .setQty(1)
            .setSku(xo1Details.product.productHash)
            .setUnitPrice(BigDecimal.valueOf(price))
            .setUrl(xo1Details.product.car.imageUrl)
            .build()
        val items = HashMap<String, Item>()
        items[xo1Details.product.productHash] = item


        //user
        val userFullName = Name.builder()
            .setFull(xo1Details.userInfo.firstName + " " + xo1Details.userInfo.lastName)
            .build()

        //address
        val builder = Address.builder()
            .setCity(typeAddress.city)
            .setCountry("USA")
            .setLine1(typeAddress.streetAddress)
            .setState(typeAddress.state)
            .setZipcode(typeAddress.zipCode)
        // The second address line is set only when non-empty, so an empty string is never sent as
        // a line.
        if (typeAddress.addressLine2.isNotEmpty()) {
            builder.setLine2(typeAddress.addressLine2)
        }
        val address = builder.build()


        val shipping = Shipping.builder()
            .setAddress(address)
            .setName(userFullName)
            .build()

        return Checkout.builder()
            .setItems(items)
            .setShipping(shipping)
            .setShippingAmount(BigDecimal.valueOf(0.0))
            .setTaxAmount(BigDecimal.ZERO)
            .setTotal(BigDecimal.valueOf(price))
            .setCurrency(Currency.USD)
            .setMetadata(null)
            .setFinancingProgram(null)
            .setOrderId(xo1Details.product.productHash)
            .build()
    }

    // Numeric card type code passed with the 3DS request; null for unsupported cards
    private fun getCardType(paymentType: PaymentType): Int? {
        return if (paymentType is PaymentType.Card) {
            // VISA maps to 1 and MASTERCARD to 2; any other card gives null, which makes
            // completePayment skip 3DS.
            when (validityCheck.cardType) {
                CardType.VISA -> {
                    1
                }
                CardType.MASTERCARD -> {
                    2
                }
                else -> {
                    null
                }
            }
        } else {
            null
        }
    }

    /**
     * Blocks back navigation, puts the button into its loading state, stores the details in
     * CarlaUtils.xo2Detail and sends the request asynchronously; both callbacks run on the main
     * thread and re-enable the button before handling the result.
     */
    private fun completeReservation(xo2Details: XO2Details) {
        canGoBack = false

        val paymentType = xo2Details.paymentType

        CarlaUtils.setButtonStatus(
            CarlaUtils.ButtonStatus.LOADING,
            binding.bookButton,
            binding.bookingProgressBar
        )
        CarlaUtils.xo2Detail = xo2Details

        ApiClient.apiService.completeReservation(xo2Details)
            .enqueue(object : Callback<ReservationResponse> {
                // Transport errors are wrapped as Result.Failure and reported through the failure
                // branch with the error message.
                override fun onFailure(call: Call<ReservationResponse>, error: Throwable) {
                    CarlaUtils.setButtonStatus(
                        CarlaUtils.ButtonStatus.ENABLED,
                        binding.bookButton,
                        binding.bookingProgressBar
                    )

                    when (val result: Result<ReservationResponse> = Result.Failure(call, error)) {
                        is Result.Success ->
                            when (result.response.code()) {
                                200 -> {
                                    try {
                                        logEvents(paymentType)

                                        val resResponse = result.response.body()

                                        if (resResponse == null) {
                                            didFailReservation(
                                                "Response Empty",
                                                getString(
                                                    R.string.credit_card_denied
                                                )
                                            )
                                            return
                                        }
                                        CarlaUtils.reservationID = resResponse.reservationId

                                        val ancillaryQuotes =
                                            resResponse.successSell?.filterNotNull()

                                        roadSideSelected =
                                            ancillaryQuotes?.any { it.type.equals("RoadsideAssistance") }
                                                ?: false
                                        peaceOfMindSelected =
                                            ancillaryQuotes?.any { it.type.equals("PeaceOfMind") }
                                                ?: false
                                        insuranceSelected =
                                            ancillaryQuotes?.any { it.type.equals("Insurance") }
                                                ?: false
                                        skipTheLineSelected =
                                            ancillaryQuotes?.any { it.type.equals("SkipTheLine") }
                                                ?: false

                                        val isPomAndSkipTheLineSelected =
                                            peaceOfMindSelected && skipTheLineSelected
                                        CarlaUtils.isSingleSession =
                                            !roadSideSelected || !insuranceSelected
                                        CarlaUtils.selectedAncilleriesList = ancillaryQuotes

                                        // Offer the upsell screen unless both Peace of Mind and Skip the Line were bought
                                        if (!ancillaryQuotes.isNullOrEmpty() && !isPomAndSkipTheLineSelected) {
                                            val i =
                                                Intent(
                                                    this@BookingActivity,
                                                    SuccessUpsellActivity::class.java
                                                )
                                            BookingActivity.resResponse = resResponse
                                            BookingActivity.x01Details = this@BookingActivity.xo1Details
                                            BookingActivity.carSearchId = searchId

                                            i.let { intent ->
                                                BookingActivity.x01Details?.let { x01Details ->
                                                    intent.putExtra(
                                                        "completeReservationFromSavedList",
                                                        x02FromSavedList
                                                    )
                                                    CarlaUtils.x02FromSavedList = x02FromSavedList
                                                    intent.putExtra("x01DetailsKey", x01Details)
                                                    startActivity(intent)
                                                }
                                            }
                                        } else {
                                            if (resResponse != null && !resResponse.stripeError.isNullOrEmpty()) {
                                                didFailReservation(
                                                    Serializer.gson.toJson(resResponse),
                                                    resResponse.stripeError
                                                )
                                            }

                                            if (loadIntoWallet) {
                                                fbAnalytics.logEvent( "PayWithCarlaWallet",
                                                    bundleOf("xo2Details" to xo2Details)
                                                )
                                            }

                                            resResponse.reservation?.let { carReservation ->
                                                if (extendedPrice.isDiscounted && prefs.promoDetails != null) {
                                                    prefs.promoDetails = null
                                                }

                                                // Store the reservation id once among the verified ones
                                                prefs.verifiedReservations =
                                                    prefs.verifiedReservations.copy(carRentalIds = prefs.verifiedReservations.carRentalIds + (if (prefs.verifiedReservations.carRentalIds.contains(
                                                            resResponse.reservationId.toString()
                                                        )
                                                    ) {
                                                        emptyList()
                                                    } else {
                                                        listOf(
                                                            resResponse.reservationId.toString()
                                                        )
                                                    }))

                                                carReservation.conversionValue?.let { conversionValue ->
                                                    AppConversion.sendConversionsFromApp(
                                                        conversionValue
                                                    )
                                                }

                                                val intent =
                                                    Intent(
                                                        this@BookingActivity,
                                                        ConfirmationActivity::class.java
                                                    )
                                                BookingActivity.resResponse = resResponse
                                                BookingActivity.x01Details = this@BookingActivity.xo1Details
                                                BookingActivity.carSearchId = searchId
                                                intent.let { i ->
                                                    BookingActivity.x01Details?.let { x01Details ->
                                                        i.putExtra(
                                                            "completeReservationFromSavedList",
                                                            x02FromSavedList
                                                        )
                                                        CarlaUtils.x02FromSavedList =
                                                            x02FromSavedList
                                                        i.putExtra("x01DetailsKey", x01Details)
                                                        startActivity(i)
                                                    }
                                                }
                                            }
                                        }

                                        if (resResponse == null) {
                                            fbAnalytics.logEvent(
                                                "resResponseNull",
                                                bundleOf("email" to xo1Details.userInfo.email)
                                            )

                                            didFailReservation(
                                                Serializer.gson.toJson(result.response.body()) + "Exception reservationResponse return null",
                                                "null response"
                                            )
                                            return
                                        }
                                    } catch (e: Exception) {
                                        fbAnalytics.logEvent(
                                            "PaymentCardFailedAndroid",
                                            bundleOf("email" to xo1Details.userInfo.email)
                                        )

                                        didFailReservation(
                                            Serializer.gson.toJson(result.response.body()) + "Exception " + e.message,
                                            getString(R.string.credit_card_denied)
                                        )
                                        return
                                    }
                                }
                                404, 500 -> {
                                    fbAnalytics.logEvent(
                                        "PaymentCardFailedAndroid",
                                        bundleOf("email" to xo1Details.userInfo.email)
                                    )

                                    didFailReservation(
                                        Serializer.gson.toJson(result.response.body()),
                                        getString(
                                            R.string.server_connection_error
                                        )
                                    )
                                }
                                400, 401 -> {
                                    fbAnalytics.logEvent(
                                        "PaymentCardFailedAndroid",
                                        bundleOf("email" to xo1Details.userInfo.email)
                                    )

                                    didFailReservation(
                                        Serializer.gson.toJson(result.response.body()),
                                        getString(
                                            R.string.credit_card_denied
                                        )
                                    )
                                }
                                else -> {
                                    fbAnalytics.logEvent(
                                        "PaymentCardFailedAndroid",
                                        bundleOf("email" to xo1Details.userInfo.email)
                                    )
                                    didFailReservation(
                                        Serializer.gson.toJson(result.response.body()),
                                        getString(
                                            R.string.credit_card_denied
                                        )
                                    )
                                }
                            }
                        is Result.Failure -> {
                            // Logs the card failure with the user's email and shows the
                            // card-denied message, with the error message as the logged detail.
                            fbAnalytics.logEvent(
                                "PaymentCardFailedAndroid",
                                bundleOf("email" to xo1Details.userInfo.email)
                            )

                            didFailReservation(
                                Serializer.gson.toJson(result.error.message),
                                getString(R.string.credit_card_denied)
                            )
                        }
                    }
                }

                // HTTP responses of every status code arrive here; the status code selects success
                // handling or one of the failure messages.
                override fun onResponse(
                    call: Call<ReservationResponse>,
                    response: Response<ReservationResponse>
                ) {
                    CarlaUtils.setButtonStatus(
                        CarlaUtils.ButtonStatus.ENABLED,
                        binding.bookButton,
                        binding.bookingProgressBar
                    )
                    val result = Result.Success(call, response)
                    when (result.response.code()) {
                        200 -> {
                            try {
                                // Google Pay and Affirm successes are logged before the body is
                                // checked, so an empty body still counts for those events.
                                logEvents(paymentType)

                                val resResponse = result.response.body()

                                // A 200 with no body is treated as a failed reservation.
                                if (resResponse == null) {
                                    didFailReservation(
                                        "Response Empty",
                                        getString(
                                            R.string.credit_card_denied
                                        )
                                    )
                                    return
                                }
                                CarlaUtils.reservationID = resResponse.reservationId

                                // Null entries in successSell are dropped before the type checks.
                                val ancillaryQuotes = resResponse.successSell?.filterNotNull()

                                roadSideSelected = ancillaryQuotes?.any { it.type.equals("RoadsideAssistance") }
                                    ?: false
                                peaceOfMindSelected = ancillaryQuotes?.any { it.type.equals("PeaceOfMind") }
                                    ?: false
                                insuranceSelected = ancillaryQuotes?.any { it.type.equals("Insurance") }
                                    ?: false
                                skipTheLineSelected = ancillaryQuotes?.any { it.type.equals("SkipTheLine") }
                                    ?: false

                                val isPomAndSkipTheLineSelected =
                                    peaceOfMindSelected && skipTheLineSelected
                                // isSingleSession is false only when both roadside assistance and
                                // insurance were sold; for example, roadside alone gives true.
                                CarlaUtils.isSingleSession = !roadSideSelected || !insuranceSelected
                                CarlaUtils.selectedAncilleriesList = ancillaryQuotes

                                // Offer the upsell screen unless both Peace of Mind and Skip the Line were bought
                                if (!ancillaryQuotes.isNullOrEmpty() && !isPomAndSkipTheLineSelected) {
                                    val i =
                                        Intent(
                                            this@BookingActivity,
                                            SuccessUpsellActivity::class.java
                                        )
                                    // The static fields are written before startActivity so the
                                    // upsell screen can read them; the intent also carries the
                                    // details and the saved-list flag.
                                    BookingActivity.resResponse = resResponse
                                    BookingActivity.x01Details = this@BookingActivity.xo1Details
                                    BookingActivity.carSearchId = searchId


                                    i.let { intent ->
                                        BookingActivity.x01Details?.let { x01Details ->
                                            intent.putExtra(
                                                "completeReservationFromSavedList",
                                                x02FromSavedList
                                            )
                                            CarlaUtils.x02FromSavedList = x02FromSavedList
                                            intent.putExtra("x01DetailsKey", x01Details)
                                            startActivity(intent)
                                        }
                                    }
                                } else {
                                    // A non-empty stripeError is shown through didFailReservation
                                    // using the error text itself.
                                    if (resResponse != null && !resResponse.stripeError.isNullOrEmpty()) {
                                        didFailReservation(
                                            Serializer.gson.toJson(resResponse),
                                            resResponse.stripeError
                                        )
                                    }

                                    if (loadIntoWallet) {
                                        fbAnalytics.logEvent( "PayWithCarlaWallet",
                                            bundleOf("xo2Details" to xo2Details)
                                        )
                                    }

                                    // The confirmation path runs only when the response has a
                                    // reservation; without one, the screen stays open with back
                                    // navigation still blocked.
                                    resResponse.reservation?.let { carReservation ->
                                        if (extendedPrice.isDiscounted && prefs.promoDetails != null) {
                                            prefs.promoDetails = null
                                        }

                                        // Store the reservation id once among the verified ones
                                        prefs.verifiedReservations =
                                            prefs.verifiedReservations.copy(carRentalIds = prefs.verifiedReservations.carRentalIds + (if (prefs.verifiedReservations.carRentalIds.contains(
                                                    resResponse.reservationId.toString()
                                                )
                                            ) {
                                                emptyList()
                                            } else {
                                                listOf(
                                                    resResponse.reservationId.toString()
                                                )
                                            }))

                                        carReservation.conversionValue?.let { conversionValue ->
                                            AppConversion.sendConversionsFromApp(conversionValue)
                                        }

                                        val intent =
                                            Intent(
                                                this@BookingActivity,
                                                ConfirmationActivity::class.java
                                            )
                                        BookingActivity.resResponse = resResponse
                                        BookingActivity.x01Details = this@BookingActivity.xo1Details
                                        BookingActivity.carSearchId = searchId
                                        intent.let { i ->
                                            BookingActivity.x01Details?.let { x01Details ->
                                                i.putExtra(
                                                    "completeReservationFromSavedList",
                                                    x02FromSavedList
                                                )
                                                CarlaUtils.x02FromSavedList = x02FromSavedList
                                                i.putExtra("x01DetailsKey", x01Details)
                                                startActivity(i)
                                            }
                                        }
                                    }
                                }

                                if (resResponse == null) {
                                    fbAnalytics.logEvent(
                                        "resResponseNull",
                                        bundleOf("email" to xo1Details.userInfo.email)
                                    )

                                    didFailReservation(
                                        Serializer.gson.toJson(result.response.body()) + "Exception reservationResponse return null",
                                        "null response"
                                    )
                                    return
                                }
                            } catch (e: Exception) {
                                fbAnalytics.logEvent(
                                    "PaymentCardFailedAndroid",
                                    bundleOf("email" to xo1Details.userInfo.email)
                                )

                                didFailReservation(
                                    Serializer.gson.toJson(result.response.body()) + "Exception " + e.message,
                                    getString(R.string.credit_card_denied)
                                )
                                return
                            }
                        }
                        // 404 and 500 show the server connection message; 400, 401 and every other
                        // code show the card-denied message.
                        404, 500 -> {
                            fbAnalytics.logEvent(
                                "PaymentCardFailedAndroid",
                                bundleOf("email" to xo1Details.userInfo.email)
                            )

                            didFailReservation(
                                Serializer.gson.toJson(result.response.body()),
                                getString(
                                    R.string.server_connection_error
                                )
                            )
                        }
                        400, 401 -> {
                            fbAnalytics.logEvent(
                                "PaymentCardFailedAndroid",
                                bundleOf("email" to xo1Details.userInfo.email)
                            )

                            didFailReservation(
                                Serializer.gson.toJson(result.response.body()),
                                getString(
                                    R.string.credit_card_denied
                                )
                            )
                        }
                        else -> {
                            fbAnalytics.logEvent(
                                "PaymentCardFailedAndroid",
                                bundleOf("email" to xo1Details.userInfo.email)
                            )

                            didFailReservation(
                                Serializer.gson.toJson(result.response.body()),
                                getString(
                                    R.string.credit_card_denied
                                )
                            )
                        }
                    }
                }
            })
    }

    /**
     * Logs the detail, shows a snackbar only when a display message is given, and always allows
     * back navigation again.
     */
    private fun didFailReservation(errorDetail: String, errorToDisplay: String? = null) {
        fbAnalytics.logEvent("CompleteReservationFailed", bundleOf("errorDetail" to errorDetail))
        if (errorToDisplay != null) {
            DialogManager.warningSnackbar(
                binding.bookingMainContent, errorToDisplay
            )
        }
        canGoBack = true
    }

    /**
     * Only non-Braintree Google Pay tokens and Affirm tokens are logged; card and Braintree
     * payments send no event here.
     */
    private fun logEvents(it: PaymentType) {
        if (it is PaymentType.GooglePayToken) {
            fbAnalytics.logEvent("GooglePay", null)
        } else if (it is PaymentType.AffirmToken) {
            fbAnalytics.logEvent("PaidWithAffirm", null)
        }

    }

    /**
     * Google Pay results are handled under LOAD_PAYMENT_DATA_REQUEST_CODE, and the button is
     * re-enabled for every result code; all other request codes with data go to Affirm, which
     * answers through the onAffirmCheckout callbacks.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == LOAD_PAYMENT_DATA_REQUEST_CODE) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // A RESULT_OK with no data is ignored.
                    data?.let { onGooglePayResult(it) }
                }

                AutoResolveHelper.RESULT_ERROR -> {
                    // A missing status is logged as an empty message with code 0.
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
            binding.googlePayButton.isClickable = true
        } else {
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

    /**
     * Sends the reservation-started event and the XO2 analytics bundle; the card position defaults
     * to -1 when the intent has none.
     */
    private fun sendEvents() {
        EventSender.sendEvent(
            EventSender.EventType.RESERVATION_STARTED,
            prefs,
            searchId,
            xo1Details.product.productHash
        )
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
        // The toolbar arrow goes through onBackPressed, so the keyboard, popup and canGoBack rules
        // apply to it too.
        binding.bookingToolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Each section is built in its own try block, so a failure logs to Sentry and keeps the items
     * already added; the title and footer stay empty strings if their section fails.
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
            try {
                // The footer is info_subtitle formatted with the when-booked fee, not with the
                // pay-now amount.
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

    /**
     * The prepayment row shows the after-tax prepayment when the taxes flag is on and the product
     * is fully prepaid; otherwise it shows the actual deposit. A taxes row is added under the same
     * condition when taxes are known.
     */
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

        // Each selected ancillary gets its own row, built from the shared companion list.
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
            try {
                // The footer uses prepaymentPopupPayNow, so it matches the pay-now amount last
                // written by the credit and discount paths.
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

        if (FRC.addTaxesAndFeesXo2 && xo1Details.product.price.isFullyPrepaid) {
            xo1Details.product.price.taxesAndFees?.let {
                items.add(
                    PriceInfoItem(
                        header = context.resources.getString(R.string.applicable_taxes),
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
     * Lists the rental amount and the taxes, with taxes shown as 0.0 when unknown, under an empty
     * title; the footer formats payAtCounterPrice.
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
        priceDetails.items.forEach { item ->
            val priceItemBinding = PopupCarPriceInfoItemBinding.inflate(layoutInflater)
            priceItemBinding.priceInfoItem = item
            binding.priceDetailsList.addView(priceItemBinding.root)
        }
        val popup = AlertDialog.Builder(this).setView(binding.root).create()

        popup.window?.let {
            DialogManager.configureWindow(it, 24f)
        }




        binding.okButton.setOnClickListener { popup.dismiss() }
        popup.show()
    }

    /**
     * Only the text after the last ": " is shown; for example, "Error 400: Invalid address" shows
     * "Invalid address". A null message shows nothing but is still logged. The card option is
     * switched off afterwards.
     */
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

    /**
     * A cancelled Affirm checkout switches back to the card option and tells the user through a
     * snackbar.
     */
    override fun onAffirmCheckoutCancelled() {
        // log event to analytics
        fbAnalytics.logEvent("AffirmCheckoutCancelled", null)

        DialogManager.warningSnackbar(binding.bookingScroll, getString(R.string.use_your_credit), color = R.color.priceLabelColor)
        model.isCreditCardSelected.value = true
    }

    /**
     * The token goes through completePayment, whose Affirm branch sends the reservation without
     * 3DS.
     */
    override fun onAffirmCheckoutSuccess(token: String) {
        completePayment(PaymentType.AffirmToken(token))

        // log to analytics
        fbAnalytics.logEvent("AffirmCheckoutCompleted", null)
    }

    override fun onVisibilityChanged(isOpen: Boolean) {
        model.changeStateOfKeyboard(isOpen)
    }

    /**
     * A null keyboard state is treated like an open keyboard, so the keyboard is hidden and
     * nothing else happens.
     */
    override fun onBackPressed() {
        if (model.isKeyboardOpen.value == false) {
            // Show the XO2-to-XO1 popup instead of leaving while an abandoned card discount is available
            if (popupXO2ToXO1Popup != null && FRC.shouldShowXo2ToXo1WalletApply && xo2Info?.abandonedCardDiscount != null) {
                xo2Info?.discountValue?.let { showXO2ToXO1Popup(it) }
                return
            }

            // While a reservation request is running, the back press is ignored.
            if (canGoBack) {
                super.onBackPressed()
            }

        } else {
            KeyboardUtils.hideKeyboard(this)
        }
    }

    /**
     * In the popup texts, "(second)" is removed and "(first)" becomes the discount value; for
     * example, "Save (first)(second)" with "15%" becomes "Save 15%". The dialog cannot be
     * cancelled by touching outside it.
     */
    private fun showXO2ToXO1Popup(discountValue: String) {
        val popupData = popupXO2ToXO1Popup ?: return
        val fields = CustomAlertFields(
            imageResId = R.drawable.popup_xo2xo1_default,
            title = popupData.title?.replace("(second)","")?.replace("(first)", discountValue),
            subtitle = popupData.description?.replace("(second)","")?.replace("(first)", discountValue),
            positiveButtonText = popupData.buttonTitle,
            negativeButtonText = null
        )

        val binding = CustomXo2ToXo1PopupBinding.inflate(layoutInflater)
        //AlertDialog Builder
        val alertDialog = AlertDialog.Builder(this)
            .setView(binding.root)
            .create()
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
            // The discount is requested only for a user with a stored email; the dialog closes
            // either way.
            val email = prefs.userDetails?.email
            email?.let {
                model.addAbandonedCardDiscount(it)
            }

            alertDialog.dismiss()
        }

        binding.closeButton.setOnClickListener {
            // Closing turns off the remote flag, so onBackPressed no longer shows this popup.
            FRC.shouldShowXo2ToXo1WalletApply = false
            alertDialog.dismiss()
        }

        //Show Alert Popup
        alertDialog.show()
    }

    override fun onGooglePaySuccess(paymentMethodNonce: PaymentMethodNonce) {
        // The Braintree nonce becomes a BTGooglePayToken and follows the normal completePayment
        // routing.
        completePayment(PaymentType.BTGooglePayToken(paymentMethodNonce.string))
        SentryLogger.logError("Braintree pay success", null, SentryLevel.INFO)
    }

    /**
     * Any failure is shown as a toast with its message, empty when there is none, and logged at
     * info level; a GooglePayException also logs its status.
     */
    override fun onGooglePayFailure(error: Exception) {
        if (error is GooglePayException) {
            val googlePayException: GooglePayException = error
            val status = googlePayException.status
            Log.e("GooglePayFailure", "Status: $status")
        }
        val errorString = error.message ?: ""
        Toast.makeText(this, errorString, Toast.LENGTH_LONG).show()
        Log.e("GooglePayFailure", "Braintree pay failed: $errorString")
        SentryLogger.logError("Braintree pay failed", error, SentryLevel.INFO)
    }

    /**
     * Runs only when the price holds a selected ancillary list. The daily price is the rental
     * total divided by the number of days, for example 300.0 over 3 days gives 100.0. The row
     * itself shows actualTotal.
     */
    private fun setPriceItems() {
        extendedPrice.selectedAncillaryQuotes?.let { insuranceItem ->
            val items = mutableListOf<PriceInfoItemWithPrice>()
            prefs.searchArgs?.let { searchArgs ->
                searchArgs.dateTimePair.first?.let { first ->
                    searchArgs.dateTimePair.second?.let { second ->
                        val days = TimeUtils.daysInBetween(Pair(first, second))
                        val dailyPrice = extendedPrice.rentalPrice.total / days
                        val formattedDailyPrice = CurrencyUtils.formattedLocalizedPrice(dailyPrice, extendedPrice.currency)
                        val title = "${extendedPrice.currency}${formattedDailyPrice} X $days ${resources.getString(R.string.day).lowercase(Locale.getDefault())}"
                        items.add(PriceInfoItemWithPrice(title, GenericPrice(extendedPrice.rentalPrice.actualTotal, extendedPrice.currency)))
                    }
                }
            }

            // The taxes row uses 0.00 when the product has no taxes value, followed by one row per
            // selected ancillary at its own price.
            items.add(
                PriceInfoItemWithPrice(
                    "Taxes and Fees",
                    GenericPrice(xo1Details.product.price.taxesAndFees ?: 0.00, extendedPrice.currency)
                )
            )

            items.addAll(insuranceItem.map { quote ->
                PriceInfoItemWithPrice(
                    header = quote.title,
                    price = quote.price
                )
            })

            val priceBreakDownItemsAdapter = PriceBreakDownItemsAdapter(items)
            binding.priceBreakdownDisplaysCard.insurances.layoutManager = LinearLayoutManager(this)
            binding.priceBreakdownDisplaysCard.insurances.adapter = priceBreakDownItemsAdapter

        }
    }

    /**
     * Only one of the two price cards is shown, chosen by the remote flag; the breakdown card also
     * gets its items and collapsed start state.
     */
    private fun setPriceBreakdownDefaultConfigs() {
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

    private fun priceBreakdownCollapseExpandAnimation() {
        val priceBreakDownExpandButton: ImageView =
            binding.priceBreakdownDisplaysCard.priceBreakdownExpandToggle
        val priceBreakDownDetails: LinearLayout =
            binding.priceBreakdownDisplaysCard.priceBreakdownDetails
        // The arrow is turned to 90 at once and the details collapsed, matching
        // shouldShowPriceBreakdownMoreInfo starting as false.
        priceBreakDownExpandButton.animate().rotation(90F).setDuration(0).start()
        Collapsible.collapse(priceBreakDownDetails, onAnimationEnd = null)

        // Promo amount is the difference between the full and the discounted rental total
        val promo = extendedPrice.rentalPrice.discountedTotal?.let {
            // For example, a total of 250.0 with a discounted total of 220.0 gives a promo of
            // 30.0; a null, zero or negative result hides both promo rows.
            extendedPrice.rentalPrice.total - it
        }

        if (promo != null && promo > 0) {
            binding.priceBreakdownDisplaysCard.promoText.text =
                "${prefs.promoDetails?.name} ${resources.getString(R.string.promo_code)}"
            binding.priceBreakdownDisplaysCard.promoTextExtend.text =
                "${prefs.promoDetails?.name} ${resources.getString(R.string.promo_code)}"
            binding.priceBreakdownDisplaysCard.promoPrice.text =
                promo.formattedLocalizedPricePromo(
                    extendedPrice.currency
                )
            binding.priceBreakdownDisplaysCard.promoPriceExtend.text =
                promo.formattedLocalizedPricePromo(
                    extendedPrice.currency
                )
            binding.priceBreakdownDisplaysCard.promoLayout.visibility = View.VISIBLE
            binding.priceBreakdownDisplaysCard.promoLayoutExtend.visibility = View.VISIBLE
        } else {
            binding.priceBreakdownDisplaysCard.promoLayout.visibility = View.GONE
            binding.priceBreakdownDisplaysCard.promoLayoutExtend.visibility = View.GONE
        }
    }

    private fun scanCard() {
        // Uses Stripe's card scanner to scan card details
        cardScanSheet?.present()
    }

    /**
     * The request and info are handed over through static fields on ThreeDSFragment before it is
     * shown; if either is null, nothing is shown.
     */
    private fun showThreeDsFragment(threeDSInfo: ThreeDSInfo?, threeDSRequest: ThreeDSRequest?) {
        if (threeDSRequest != null && threeDSInfo != null) {
            val threeDsFragment = ThreeDSFragment()
            ThreeDSFragment.threeDSInfo = threeDSInfo
            ThreeDSFragment.threeDSRequest = threeDSRequest

            threeDsFragment.show(supportFragmentManager, "3DS")
        }
    }


    private fun getCarlaPlusDetails() {
        // The subscription info is requested only for a user with a stored email, so the section
        // stays hidden otherwise.
        prefs.userDetails?.email?.let { model.getCarlaPlusInfo(it) }
    }

    private fun showCarlaPlusFeaturesForPriceBreakdown(shouldShowCarlaPlus: Boolean = false) {
        if (shouldShowCarlaPlus) {
            binding.priceDisplaysCard.carlaPlusDiscountLayout.visibility =
                View.VISIBLE
        } else {
            binding.priceDisplaysCard.carlaPlusDiscountLayout.visibility =
                View.GONE
        }
    }

    /**
     * An empty config string leaves the popup unset. The JSON is a list of per-language entries,
     * where a later entry for the same language replaces an earlier one. A missing entry for the
     * current language throws at the !! and is caught, leaving popupXO2ToXO1Popup null.
     */
    private fun getXO2ToXO1PopupContent() {
        try {
            val popupJson = FRC.xo2ToXo1WalletApplyAlternativeDesigns
            if (popupJson.isEmpty()) {
                return
            }
            val itemType: Type = object : TypeToken<List<XO2ToXO1Popup>>() {}.type
            val data: List<XO2ToXO1Popup> = Gson().fromJson(
                popupJson,
                itemType
            )

            val groupedByPopupInfo =
                data.associate { entry -> Pair(entry.language, entry.popup) }
            popupXO2ToXO1Popup = groupedByPopupInfo[prefs.language]!!


            fbAnalytics.logEvent("getXO2ToXO1PopupContentSuccess", null)

        } catch (e: Exception) {
            // The fail event is logged only when the exception carries a message.
            e.message?.let {
                fbAnalytics.logEvent("getXO2ToXO1PopupContentFail", null)
            }
        }
    }

    private fun setPaymentDetails() {
        with(binding.priceDisplaysCard) {
            try {
                // Coil shows the placeholder while loading and the same drawable on error; the
                // catch covers exceptions thrown before loading starts.
                purchasedCarImage.load(carBundle.car.imageUrl) {
                    placeholder(R.drawable.standart_car_image)
                    error(R.drawable.standart_car_image)
                }

            } catch (e: Exception) {
                purchasedCarImage.setImageDrawable(
                    AppCompatResources.getDrawable(
                        this.root.context,
                        R.drawable.standart_car_image
                    )
                )
            }
            purchasedCarName.text = carBundle.car.name
            purchasedDropOffDate.text = TimeUtils.reformatDateSlash(searchArgs.dropOffDateTime)
            purchasedPickUpDate.text = TimeUtils.reformatDateSlash(searchArgs.pickupDateTime)
            // The drop-off line reads the drop-off station's failSafeLocation, or is cleared when
            // there is no drop-off station.
            purchasedDropOffLocation.text = carBundle.stationPair.dropOff?.failSafeLocation
        }
    }

    private fun setDynamicPrice() {
        // The price displays are refreshed on every emission of the selected products.
        model.selectedProductsLiveData.observe(this) {
            // Each new selection goes to updateDynamicPrice, which writes the popup card's totals
            // and replaces the carlaCashSwitch listener.
            updateDynamicPrice(this, it)
        }
    }
}
