package com.garrodex.carlaandroid.ui.activities

import android.content.BroadcastReceiver
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.affirm.android.Affirm
import com.braintreepayments.api.GooglePayClient
import com.braintreepayments.api.GooglePayListener
import com.braintreepayments.api.GooglePayRequest
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.gson.reflect.TypeToken
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.ActivityBookingBinding
import com.garrodex.carlaandroid.models.GenericPrice
import com.garrodex.carlaandroid.models.GooglePayResponse
import com.garrodex.carlaandroid.models.PriceDisplayItem
import com.garrodex.carlaandroid.models.ThreeDSResponse
import com.garrodex.carlaandroid.models.Token
import com.garrodex.carlaandroid.models.TransactionInfo
import com.garrodex.carlaandroid.models.XO2Info
import com.garrodex.carlaandroid.models.car.XO1Details
import com.garrodex.carlaandroid.models.car.XO2Details
import com.garrodex.carlaandroid.models.hotel.PaymentType
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.utils.CarlaUtils
import com.garrodex.carlaandroid.utils.DialogManager
import com.garrodex.carlaandroid.utils.FRC
import com.garrodex.carlaandroid.utils.LocalizationUtil
import com.garrodex.carlaandroid.utils.PaymentConfig
import com.garrodex.carlaandroid.utils.SentryLogger
import com.garrodex.carlaandroid.utils.Serializer
import com.garrodex.carlaandroid.utils.ValidityCheck
import com.garrodex.carlaandroid.utils.keyboard.KeyboardVisibilityEventListener
import io.sentry.SentryLevel
import java.util.Locale

class BookingActivity : AppCompatActivity(), Affirm.CheckoutCallbacks, KeyboardVisibilityEventListener,
    GooglePayListener {

    private val LOAD_PAYMENT_DATA_REQUEST_CODE = 41

    private lateinit var binding: ActivityBookingBinding

    private lateinit var receiver: BroadcastReceiver

    private lateinit var xo1Details: XO1Details

    private var loadIntoWallet = false

    private lateinit var extendedPrice: ExtendedPrice

    private val model: BookingActivityViewModel by viewModels()

    private lateinit var googlePayClient: GooglePayClient
    private lateinit var validityCheck: ValidityCheck

    enum class UseCreditSelect {
        YES, NO
    }

    var useCreditSelect = UseCreditSelect.NO

    private fun setRemoteConfigValues() {
        binding.bookButton.text = LocalizationUtil.setRemoteConfigText(getString(R.string.book_now), FRC.xo2ButtonText)
        // The color from remote config has no leading hash, so one is added; an unparsable value
        // falls back to the default green.
        val hexColor = "#${FRC.xo2ButtonColor}"
        try {
            binding.bookCardView.setCardBackgroundColor(Color.parseColor(hexColor))
        } catch (e: IllegalArgumentException) {
            binding.bookCardView.setCardBackgroundColor(Color.parseColor("#01DA61"))
        }
        binding.bookCardView.radius = CarlaUtils.tryRoundedCorners(FRC.isButtonCornersRounded)
        // The under-age card needs both the remote flag and the product saying the discount is
        // available; a null availability hides it.
        binding.underAgeDiscoundedLayout.root.visibility =
            if (FRC.shouldShowUnderAgeDiscountedCard && xo1Details.product.extras.underAgeDiscountAvailable == true) View.VISIBLE else View.GONE
    }

    private fun isReadyToGooglePay() {
        if (!xo1Details.product.extras.googlePayEligible) {
            binding.googlePayBundle.visibility = View.GONE
            return
        }

        val task =
            PaymentConfig.getPaymentsClient(this).isReadyToPay(PaymentConfig.isReadyToPayRequest())

        // A null result leaves the Google Pay section as it was; only a true result shows it.
        task.addOnCompleteListener { task ->
            try {
                task.getResult(ApiException::class.java)?.let {
                    binding.googlePayBundle.visibility = if (it) View.VISIBLE else View.GONE
                }
            } catch (exception: ApiException) {
                // Readiness errors are logged at INFO level and the section is hidden.
                binding.googlePayBundle.visibility = View.GONE
                SentryLogger.logError(
                    "Google-Pay isReadyToPay failed", exception, SentryLevel.INFO
                )
            }
        }
    }

    private fun onGooglePayButtonClick(activity: BookingActivity, it: View) {
        // The button is disabled to block repeat requests; it is re-enabled here only when
        // building the request throws.
        binding.googlePayButton.isClickable = false
        payWithGoogle()

    }

    private fun payWithGoogle() {
        try {
            // Amounts are formatted with the English locale so the decimal separator is always a
            // dot, for example 12.5 becomes "12.50".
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

    private fun requestGooglePayment(transactionInfo: TransactionInfo) {
        // The Braintree path builds its own request from the pay-now price in USD and ignores the
        // display items prepared by the caller.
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
            googlePayClient.setListener(this)
            googlePayClient.requestPayment(this, googlePayRequest)
        } else {
            val request = com.garrodex.carlaandroid.models.GooglePayRequest(transactionInfo)

            val task = PaymentConfig.getPaymentsClient(this)
                .loadPaymentData(PaymentConfig.toPaymentDataRequest(request))

            // The result comes back through onActivityResult under this request code.
            AutoResolveHelper.resolveTask(task, this, LOAD_PAYMENT_DATA_REQUEST_CODE)
        }
    }

    private fun onGooglePayResult(data: Intent?) {
        val paymentData = PaymentData.getFromIntent(data) ?: return
        var googlePayResp: GooglePayResponse? = null
        try {
            // Literal backslash-n sequences are removed from the payment JSON before it is parsed.
            val paymentDataJson = paymentData.toJson().replace("""\\n""".toRegex(), "")
            googlePayResp = Serializer.gson.fromJson(
                paymentDataJson, object : TypeToken<GooglePayResponse>() {}.type
            )

            googlePayResp ?: return
            val token = googlePayResp.paymentMethodData.tokenizationData.token

            // The tokenization token is itself a JSON string, so it is parsed a second time to get
            // the id used as the nonce.
            val tokenResponse = Serializer.gson.fromJson<Token>(
                token, object : TypeToken<Token>() {}.type
            )

            val nonce = tokenResponse.id


            // The offline warning does not stop the flow; payment is still attempted below.
            if (!ApiClient.isOnline(this)) {
                with(DialogManager) {
                    warningInternet(getString(R.string.error_check_internet))
                }
            }

            // When the token has no id, no payment is made and nothing is shown to the user.
            nonce?.let {
                completePayment(
                    PaymentType.GooglePayToken(it)
                )
            }

        } catch (e: Exception) {

            // The parsed response, or null when parsing failed, is attached to the error report.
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

    private fun onBookButtonClick(activity: BookingActivity, it: View) {
        completePayment(PaymentType.CarlaWallet)
        binding.bookCardView.isClickable = false
    }

    fun handleThreeDSResponse(threeDSResponse: ThreeDSResponse) {
        val price = GenericPrice(extendedPrice.usedCreditPrice, extendedPrice.currency)
        // With credit selected the charge is the credit price in the booking currency; otherwise
        // no price is passed.
        val xo2Details = if (useCreditSelect == UseCreditSelect.YES) XO2Details(
            xo1Details, validityCheck.cardCredentials, price, threeDSResponse, null, loadIntoWallet, model.userSelectCarlaPlusToPurchased()
        )
        else XO2Details(
            xo1Details, validityCheck.cardCredentials, null, threeDSResponse, null, loadIntoWallet, model.userSelectCarlaPlusToPurchased()
        )

        // Makes sure the discounted deposit is never null before the reservation is sent, using
        // the full deposit when no discount is set.
        if (xo1Details.product.price.discountedDeposit == null) {
            xo1Details.product.price.discountedDeposit = xo1Details.product.price.fullDeposit
        } else {
            xo1Details.product.price.discountedDeposit = xo1Details.product.price.discountedDeposit ?: 0.0
        }

        completeReservation(xo2Details)
    }


    private fun setListeners() {
        xo1Details.product.extras.productType

        binding.googlePayButton.setOnClickListener { onGooglePayButtonClick(this, it) }

        binding.bookButton.setOnClickListener { onBookButtonClick(this, it) }

        binding.priceBreakdownDisplaysCard.expanedLayout.setOnClickListener {
            onPriceBreakdownClick(this, it)
        }

        binding.carlaPlusBinding.learnMore.setOnClickListener {
            onLearnMoreClick(this, it)
        }

        binding.carlaPlusBinding.applyCarlaPlusLayout.setOnClickListener {
            onApplyCarlaPlusClick(this, it)
        }

        for (view in arrayOf(
            binding.carlaPlusBinding.benefitsRecyclerView,
            binding.carlaPlusBinding.benefitsRecyclerViewOverlay,

            )) {
            view.setOnClickListener { onBenefitsClick(this, it) }
        }

        binding.carlaPlusBinding.noThanksTextLayout.setOnClickListener {
            onNoThanksClick(this, it)
        }

        val content = binding.termsAndConditionsText.text
        val spannable = SpannableString(content)
        val UnderlineSpan = UnderlineSpan()
        // The underline covers the whole terms text, from index 0 to its current length.
        spannable.setSpan(
            UnderlineSpan, 0, binding.termsAndConditionsText.text.length, 0
        )

        binding.termsAndConditionsText.setText(spannable)
        binding.termsAndConditionsText.setOnClickListener {
            onTermsClick(this, it)
        }
    }

    private fun onPriceBreakdownClick(activity: BookingActivity, it: View) {
        // The arrow points up (0°) when details are open and is turned 180° when closed.
        model.isPriceBreakdownVisible = !model.isPriceBreakdownVisible

        if (model.isPriceBreakdownVisible) {
            binding.priceBreakdownDisplaysCard.expanedLayout.rotation = 0f
            binding.priceBreakdownDisplaysCard.priceBreakdownDetail.visible(true)

        } else {
            binding.priceBreakdownDisplaysCard.priceBreakdownDetail.visible(false)
            binding.priceBreakdownDisplaysCard.expanedLayout.rotation = 180f

        }
    }


    private fun onLearnMoreClick(activity: BookingActivity, it: View) {
        xo1Details.product.apply {
            CarlaUtils.openTermsLink(this@BookingActivity)
        }
    }

    private fun onNoThanksClick(activity: BookingActivity, it: View) {
        CarlaUtils.showSimpleDialog(
            this,
            R.string.booking_dialog_no_thanks_title,
            R.string.booking_dialog_no_thanks_text,
            R.string.continue_with_my_booking,
            showGoButton = true,
            goBackButtonClick = {
                binding.carlaPlusBinding.applyCarlaPlusLayout.isClickable = true
                model.userDismissCarlaPlusOneTime()
                CarlaUtils.goBackButtonClick(this, true)
                binding.carlaPlusBinding.applyCarlaCheckBox.isChecked = true
            },
            goButtonClick = {
                model.userHasDismissedCarlaPlus()
                CarlaUtils.goButtonClick(this, true)
            }
        )
    }

    var onExpandedImage = false
    private fun onBenefitsClick(activity: BookingActivity, it: View) {
        onExpandedImage = !onExpandedImage
        CarlaUtils.expandLayoutVisibility(this, onExpandedImage)
    }

    private fun onApplyCarlaPlusClick(activity: BookingActivity, it: View) {
        // Applying replaces the current price with the Carla Plus price; the layout is made
        // unclickable so it cannot be applied twice.
        model.userApplyCarlaPlusAfterDismiss()
        extendedPrice = model.applyCarlaPlus(xo1Details.product.price.totalPrice, extendedPrice)
        binding.carlaPlusBinding.applyCarlaCheckBox.isChecked = true
        binding.carlaPlusBinding.applyCarlaPlusLayout.isClickable = false
    }

    private fun onTermsClick(activity: BookingActivity, it: View) {
        // Cash App Pay products show a separate terms page.
        val htmlData = if (xo1Details.product.extras.paymentMethods?.cashAppPay == true) getString(R.string.terms_of_use_html_cash)
        else getString(R.string.terms_of_use_html)

        CarlaUtils.webPage(this, htmlData, getString(R.string.terms_condition))
    }

    private fun completePayment(paymentType: PaymentType) {
        val chargePrice = GenericPrice.paymentChargePrice(paymentType, extendedPrice)
        val xo2Details =
            XO2Details(xo1Details, paymentType, chargePrice, loadIntoCarlaPlus = loadIntoWallet, carlaPlusProduct = model.userSelectCarlaPlusToPurchased())
        completeReservation(xo2Details)

    }

    private fun completeReservation(xo2Details: XO2Details) {

        ProgressManager.show(
            ProgressManager, this, 0
        )

        val screenLauncher = Intent(BOOKING_INTENT)
        val xo2Extras = Bundle()
        xo2Extras.putParcelable(
            Serializer.KEY_XO2_DETAILS, xo2Details
        )

        screenLauncher.putExtras(xo2Extras)

        val callback = object : ApiCallback<XO2Response> {
            override fun onResult(isSuccess: Boolean, data: XO2Response?) {
                ProgressManager.hide(ProgressManager)
                when (isSuccess) {
                    // A successful result is assumed to carry data; a null body with success would
                    // throw here.
                    true -> onXO2Success(xo2Details, data!!, screenLauncher, this@BookingActivity)
                    false -> {
                        onXO2Failed()
                        // The book button was disabled on click; it is re-enabled only on failure
                        // so a confirmed booking cannot be submitted twice.
                        binding.bookCardView.isClickable = true
                        return
                    }
                }
            }
        }
        // Three routes, checked in order: an amount that cannot go through 3DS is sent with no
        // activity; a large order from a flagged account with no payment type is sent with the
        // activity; a credit selection or any non-wallet payment also gets the activity. Only a
        // plain wallet payment reaches the last branch.
        if (can3DS(xo2Details.extendedPrice.chargePrice).not()) {
            useCreditSelect = UseCreditSelect.NO
            ApiClient.xo2(xo2Details, null, callback)
        }
        else if (xo1Details.product.price.inAudPrice > 230 && model.accountHasSuspiciousHistory() && xo2Details.payment.isNone()) {
            useCreditSelect = UseCreditSelect.NO
            ApiClient.xo2(xo2Details, this, callback)
        } else if (useCreditSelect == UseCreditSelect.YES || xo2Details.payment != PaymentType.CarlaWallet) {
            // The credit selection is cleared before the request goes out, so a retry after
            // failure uses the full price unless the XO2 info callback sets it again.
            useCreditSelect = UseCreditSelect.NO
            ApiClient.xo2(xo2Details, this, callback)
        } else {
            ApiClient.xo2(xo2Details, null, callback)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The receiver must have been registered before destroy; unregistering one that never was
        // throws.
        unregisterReceiver(receiver)
    }

    companion object {
        private fun onXo2InfoChanged(activity: BookingActivity, xo2Info: XO2Info?) {
            // Null info leaves the current price and credit selection untouched.
            xo2Info ?: return
            activity.extendedPrice.xo2Info = xo2Info
            activity.binding.extendedPrice = activity.extendedPrice
            activity.binding.executePendingBindings()

            // New XO2 info means the credit price is now in effect, so the next 3DS response or
            // reservation charges the credit price.
            activity.useCreditSelect = UseCreditSelect.YES

        }
    }
}
