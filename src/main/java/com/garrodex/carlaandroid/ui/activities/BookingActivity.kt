package com.garrodex.carlaandroid.ui.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.affirm.android.Affirm
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.GooglePayClient
import com.braintreepayments.api.GooglePayListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.ActivityBookingBinding
import com.garrodex.carlaandroid.models.AncillaryQuotes
import com.garrodex.carlaandroid.models.AncillaryResponse
import com.garrodex.carlaandroid.models.BookingCardInfo
import com.garrodex.carlaandroid.models.PopupInfo
import com.garrodex.carlaandroid.models.ReservationResponse
import com.garrodex.carlaandroid.models.XO2Info
import com.garrodex.carlaandroid.models.car.CSArgs
import com.garrodex.carlaandroid.models.car.CarRentalProduct
import com.garrodex.carlaandroid.models.car.ExtendedPrice
import com.garrodex.carlaandroid.models.car.InsuranceQuote
import com.garrodex.carlaandroid.models.car.TermsAndConditions
import com.garrodex.carlaandroid.models.car.XO1Details
import com.garrodex.carlaandroid.utils.AffirmDetails
import com.garrodex.carlaandroid.utils.Constants
import com.garrodex.carlaandroid.utils.CreditDiscountStatusManager
import com.garrodex.carlaandroid.utils.CurrencyUtils
import com.garrodex.carlaandroid.utils.FRC
import com.garrodex.carlaandroid.utils.Prefs
import com.garrodex.carlaandroid.utils.ValidityCheck
import com.garrodex.carlaandroid.utils.keyboard.KeyboardVisibilityEventListener
import com.stripe.android.stripecardscan.cardscan.CardScanSheet
import com.stripe.android.stripecardscan.cardscan.CardScanSheetResult

/**
 * This screen handles booking payment. It acts as the Affirm checkout callback, the Google Pay
 * listener and the keyboard visibility listener.
 */
class BookingActivity : AppCompatActivity(), Affirm.CheckoutCallbacks,
    KeyboardVisibilityEventListener, GooglePayListener {
    private lateinit var binding: ActivityBookingBinding
    private lateinit var braintreeClient: BraintreeClient
    private var googlePayClient: GooglePayClient? = null

    /* Boolean indicating if the user clicks view details from savedList */
    private var x02FromSavedList = false

    private val model: BookingActivityViewModel by viewModels()
    private var popupXO2ToXO1Popup: PopupInfo? = null
    private var cardScanSheet: CardScanSheet? = null
    private var affirmDetails: AffirmDetails? = null
    private var ancillaryResponse: AncillaryResponse? = null
    var insuranceSelected = false
    var peaceOfMindSelected = false
    var roadSideSelected = false
    var skipTheLineSelected = false
    private var isBNPL = false
    private lateinit var isDiscounted: Discounted
    private var prepaymentPopupPayNow = 0.0
    private var shouldShowPriceBreakdownMoreInfo = false
    private lateinit var walletScenario: WalletScenario
    private var canGoBack = true

    /**
     * These fields live on the class rather than on an instance. Their values carry over from one
     * BookingActivity to the next for as long as the process lives.
     */
    companion object {
        private var resResponse: ReservationResponse? = null
        private var usedScanCard = false
        private var x01Details: XO1Details? = null
        var selectedAncillaryQuotes: MutableList<AncillaryQuotes> = ArrayList()
        private var carSearchId = "-1"
    }

    enum class UseCreditSelect {
        YES, NO
    }

    enum class WalletScenario {
        CreditsMoreThanPrep, CreditsLessThanPrep, NoCredits
    }

    private val prefs by lazy { Prefs(this) }
    private var isPaymentFieldOnTop = false
    private lateinit var searchArgs: CSArgs
    private lateinit var carBundle: CarRentalProduct
    /**
     * When the intent has no "searchId", this falls back to "-1", the same value used as the
     * default for carSearchId.
     */
    private val searchId by lazy { intent.getStringExtra("searchId") ?: "-1" }
    lateinit var useCreditSelect: UseCreditSelect
    private var isCarlaCashToggleChecked = false
    private lateinit var validityCheck: ValidityCheck
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action: String? = intent.action
            // Broadcasts carrying any other action are ignored.
            if (action == "destroyPayment") finish()
        }
    }
    private val usable by lazy { intent.getBooleanExtra("usable", false) }
    /**
     * This is a hard cast, so a missing or wrong-typed "xo1Details" extra throws on first access.
     * The extras below use safe casts and become null instead.
     */
    private val xo1Details by lazy { intent.getSerializableExtra("xo1Details") as XO1Details }
    private val insuranceQuote by lazy { intent.getSerializableExtra("insuranceQuote") as? InsuranceQuote }
    private val xo2Info by lazy { intent.getSerializableExtra("xo2Info") as? XO2Info }
    /**
     * This is built on first access, which happens when the binding is set up in onCreate. The
     * ancillary quotes it receives are whatever the shared companion list holds at that moment.
     */
    private val extendedPrice by lazy { ExtendedPrice(xo1Details, xo2Info, usable, selectedAncillaryQuotes) }
    /**
     * This depends on extendedPrice, so it also forces that value to be created when it is first
     * read.
     */
    private val statusManager by lazy { CreditDiscountStatusManager(xo2Info, extendedPrice) }
    private var loadIntoWallet = FRC.shouldShowLoadIntoWalletXO2
    private var isCreditCardSelected = true
    private var carlaPlusCurrency = " "
    private var ancillaryIdList: MutableSet<String> = mutableSetOf()
    private var ancillaryProducts: MutableList<AncillaryQuotes> = ArrayList()
    private var selectedProductList: MutableList<AncillaryQuotes> = ArrayList()

    override fun onCreate(savedBundleInstance: Bundle?) {
        super.onCreate(savedBundleInstance)
        // When no search arguments are stored, onCreate returns before the layout is inflated, so
        // every lateinit field set below stays uninitialized and the screen shows no content.
        searchArgs = prefs.searchArgs ?: return
        carBundle = intent.getSerializableExtra("carBundle") as CarRentalProduct
        // The saved-list flag defaults to false, so the analytics event below fires only when the
        // caller sets it explicitly.
        x02FromSavedList = intent.getBooleanExtra("X02FromSavedList", false)
        if (x02FromSavedList)
            fbAnalytics.logEvent("XO2PageFromSavedList", null)
        binding = ActivityBookingBinding.inflate(layoutInflater)
        binding.extendedPrice = extendedPrice
        binding.carBundle = xo1Details.product
        binding.searchArgs = searchArgs
        binding.viewModel = model
        binding.FRC = FRC
        setContentView(binding.root)
        cardScanSheet = CardScanSheet.create(
            this, "YOUR_STRIPE_PUBLISHABLE_KEY", ::onScanFinished
        )
        setToolbar()
        sendEvents()
        setRemoteConfigValues()
        binding.priceDisplaysCard.setAddTaxesAndFeesXo2(FRC.addTaxesAndFeesXo2)
        binding.priceBreakdownDisplaysCard.setAddTaxesAndFeesXo2(FRC.addTaxesAndFeesXo2)
        /** Finish this screen when a "destroyPayment" broadcast arrives */
        registerReceiver(receiver, IntentFilter("destroyPayment"))
        isReadyToGooglePay()
        window.navigationBarColor = ContextCompat.getColor(this, R.color.white)
        setObservers()
        setListeners()
        setScenarioAndKeyboardListener()
        braintreeClient = BraintreeClient(this, Constants.BRAINTREE_KEY)
        // The Google Pay client wraps the Braintree client, so braintreeClient must be created
        // first.
        googlePayClient = GooglePayClient(this, braintreeClient)
        googleIconSet()
        setPriceBreakdownDefaultConfigs()
        getCarlaPlusDetails()
        getXO2ToXO1PopupContent()
        putArgs()
        setPaymentDetails()
        setDynamicPrice()
    }

    private fun putArgs() {
        // When ancillaryResponse has not been set yet, the product list is given null.
        model.productList.value = ancillaryResponse?.data?.toMutableList()
        model.carBundle.value = carBundle
        model.tcInfo.value = termsAndConditions
    }

    /**
     * This reads carBundle, so it must not be touched before carBundle is assigned in onCreate.
     * putArgs runs after that assignment.
     */
    private val termsAndConditions by lazy { TermsAndConditions(intent.getStringExtra("termsAndConditions"), intent.getStringExtra("refundPolicy"), carBundle.extras.cancellationPolicy) }

    private fun setPriceText(textView: TextView, price: Double, currency: String) {
        textView.text = CurrencyUtils.formattedLocalizedPrice(price, currency)
    }


    /**
     * A failure while saving state is swallowed rather than crashing. It is logged, and the splash
     * screen is started again.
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
     * Only a completed scan fills in card data. Cancel and failure are just logged with the user's
     * email.
     */
    private fun onScanFinished(result: CardScanSheetResult) {
        if (result is CardScanSheetResult.Completed) {
            val scannedCard = result.scannedCard
            // Only the scanned card number is set, and the other card fields stay null. The
            // usedScanCard flag is shared through the companion object.
            model.bookingCardInfo.value = BookingCardInfo(null, scannedCard.pan, null, null)
            usedScanCard = true
            fbAnalytics.logEvent("ScanCardSuccess", bundleOf("email" to xo1Details.userInfo.email))
        } else if (result is CardScanSheetResult.Canceled) {
            fbAnalytics.logEvent("ScanCardCancel", bundleOf("email" to xo1Details.userInfo.email))
        } else if (result is CardScanSheetResult.Failed) {
            fbAnalytics.logEvent("ScanCardFail", bundleOf("email" to xo1Details.userInfo.email))
        }
    }
}
