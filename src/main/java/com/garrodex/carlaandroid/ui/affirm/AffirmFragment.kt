/*
 * Drives the payment section of the booking flow. It picks one of the XO2Layout designs from FRC
 * flags, the current price and the product's affirmPayEligible extra, shows the matching views,
 * and publishes a ValidityCheck and/or AffirmDetails for that design to the
 * BookingActivityViewModel it shares with the activity. Observers registered in onResume react to
 * the model's price, credit choice, XO1Details and selected payment card; each design path runs
 * through setSecondDesign, setFourthDesign, setAffirmEligibleDesign or configureLayout, and each
 * calls setValidityLayoutCheck. Tab clicks flip model.isCreditCardSelected and swap which input
 * block is expanded, while camera permission gates the scan-card request and place autocomplete
 * fills the zip and city/state fields.
 */
package com.garrodex.carlaandroid.ui.affirm

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.AffirmFragmentLayoutBinding
import com.garrodex.carlaandroid.databinding.AffirmInputsLayoutBinding
import com.garrodex.carlaandroid.models.car.ExtendedPrice
import com.garrodex.carlaandroid.models.car.XO1Details
import com.garrodex.carlaandroid.ui.activities.BookingActivity
import com.garrodex.carlaandroid.ui.activities.BookingActivityViewModel
import com.garrodex.carlaandroid.utils.AffirmDetails
import com.garrodex.carlaandroid.utils.Collapsible.collapse
import com.garrodex.carlaandroid.utils.Collapsible.expand
import com.garrodex.carlaandroid.utils.CurrencyUtils
import com.garrodex.carlaandroid.utils.FRC
import com.garrodex.carlaandroid.utils.LocalizationUtil
import com.garrodex.carlaandroid.utils.Prefs
import com.garrodex.carlaandroid.utils.SentryLogger
import com.garrodex.carlaandroid.utils.ValidityCheck
import com.seatgeek.placesautocomplete.DetailsCallback
import com.seatgeek.placesautocomplete.model.AddressComponentType
import com.seatgeek.placesautocomplete.model.PlaceDetails
import io.sentry.SentryLevel

/**
 * All state is kept on the fragment and on the activity-scoped model, so the same flags are read
 * by the observers and by the click listeners they install.
 */
class AffirmFragment : Fragment() {

    /**
     * Scoped to the hosting activity, so BookingActivity and this fragment read and write the same
     * LiveData instances, such as startScanCard, validityCheck, affirmDetails and
     * isCreditCardSelected.
     */
    private val model: BookingActivityViewModel by activityViewModels()

    /**
     * Resolved on the first logEvent call.
     */
    private val fbAnalytics: FirebaseAnalytics by lazy { Firebase.analytics }

    /**
     * True while the card form of the affirm-and-debit design is the block on screen, and false
     * while its affirm inputs are. showDefaultPaymentDesign and showAffirmPaymentDesign return
     * early when this already matches, so the flag must stay in step with what those two methods
     * make visible.
     */
    private var appearingPaymentIsDefault = true

    /**
     * Lazy because requireContext only succeeds once the fragment is attached. It is first read
     * inside observers and setFourthDesign, which all run after attachment.
     */
    private val prefs: Prefs by lazy {
        Prefs(requireContext())
    }

    /**
     * Passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private val CAMERA_PERMISSION_CODE = 1

    /**
     * Assigned in onCreateView. Every other method reaches views through it, so none of them may
     * run before the view is created.
     */
    private lateinit var binding: AffirmFragmentLayoutBinding
    /**
     * Assigned only by setValidityLayoutCheck for DEFAULT and AFFIRM_AND_DEBIT_FEE, and published
     * to model.validityCheck at the same time.
     */
    private lateinit var validityCheck: ValidityCheck
    /**
     * Assigned only by setValidityLayoutCheck for the three designs that show affirm inputs, and
     * published to model.affirmDetails at the same time.
     */
    private lateinit var affirmDetailsCheck: AffirmDetails
    /**
     * Filled by the extendedPrice observer. The useCreditSelect and xo1Detail observers read it,
     * and reading it before that observer has fired throws UninitializedPropertyAccessException.
     */
    private lateinit var extendedPrice: ExtendedPrice

    /**
     * Set to true by the affirm tab and to false by the credit tab of the eligible designs. The
     * payNowPriceBookingActivity observer reads it to re-open the affirm side after it collapses
     * both blocks.
     */
    private var isAffirmTabClicked: Boolean = false


    /**
     * The last design passed to setValidityLayoutCheck, or null before the first call. It is sent
     * as "paymentDesign" with the ScanCardClicked events.
     */
    private var paymentDesignType: XO2Layout? = null

    /**
     * Set by the xo1Detail observer. While it is null, setSecondDesign, setFourthDesign and
     * setAffirmEligibleDesign do nothing, because their bodies run inside ?.apply.
     */
    private var xO1Details: XO1Details? = null

    /**
     * Holds the last value from model.useCreditSelect.
     */
    private lateinit var useCreditSelect: BookingActivity.UseCreditSelect


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated with attachToParent false; the fragment manager adds the returned root to the
        // container itself.
        binding = AffirmFragmentLayoutBinding.inflate(layoutInflater, container, false)

        // Starts every new view on the credit-card side. The tab listeners later unwrap this value
        // with !!, so it must be non-null before any tab can be tapped.
        model.isCreditCardSelected.value = true

        // Must run after inflation, because it writes into the provideUsText views of all three
        // affirm input layouts.
        setColoredText()

        // Runs only on first creation; when the fragment is restored, the child fragment manager
        // rebuilds its own state.
        if (savedInstanceState == null) {
            performInitialFragmentTransaction()
        }

        return binding.root
    }

    /**
     * Wiring happens here rather than in onCreateView. viewLifecycleOwner is valid by this point,
     * and the observers deliver the model's current values as soon as they are registered.
     */
    override fun onResume() {
        super.onResume()
        setListeners()
        setObservers()
    }

    private fun performInitialFragmentTransaction() {
        childFragmentManager.beginTransaction().apply {
            commit()
        }
    }

    private fun setListeners() {

        // When CAMERA is already granted, logs the event and raises model.startScanCard for the
        // activity side to act on. Otherwise it asks for the permission, and
        // onRequestPermissionsResult repeats the same two steps if the user grants it.
        binding.creditCardLayout.scanCardLayout.setOnClickListener {
            if (ContextCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {

                // The XO2Layout enum goes into the Bundle as a Serializable. It is null if no
                // design has been chosen yet.
                val bundle =
                    bundleOf("paymentDesign" to paymentDesignType)

                fbAnalytics.logEvent("ScanCardClicked", bundle)
                model.startScanCard.value = true
            } else {
                // Using the fragment's own requestPermissions routes the answer back to this
                // fragment's onRequestPermissionsResult.
                requestPermissions(
                    arrayOf(Manifest.permission.CAMERA),
                    CAMERA_PERMISSION_CODE
                )
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only index 0 is checked, because the request asks for the camera permission alone. An
        // empty grantResults array, which means the request was interrupted, falls through to the
        // denial toast.
        if ((requestCode == CAMERA_PERMISSION_CODE) && (grantResults.isNotEmpty()) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            val bundle =
                bundleOf("paymentDesign" to paymentDesignType)
            fbAnalytics.logEvent("ScanCardClicked", bundle)
            model.startScanCard.value = true
        } else {
            Toast.makeText(requireContext(), "Camera permission denied", Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Wires street autocomplete for one affirm inputs layout, and is called again on every
     * setValidityLayoutCheck for that design. Picking a suggestion keeps only the text before its
     * first comma, so "12 Main St, Springfield, IL, USA" becomes "12 Main St", then asks for the
     * place details to fill zip and city/state.
     */
    private fun setValues(binding: AffirmInputsLayoutBinding) {
        binding.streetText.setOnPlaceSelectedListener { suggestionPrediction ->
            binding.streetText.setText(
                suggestionPrediction.description.split(",")
                    .firstOrNull()
            )

            // The details arrive later through the callback, so the street text is already set
            // before the other fields change.
            binding.streetText.getDetailsFor(suggestionPrediction, object : DetailsCallback {
                override fun onSuccess(details: PlaceDetails?) {
                    // The state comes from ADMINISTRATIVE_AREA_LEVEL_1's short_name and the city
                    // from LOCALITY's long_name. If several components match the same type, the
                    // last one wins.
                    var stateCode = ""
                    var cityName = ""

                    details?.address_components?.forEach {
                        if (it?.types?.contains(AddressComponentType.ADMINISTRATIVE_AREA_LEVEL_1) == true) {
                            stateCode = it.short_name
                        }

                        // The zip field is written as soon as a POSTAL_CODE component is met, even
                        // when the city or state is missing.
                        if (it?.types?.contains(AddressComponentType.POSTAL_CODE) == true) {
                            binding.zipCodeText.setText(it.long_name)

                        }
                        if (it?.types?.contains(AddressComponentType.LOCALITY) == true) {
                            cityName = it.long_name
                        }
                    }
                    // City/state is written only when both parts were found, for example
                    // "Springfield/IL". Otherwise the field keeps whatever text it already had.
                    if ((stateCode.isNotEmpty()) && (cityName.isNotEmpty())) {
                        binding.cityStateText.setText("$cityName/$stateCode")
                    }
                }

                // On failure the event is logged at INFO level and the fields keep the values the
                // user typed.
                override fun onFailure(throwable: Throwable?) {
                    SentryLogger.logError(
                        "OnPlaceSelectedListener Failed",
                        throwable,
                        SentryLevel.INFO
                    )
                }

            })

        }
    }

    /**
     * Records the design and builds the validators for the inputs that design submits, then
     * publishes them on the model. AFFIRM_AND_DEBIT_FEE builds both kinds because it can show
     * either the card form or affirm inputs. DEFAULT builds only a ValidityCheck. AFFIRMSECOND and
     * AFFIRM_ELIGIBLE build only AffirmDetails, leaving model.validityCheck as an earlier call set
     * it.
     */
    private fun setValidityLayoutCheck(track: XO2Layout) {
        // The activity's bookingScroll view is handed to both validator constructors, so the
        // hosting activity's layout must contain that id.
        val view = requireActivity().findViewById<ScrollView>(R.id.bookingScroll)

        paymentDesignType = track

        when (track) {
            XO2Layout.AFFIRMSECOND -> {
                setValues(binding.affirmSecondDesignLayout.affirmInputsLayout)
                affirmDetailsCheck = AffirmDetails(binding.affirmSecondDesignLayout.affirmInputsLayout, view)
                model.affirmDetails.value = affirmDetailsCheck

            }
            XO2Layout.AFFIRM_AND_DEBIT_FEE -> {
                setValues(binding.affirmAndDebitFeeDesign.affirmInputsLayout)
                affirmDetailsCheck = AffirmDetails(binding.affirmAndDebitFeeDesign.affirmInputsLayout, view)
                model.affirmDetails.value = affirmDetailsCheck

                validityCheck = ValidityCheck(binding.creditCardLayout, view)
                model.validityCheck.value = validityCheck
            }

            XO2Layout.DEFAULT -> {
                validityCheck = ValidityCheck(binding.creditCardLayout, view)
                model.validityCheck.value = validityCheck
            }

            XO2Layout.AFFIRM_ELIGIBLE -> {
                setValues(binding.affirmEligibleDesign.affirmInputsLayout)
                affirmDetailsCheck = AffirmDetails(binding.affirmEligibleDesign.affirmInputsLayout, view)
                model.affirmDetails.value = affirmDetailsCheck
            }
        }
    }

    private fun setObservers() {
        // Copies card info published on the model into the card form; a null value changes
        // nothing. The CVV field is only overwritten when cvv is non-null, so an existing CVV
        // entry survives.
        model.bookingCardInfo.observe(viewLifecycleOwner) { mBookingCardInfo ->
            mBookingCardInfo?.apply {
                binding.creditCardLayout.apply {
                    cardNameText.setText(nameHolder)
                    cardNumberText.setText(cardNumber)
                    cardExpiryDateText.setText(expiryData)
                    cvv?.let {
                        cardCVVText.setText(it)
                    }
                }
            }
        }

        // Cached here so the design observers below can choose a price without reading the
        // LiveData again.
        model.extendedPrice.observe(viewLifecycleOwner) { extendedPrice ->
            this.extendedPrice = extendedPrice
        }

        // Rebuilds the design whenever the credit choice changes. YES sizes the price check with
        // payNowPrice and NO with payNowTotalAmount. Any other UseCreditSelect value leaves the
        // current layout as it is.
        model.useCreditSelect.observe(viewLifecycleOwner) { useCreditselect ->
            useCreditSelect = useCreditselect

            // FRC.shouldShowPaymentDesign is mapped by layoutXo2, so "2" gives AFFIRMSECOND, while
            // any unmapped value gives DEFAULT and lands in the card-only else branch.
            val xo2Layout = layoutXo2(FRC.shouldShowPaymentDesign)
            val newXo2Layout =
                if (FRC.shouldShowDebitCard) XO2Layout.AFFIRM_AND_DEBIT_FEE else xo2Layout

            when (newXo2Layout) {
                XO2Layout.AFFIRMSECOND -> {
                    when (useCreditSelect) {
                        BookingActivity.UseCreditSelect.YES -> {
                            setSecondDesign(extendedPrice.payNowPrice)
                        }
                        BookingActivity.UseCreditSelect.NO -> {
                            setSecondDesign(extendedPrice.payNowTotalAmount)
                        }
                        else -> {
                        }
                    }
                }
                XO2Layout.AFFIRM_AND_DEBIT_FEE -> {
                    when (useCreditSelect) {
                        BookingActivity.UseCreditSelect.YES -> {
                            setFourthDesign(extendedPrice.payNowPrice)
                        }
                        BookingActivity.UseCreditSelect.NO -> {
                            setFourthDesign(extendedPrice.payNowTotalAmount)
                        }
                        else -> {
                        }
                    }
                }
                // Both choices call the same method, because setAffirmEligibleDesign takes its
                // price from payNowPriceBookingActivity rather than from extendedPrice.
                XO2Layout.AFFIRM_ELIGIBLE -> {
                    when (useCreditSelect) {
                        BookingActivity.UseCreditSelect.YES -> {
                            setAffirmEligibleDesign()
                        }
                        BookingActivity.UseCreditSelect.NO -> {
                            setAffirmEligibleDesign()
                        }
                        else -> {
                        }
                    }
                }
                else -> {
                    // Reached only for DEFAULT: card-only validation and layout.
                    setValidityLayoutCheck(XO2Layout.DEFAULT)
                    configureLayout()
                }
            }
        }

        // Re-runs the design choice whenever product details arrive, since each design method
        // needs xO1Details to be non-null before it does anything.
        model.xo1Detail.observe(viewLifecycleOwner) { detail ->
            xO1Details = detail

            // Like the useCreditSelect observer, FRC.shouldShowDebitCard overrides the design and
            // payNowTotalAmount is used when credit is not selected. Both read extendedPrice,
            // which is lateinit and set by its own observer, so it must have been set before
            // either of these fires.
            val xo2Layout = if (FRC.shouldShowDebitCard) XO2Layout.AFFIRM_AND_DEBIT_FEE else layoutXo2(FRC.shouldShowPaymentDesign)
            // Only an explicit NO picks payNowTotalAmount. YES, any other value, and a still-null
            // useCreditSelect all use payNowPrice, which is where this observer differs from the
            // useCreditSelect one.
            val selectedPrice =
                if (model.useCreditSelect.value == BookingActivity.UseCreditSelect.NO) extendedPrice.payNowTotalAmount else extendedPrice.payNowPrice

            when (xo2Layout) {
                XO2Layout.AFFIRMSECOND -> {
                    setSecondDesign(selectedPrice)
                }
                XO2Layout.AFFIRM_AND_DEBIT_FEE -> {
                    setFourthDesign(selectedPrice)
                }

                XO2Layout.AFFIRM_ELIGIBLE -> {
                    setAffirmEligibleDesign()
                }
                else -> {
                    setValidityLayoutCheck(XO2Layout.DEFAULT)
                    configureLayout()
                }
            }
        }

        // Reacts to the payment card chosen in the affirm-and-debit design. It dims all four
        // option labels to 0.6 alpha and raises the one that belongs to the selection to 1. CARD1,
        // CARD3 and CARD4 show the card form; CARD2 and CARD5 show the affirm inputs. Each branch
        // also republishes whether the debit processing fee applies.
        model.selectedPaymentCardView.observe(viewLifecycleOwner) { selectedPaymentCardview ->

            val creditCardLayoutText = binding.creditCardLayout.creditCardText

            val bookNowPayLaterText1 = binding.affirmAndDebitFeeDesign.bookNowPayLaterText1
            val bookNowPayLaterText2 = binding.affirmAndDebitFeeDesign.bookNowPayLaterText2
            val debitCardFee1 = binding.affirmAndDebitFeeDesign.debitCardFee1
            val debitCardFee2 = binding.affirmAndDebitFeeDesign.debitCardFee2

            val textViews = arrayOf(
                bookNowPayLaterText1,
                bookNowPayLaterText2,
                debitCardFee1,
                debitCardFee2
            )

            // Strings for the card form's title and number hint, which switch between credit and
            // debit wording.
            val creditText = resources.getString(R.string.credit_card)
            val debitText = resources.getString(R.string.debit_card)

            val debitHintNumber = resources.getString(R.string.debit_card_hint_number)
            val creditHintNumber = resources.getString(R.string.card_number)


            when (selectedPaymentCardview) {

                BookingActivityViewModel.PaymentCardView.CARD1 -> {

                    // CARD1 leaves all four labels dimmed, because none of them belongs to the
                    // credit option.
                    textViews.forEach { it.alpha = 0.6f }
                    creditCardLayoutText.text = creditText
                    showDefaultPaymentDesign()
                    // Always false for CARD1, since showOrHideDebitProgressingFee only returns
                    // true for CARD3 and CARD4.
                    model.shouldShowDebitFeeProgressingFee.value = showOrHideDebitProgressingFee(
                        FRC.debitFeePrice,
                        BookingActivityViewModel.PaymentCardView.CARD1,
                        prefs.country
                    )
                    binding.creditCardLayout.creditOrDebitCardNumber.hint = creditHintNumber
                }

                // The affirm branches leave the card form's title and hint unchanged, because the
                // card form is hidden by showAffirmPaymentDesign.
                BookingActivityViewModel.PaymentCardView.CARD2 -> {

                    textViews.forEach { it.alpha = 0.6f }
                    bookNowPayLaterText1.alpha = 1f
                    showAffirmPaymentDesign()
                    model.shouldShowDebitFeeProgressingFee.value = showOrHideDebitProgressingFee(
                        FRC.debitFeePrice,
                        BookingActivityViewModel.PaymentCardView.CARD2,
                        prefs.country
                    )

                }
                BookingActivityViewModel.PaymentCardView.CARD3 -> {

                    // CARD3 highlights debitCardFee1 and switches the title and hint to debit
                    // wording.
                    textViews.forEach { it.alpha = 0.6f }
                    debitCardFee1.alpha = 1f
                    creditCardLayoutText.text = debitText
                    showDefaultPaymentDesign()
                    // For CARD3 the result depends only on FRC.debitFeePrice being above zero and
                    // prefs.country being "US".
                    model.shouldShowDebitFeeProgressingFee.value = showOrHideDebitProgressingFee(
                        FRC.debitFeePrice,
                        BookingActivityViewModel.PaymentCardView.CARD3,
                        prefs.country
                    )
                    binding.creditCardLayout.creditOrDebitCardNumber.hint = debitHintNumber
                }
                BookingActivityViewModel.PaymentCardView.CARD4 -> {

                    textViews.forEach { it.alpha = 0.6f }
                    // CARD4 is handled like CARD3, but highlights debitCardFee2 instead.
                    debitCardFee2.alpha = 1f
                    creditCardLayoutText.text = debitText
                    showDefaultPaymentDesign()
                    model.shouldShowDebitFeeProgressingFee.value = showOrHideDebitProgressingFee(
                        FRC.debitFeePrice,
                        BookingActivityViewModel.PaymentCardView.CARD4,
                        prefs.country
                    )
                    binding.creditCardLayout.creditOrDebitCardNumber.hint = debitHintNumber
                }
                BookingActivityViewModel.PaymentCardView.CARD5 -> {

                    textViews.forEach { it.alpha = 0.6f }
                    // CARD5 is handled like CARD2, but highlights bookNowPayLaterText2.
                    bookNowPayLaterText2.alpha = 1f
                    showAffirmPaymentDesign()
                    model.shouldShowDebitFeeProgressingFee.value = showOrHideDebitProgressingFee(
                        FRC.debitFeePrice,
                        BookingActivityViewModel.PaymentCardView.CARD5,
                        prefs.country
                    )
                }
            }
        }
    }

    /**
     * The affirm-second design applies only when the price reaches FRC.affirmBasketSizeAmount and
     * the product is affirm-eligible. With a threshold of 50, a price of 50.0 qualifies and 49.99
     * falls back to the card-only layout. The eligible design is hidden first so it cannot stay
     * visible beside either result.
     */
    private fun setSecondDesign(affirmFragmentPayNowPriceExtended: Double) {
        binding.affirmEligibleDesign.affirmEligibleDesignLayout.visibility = View.GONE

        xO1Details?.apply {
            if ((affirmFragmentPayNowPriceExtended >= FRC.affirmBasketSizeAmount.toDouble() && product.extras.affirmPayEligible)) {
                setValidityLayoutCheck(XO2Layout.AFFIRMSECOND)
                setAffirmSecondDesignListeners()
            } else {
                setValidityLayoutCheck(XO2Layout.DEFAULT)
                configureLayout()
            }
        }
    }

    /**
     * Chooses among the eligible design's three states each time payNowPriceBookingActivity emits.
     * An eligible product at or above the threshold gets affirm inputs; below it gets the
     * not-eligible notice; an ineligible product gets card-only. product is read from the
     * XO1Details instance in effect when the observer was registered.
     */
    private fun setAffirmEligibleDesign() {
        xO1Details?.apply {
            model.payNowPriceBookingActivity.observe(viewLifecycleOwner) {
                // Both affirm blocks are collapsed before deciding, so at most one of them is
                // expanded again below.
                binding.affirmEligibleDesign.affirmNotEligible.collapse()
                binding.affirmEligibleDesign.affirmInputsLayout.affirmInputsLayout.collapse()

                if (product.extras.affirmPayEligible) {
                    if (it >= FRC.affirmBasketSizeAmount.toDouble()) {
                        setValidityLayoutCheck(XO2Layout.AFFIRM_ELIGIBLE)
                        setAffirmEligibleDesignListeners()
                        // setAffirmEligibleDesignListeners has just expanded the card form. If the
                        // user was already on the affirm tab, the card form is collapsed again and
                        // the affirm inputs re-expanded.
                        if (isAffirmTabClicked) {
                            binding.creditCardLayout.creditCardBasedLayout.collapse()
                            binding.affirmEligibleDesign.affirmInputsLayout.affirmInputsLayout.expand()
                        }

                    } else {
                        // Below the threshold the design stays AFFIRM_ELIGIBLE, so the affirm tab
                        // is still offered but leads to the not-eligible notice, through listeners
                        // that replace the eligible ones.
                        setValidityLayoutCheck(XO2Layout.AFFIRM_ELIGIBLE)
                        setAffirmNotEligibleDesignListeners()
                        if (isAffirmTabClicked) {
                            binding.affirmEligibleDesign.affirmNotEligible.expand()
                        }
                    }
                } else {
                    // An ineligible product ignores the price entirely and uses the card-only
                    // layout.
                    setValidityLayoutCheck(XO2Layout.DEFAULT)
                    configureLayout()
                }
            }
        }

    }

    /**
     * Switches the affirm-and-debit design to its card form. It returns at once when the card form
     * is already the shown block, then flips appearingPaymentIsDefault, hides the affirm inputs
     * and calls expand(0) on the card form.
     */
    private fun showDefaultPaymentDesign() {
        if (appearingPaymentIsDefault) return
        appearingPaymentIsDefault = !appearingPaymentIsDefault
        binding.affirmAndDebitFeeDesign.affirmInputsLayout.affirmInputsLayout.visibility = View.GONE
        binding.creditCardLayout.creditCardBasedLayout.expand(0)
    }

    /**
     * True only when CARD3 or CARD4 is chosen, the fee is above zero and country is exactly "US".
     * For example, CARD3 with 2.5 and "US" gives true, CARD3 with 0.0 gives false, and a null
     * country gives false.
     */
    private fun showOrHideDebitProgressingFee(
        debitFeePrice: Double,
        selectedCardview: BookingActivityViewModel.PaymentCardView,
        country: String?
    ) =
        (selectedCardview == BookingActivityViewModel.PaymentCardView.CARD3 || selectedCardview == BookingActivityViewModel.PaymentCardView.CARD4) && (debitFeePrice > 0.0 && country == "US")

    /**
     * Mirror of showDefaultPaymentDesign: it returns when the affirm inputs are already shown,
     * otherwise flips the flag, hides the card form and expands the affirm inputs.
     */
    private fun showAffirmPaymentDesign() {
        if (!appearingPaymentIsDefault) return
        appearingPaymentIsDefault = !appearingPaymentIsDefault
        binding.creditCardLayout.creditCardBasedLayout.visibility = View.GONE
        binding.affirmAndDebitFeeDesign.affirmInputsLayout.affirmInputsLayout.expand(0)
    }

    /**
     * Binds the model to the design's data binding, then decides the debit-fee flag. That flag
     * needs a positive FRC.debitFeePrice, a "US" country and FRC.shouldShowDebitCard all at once.
     * Both branches publish AFFIRM_AND_DEBIT_FEE; only the showAffirm argument differs, following
     * the same inclusive threshold and eligibility test as setSecondDesign.
     */
    private fun setFourthDesign(affirmFragmentPayNowPriceExtended: Double) {
        binding.affirmAndDebitFeeDesign.setVm(model)
        val shouldShowDebitFee =
            FRC.debitFeePrice > 0.0 && prefs.country == "US" && FRC.shouldShowDebitCard

        xO1Details?.apply {
            if (affirmFragmentPayNowPriceExtended >= FRC.affirmBasketSizeAmount.toDouble() && product.extras.affirmPayEligible) {
                setValidityLayoutCheck(XO2Layout.AFFIRM_AND_DEBIT_FEE)
                setFourthDesignLayout(shouldShowDebitFee, true)
            } else {
                setValidityLayoutCheck(XO2Layout.AFFIRM_AND_DEBIT_FEE)
                setFourthDesignLayout(shouldShowDebitFee, false)
            }
        }
    }

    /**
     * Maps FRC's design string to a layout: "2", "4" and "6" give the three affirm designs, and
     * any other value, such as "3", gives DEFAULT.
     */
    private fun layoutXo2(layout: String): XO2Layout {
        return when (layout) {
            "2" -> {
                XO2Layout.AFFIRMSECOND
            }
            "4" -> {
                XO2Layout.AFFIRM_AND_DEBIT_FEE
            }

            "6" -> {
                XO2Layout.AFFIRM_ELIGIBLE
            }

            else -> {
                XO2Layout.DEFAULT
            }
        }
    }

    /**
     * Builds the provide_us_billing sentence around the pay-now button text, then writes it into
     * all three affirm input layouts. In each layout the button text gets the FRC color and the
     * word "Affirm" gets affirmBlueColor. text must be set before the span calls, because
     * setColouredSpan searches the TextView's current text.
     */
    private fun setColoredText() {

        val bookNowText = getString(R.string.book_now)

        // book_now is passed with FRC.xo2ButtonText through LocalizationUtil.setRemoteConfigText,
        // and its result is the text that setRemoteConfigColor later finds and colors.
        val payNowText =
            LocalizationUtil.setRemoteConfigText(bookNowText, FRC.xo2ButtonText)

        val purchaseSpannableText = getString(R.string.provide_us_billing, payNowText)

        binding.affirmSecondDesignLayout.affirmInputsLayout.provideUsText.apply {
            text = purchaseSpannableText
            setRemoteConfigColor(this, payNowText)
            setColouredSpan(this, "Affirm", resources.getColor(R.color.affirmBlueColor, null))
        }

        binding.affirmAndDebitFeeDesign.affirmInputsLayout.provideUsText.apply {
            text = purchaseSpannableText
            setRemoteConfigColor(this, payNowText)
            setColouredSpan(this, "Affirm", resources.getColor(R.color.affirmBlueColor, null))
        }

        binding.affirmEligibleDesign.affirmInputsLayout.provideUsText.apply {
            text = purchaseSpannableText
            setRemoteConfigColor(this, payNowText)
            setColouredSpan(this, "Affirm", resources.getColor(R.color.affirmBlueColor, null))
        }
    }

    /**
     * Prefixes "#" to FRC.xo2ButtonColor before parsing. Color.parseColor rejects malformed input
     * with IllegalArgumentException, for example "12345" becoming "#12345", which is the wrong
     * length. In that case the span uses the fixed fallback color instead.
     */
    private fun setRemoteConfigColor(textView: TextView, text: String) {
        val hexaDecimal = "#" + FRC.xo2ButtonColor
        try {
            setColouredSpan(textView, text, Color.parseColor(hexaDecimal))
        } catch (e: IllegalArgumentException) {
            setColouredSpan(textView, text, Color.parseColor("#01DA61"))
        }
    }

    /**
     * Colors only the first occurrence of s. Building the SpannableString from the current text
     * carries over spans already there, so the second call keeps the first call's color. For "Use
     * Affirm" and s = "Affirm", the span covers indices 4 to 10.
     */
    private fun setColouredSpan(textView: TextView, s: String, color: Int) {
        val text = SpannableString(textView.text)
        val startIndex = textView.text.indexOf(s)
        val endIndex = textView.text.indexOf(s) + s.length

        // When s is missing, indexOf returns -1 and setSpan throws IndexOutOfBoundsException. The
        // catch prints a message and leaves the text as it was.
        try {
            text.setSpan(
                ForegroundColorSpan(color),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.text = text
        } catch (e: IndexOutOfBoundsException) {
            println("'$s' was not not found in TextView text")
        }
    }

    /**
     * Card-only layout: the card form is shown and the second, pay-with-credit-card and eligible
     * designs are hidden. The affirm-and-debit design is not touched here.
     */
    private fun configureLayout() {
        binding.creditCardLayout.creditCardBasedLayout.visibility = View.VISIBLE

        binding.affirmSecondDesignLayout.affirmSecondDesignLayout.visibility = View.GONE
        binding.payWithCreditCardLayout.payWithCreditCardBaseLayout.visibility = View.GONE
        binding.affirmEligibleDesign.affirmEligibleDesignLayout.visibility = View.GONE
    }

    /**
     * Whenever the credit side is selected, the design is reset to its card tab via DEFAULT
     * validation and activateAffirmSecondDesignLayout. The two click handlers then switch sides.
     * They unwrap isCreditCardSelected with !!, relying on onCreateView having set it.
     */
    private fun setAffirmSecondDesignListeners() {
        if (model.isCreditCardSelected.value == true) {
            setValidityLayoutCheck(XO2Layout.DEFAULT)
            activateAffirmSecondDesignLayout()
        }

        binding.affirmSecondDesignLayout.affirmButtonAlternative.setOnClickListener {
            fbAnalytics.logEvent("SecondDesignPaymentAffirmButtonTapped", null)

            // The layouts swap only when the tap changes sides, so repeated taps on the same tab
            // do not collapse or expand again. The button colors are repainted either way.
            if (model.isCreditCardSelected.value!!) {
                setValidityLayoutCheck(XO2Layout.AFFIRMSECOND)
                binding.affirmSecondDesignLayout.affirmInputsLayout.affirmInputsLayout.expand()
                binding.creditCardLayout.creditCardBasedLayout.collapse()
                model.isCreditCardSelected.value = false
            }

            // The chosen tab takes affirmBlueColor, or colorPrimary on the credit side, and the
            // other tab takes hintGrey.
            binding.affirmSecondDesignLayout.affirmButtonAlternative.setBackgroundColor(
                resources.getColor(
                    R.color.affirmBlueColor,
                    null
                )
            )
            binding.affirmSecondDesignLayout.creditCardButton.setBackgroundColor(
                resources.getColor(
                    R.color.hintGrey,
                    null
                )
            )
        }

        binding.affirmSecondDesignLayout.creditCardButton.setOnClickListener {
            fbAnalytics.logEvent("SecondDesignPaymentCreditButtonTapped", null)

            if (!model.isCreditCardSelected.value!!) {
                setValidityLayoutCheck(XO2Layout.DEFAULT)
                binding.affirmSecondDesignLayout.affirmInputsLayout.affirmInputsLayout.collapse()
                binding.creditCardLayout.creditCardBasedLayout.expand()
                model.isCreditCardSelected.value = true
            }

            binding.affirmSecondDesignLayout.creditCardButton.setBackgroundColor(
                resources.getColor(
                    R.color.colorPrimary,
                    null
                )
            )
            binding.affirmSecondDesignLayout.affirmButtonAlternative.setBackgroundColor(
                resources.getColor(
                    R.color.hintGrey,
                    null
                )
            )
        }
    }

    /**
     * Same pattern as the second design's listeners, using toggle icons and rounded backgrounds
     * instead of button colors. It also expands the card form unconditionally, which the price
     * observer undoes right after when the affirm tab was the one last tapped.
     */
    private fun setAffirmEligibleDesignListeners() {
        if (model.isCreditCardSelected.value == true) {
            setValidityLayoutCheck(XO2Layout.DEFAULT)
            activateAffirmEligibleDesignLayout()
        }

        binding.creditCardLayout.creditCardBasedLayout.expand()

        // Marks the affirm tab as chosen so later price emissions restore the affirm inputs.
        binding.affirmEligibleDesign.affirmLayoutAffirmDesign.setOnClickListener {
            isAffirmTabClicked = true
            fbAnalytics.logEvent("AffirmEligiblePaymentAffirmButtonTapped", null)

            if (model.isCreditCardSelected.value!!) {
                setValidityLayoutCheck(XO2Layout.AFFIRM_ELIGIBLE)
                binding.affirmEligibleDesign.affirmInputsLayout.affirmInputsLayout.expand()
                binding.creditCardLayout.creditCardBasedLayout.collapse()
                model.isCreditCardSelected.value = false
            }

            // Installed inside the tab click, so the logo hides the affirm inputs only after the
            // affirm tab has been tapped at least once. Each tap replaces the listener.
            binding.affirmEligibleDesign.affirmSecondLogo.setOnClickListener {
                binding.affirmEligibleDesign.affirmInputsLayout.affirmInputsLayout.visibility =
                    View.GONE
            }

            // Selected tab: toggle icon affirm_on_blue and background deep_skyblue_full_12. The
            // other tab gets affirm_off_blue and white_full_12.
            binding.affirmEligibleDesign.creditCardAffirmDesign.findViewById<ImageView>(R.id.credit_or_debit_toggle)
                .setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.affirm_off_blue
                    )
                )

            binding.affirmEligibleDesign.affirmLayoutAffirmDesign.findViewById<ImageView>(R.id.affirm_second_toggle)
                .setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.affirm_on_blue
                    )
                )

            binding.affirmEligibleDesign.affirmLayoutAffirmDesign.background =
                resources.getDrawable(R.drawable.deep_skyblue_full_12, null)
            binding.affirmEligibleDesign.creditCardAffirmDesign.background =
                resources.getDrawable(R.drawable.white_full_12, null)
        }

        binding.affirmEligibleDesign.creditCardAffirmDesign.setOnClickListener {
            isAffirmTabClicked = false
            fbAnalytics.logEvent("AffirmEligiblePaymentCreditButtonTapped", null)

            // The credit tab collapses both affirm blocks, because either the inputs or the
            // not-eligible notice may be open.
            if (!model.isCreditCardSelected.value!!) {
                setValidityLayoutCheck(XO2Layout.DEFAULT)
                binding.affirmEligibleDesign.affirmNotEligible.collapse()
                binding.affirmEligibleDesign.affirmInputsLayout.affirmInputsLayout.collapse()
                binding.creditCardLayout.creditCardBasedLayout.expand()
                model.isCreditCardSelected.value = true
            }

            binding.affirmEligibleDesign.creditCardAffirmDesign.findViewById<ImageView>(R.id.credit_or_debit_toggle)
                .setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.affirm_on_blue
                    )
                )

            binding.affirmEligibleDesign.affirmLayoutAffirmDesign.findViewById<ImageView>(R.id.affirm_second_toggle)
                .setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.affirm_off_blue
                    )
                )

            binding.affirmEligibleDesign.affirmLayoutAffirmDesign.background =
                resources.getDrawable(R.drawable.white_full_12, null)
            binding.affirmEligibleDesign.creditCardAffirmDesign.background =
                resources.getDrawable(R.drawable.deep_skyblue_full_12, null)
        }
    }

    /**
     * Used when the product is eligible but the price is below the threshold. setOnClickListener
     * replaces the eligible listeners on the same views, so the affirm tab now opens
     * affirmNotEligible and keeps the inputs collapsed. Unlike the eligible variant, it does not
     * expand the card form up front.
     */
    private fun setAffirmNotEligibleDesignListeners() {
        if (model.isCreditCardSelected.value == true) {
            setValidityLayoutCheck(XO2Layout.DEFAULT)
            activateAffirmEligibleDesignLayout()
        }

        binding.affirmEligibleDesign.affirmLayoutAffirmDesign.setOnClickListener {
            isAffirmTabClicked = true
            fbAnalytics.logEvent("AffirmEligiblePaymentAffirmButtonTapped", null)

            // Only a switch from the credit side opens the notice and collapses both the inputs
            // and the card form.
            if (model.isCreditCardSelected.value!!) {
                setValidityLayoutCheck(XO2Layout.AFFIRM_ELIGIBLE)
                binding.affirmEligibleDesign.affirmNotEligible.expand()
                binding.affirmEligibleDesign.affirmInputsLayout.affirmInputsLayout.collapse()
                binding.creditCardLayout.creditCardBasedLayout.collapse()
                model.isCreditCardSelected.value = false
            }

            binding.affirmEligibleDesign.affirmSecondLogo.setOnClickListener {
                binding.affirmEligibleDesign.affirmInputsLayout.affirmInputsLayout.visibility =
                    View.GONE
            }

            binding.affirmEligibleDesign.creditCardAffirmDesign.findViewById<ImageView>(R.id.credit_or_debit_toggle)
                .setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.affirm_off_blue
                    )
                )

            binding.affirmEligibleDesign.affirmLayoutAffirmDesign.findViewById<ImageView>(R.id.affirm_second_toggle)
                .setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.affirm_on_blue
                    )
                )

            binding.affirmEligibleDesign.affirmLayoutAffirmDesign.background =
                resources.getDrawable(R.drawable.deep_skyblue_full_12, null)
            binding.affirmEligibleDesign.creditCardAffirmDesign.background =
                resources.getDrawable(R.drawable.white_full_12, null)
        }

        // Same as the eligible credit tab: back to DEFAULT validation, both affirm blocks
        // collapsed, and the card form expanded.
        binding.affirmEligibleDesign.creditCardAffirmDesign.setOnClickListener {
            isAffirmTabClicked = false

            fbAnalytics.logEvent("AffirmEligiblePaymentCreditButtonTapped", null)

            if (!model.isCreditCardSelected.value!!) {
                setValidityLayoutCheck(XO2Layout.DEFAULT)
                binding.affirmEligibleDesign.affirmInputsLayout.affirmInputsLayout.collapse()
                binding.affirmEligibleDesign.affirmNotEligible.collapse()
                binding.creditCardLayout.creditCardBasedLayout.expand()
                model.isCreditCardSelected.value = true
            }

            binding.affirmEligibleDesign.creditCardAffirmDesign.findViewById<ImageView>(R.id.credit_or_debit_toggle)
                .setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.affirm_on_blue
                    )
                )

            binding.affirmEligibleDesign.affirmLayoutAffirmDesign.findViewById<ImageView>(R.id.affirm_second_toggle)
                .setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.affirm_off_blue
                    )
                )

            binding.affirmEligibleDesign.affirmLayoutAffirmDesign.background =
                resources.getDrawable(R.drawable.white_full_12, null)
            binding.affirmEligibleDesign.creditCardAffirmDesign.background =
                resources.getDrawable(R.drawable.deep_skyblue_full_12, null)
        }
    }

    /**
     * Initial card-tab state for the second design. It hides the affirm inputs, colors the credit
     * button as chosen, expands the card form and marks credit as selected, so the !! reads in the
     * listeners see a value.
     */
    private fun activateAffirmSecondDesignLayout() {
        binding.payWithCreditCardLayout.payWithCreditCardBaseLayout.visibility = View.GONE

        binding.affirmSecondDesignLayout.affirmSecondDesignLayout.visibility = View.VISIBLE
        binding.affirmSecondDesignLayout.affirmInputsLayout.affirmInputsLayout.visibility =
            View.GONE

        binding.affirmSecondDesignLayout.creditCardButton.setBackgroundColor(
            resources.getColor(
                R.color.colorPrimary,
                null
            )
        )
        binding.affirmSecondDesignLayout.affirmButtonAlternative.setBackgroundColor(
            resources.getColor(
                R.color.hintGrey,
                null
            )
        )

        binding.creditCardLayout.creditCardBasedLayout.expand()

        model.isCreditCardSelected.value = true
    }


    /**
     * Initial card-tab state for the eligible design. It hides the second and pay-with-credit-card
     * layouts, hides the affirm inputs and notice, highlights the credit tab, expands the card
     * form and marks credit as selected.
     */
    private fun activateAffirmEligibleDesignLayout() {
        binding.payWithCreditCardLayout.payWithCreditCardBaseLayout.visibility = View.GONE

        binding.affirmSecondDesignLayout.affirmSecondDesignLayout.visibility = View.GONE
        binding.affirmEligibleDesign.affirmEligibleDesignLayout.visibility = View.VISIBLE

        binding.affirmEligibleDesign.affirmInputsLayout.affirmInputsLayout.visibility = View.GONE
        binding.affirmEligibleDesign.affirmNotEligible.collapse()

        binding.affirmEligibleDesign.affirmLayoutAffirmDesign.background =
            resources.getDrawable(R.drawable.white_full_12, null)
        binding.affirmEligibleDesign.creditCardAffirmDesign.background =
            resources.getDrawable(R.drawable.deep_skyblue_full_12, null)

        binding.creditCardLayout.creditCardBasedLayout.expand()

        model.isCreditCardSelected.value = true
    }

    /**
     * Lays out the affirm-and-debit design from two flags: debitFeePrice, which is the fee switch
     * computed in setFourthDesign, and showAffirm. Each of the four combinations shows its own set
     * of option cards. Some also correct model.selectedPaymentCardView, whose observer then
     * restyles the labels and reselects the shown block.
     */
    private fun setFourthDesignLayout(debitFeePrice: Boolean, showAffirm: Boolean) {
        // Hands FRC to the design's data binding, together with the model bound in
        // setFourthDesign.
        binding.affirmAndDebitFeeDesign.setFRC(FRC)
        val creditOrCreditDebitCardView =
            binding.affirmAndDebitFeeDesign.creditOrCreditDebitCardView
        val debitCardCardView1 = binding.affirmAndDebitFeeDesign.debitCardCardView1
        val debitCardCardView2 = binding.affirmAndDebitFeeDesign.debitCardCardView2
        val affirmCardView = binding.affirmAndDebitFeeDesign.affirmCardView
        val affirmSecondCardView = binding.affirmAndDebitFeeDesign.affirmSecondCardView
        val creditOrDebitCardText = binding.affirmAndDebitFeeDesign.creditOrDebitText
        val secondRow = binding.affirmAndDebitFeeDesign.secondRow

        binding.affirmAndDebitFeeDesign.fourthPaymentDesign.visibility = View.VISIBLE
        binding.affirmSecondDesignLayout.affirmSecondDesignLayout.visibility = View.GONE
        binding.payWithCreditCardLayout.payWithCreditCardBaseLayout.visibility = View.GONE
        binding.affirmSecondDesignLayout.affirmInputsLayout.affirmInputsLayout.visibility =
            View.GONE

        // The affirm inputs are hidden unless CARD2 or CARD5 is selected, so an affirm choice
        // keeps its inputs visible across rebuilds.
        if (model.selectedPaymentCardView.value !in listOf(
                BookingActivityViewModel.PaymentCardView.CARD2,
                BookingActivityViewModel.PaymentCardView.CARD5
            )
        ) {
            binding.affirmAndDebitFeeDesign.affirmInputsLayout.affirmInputsLayout.visibility =
                View.GONE
        }

        // The default label here; the no-fee branches overwrite the card form's title with
        // combined credit/debit wording.
        creditOrDebitCardText.text = resources.getString(R.string.credit_card)

        val debitFee = arrayOf(
            binding.affirmAndDebitFeeDesign.debitCardFee1,
            binding.affirmAndDebitFeeDesign.debitCardFee2
        )


        // Fee and affirm both: the second affirm card and the second debit card are shown, and the
        // first variants of each are hidden.
        if (debitFeePrice && showAffirm) {

            affirmCardView.visibility = View.GONE
            debitCardCardView1.visibility = View.GONE
            affirmSecondCardView.visibility = View.VISIBLE
            debitCardCardView2.visibility = View.VISIBLE
            creditOrCreditDebitCardView.visibility = View.VISIBLE

            // A CARD3 selection is moved to CARD1. The model's selectedPaymentCardView observer
            // runs again on this assignment.
            if (model.selectedPaymentCardView.value == BookingActivityViewModel.PaymentCardView.CARD3) {
                model.selectedPaymentCardView.value = BookingActivityViewModel.PaymentCardView.CARD1
            }

            // Both fee labels read a leading space, the debit_card_fee string, then
            // FRC.debitFeePrice formatted by CurrencyUtils as "USD".
            debitFee.forEach {
                it.text =
                    " ${resources.getString(R.string.debit_card_fee)} ${
                        CurrencyUtils.formattedLocalizedPrice(
                            FRC.debitFeePrice,
                            "USD"
                        )
                    }"
            }

        } else if (debitFeePrice && !showAffirm) {

            // Fee without affirm: only the first debit card and the credit card option stay, and
            // the card form is made visible.
            affirmCardView.visibility = View.GONE
            affirmSecondCardView.visibility = View.GONE
            debitCardCardView2.visibility = View.GONE
            debitCardCardView1.visibility = View.VISIBLE
            creditOrCreditDebitCardView.visibility = View.VISIBLE
            binding.creditCardLayout.creditCardBasedLayout.visibility = View.VISIBLE

            debitFee.forEach {
                it.text =
                    " ${resources.getString(R.string.debit_card_fee)} ${
                        CurrencyUtils.formattedLocalizedPrice(
                            FRC.debitFeePrice,
                            "USD"
                        )
                    }"
            }
            // The second test alone decides this: every value other than CARD1 or CARD3, including
            // CARD2, CARD4, CARD5 and null, is reset to CARD1.
            if (model.selectedPaymentCardView.value in listOf(
                    BookingActivityViewModel.PaymentCardView.CARD2,
                    BookingActivityViewModel.PaymentCardView.CARD5
                ) || model.selectedPaymentCardView.value !in listOf(
                    BookingActivityViewModel.PaymentCardView.CARD1,
                    BookingActivityViewModel.PaymentCardView.CARD3
                )
            ) {
                model.selectedPaymentCardView.value =
                    BookingActivityViewModel.PaymentCardView.CARD1
            }


        } else if (!debitFeePrice && showAffirm) {
            // Affirm without fee: one combined "Credit/Debit" option beside the affirm card. The
            // second row and the first debit card are hidden, and the hint uses the generic
            // card_number string.
            val creditHintNumber = resources.getString(R.string.card_number)
            creditOrDebitCardText.text = "Credit/Debit"
            binding.creditCardLayout.creditCardText.text =
                "Credit/Debit Card"
            binding.creditCardLayout.creditOrDebitCardNumber.hint = creditHintNumber

            secondRow.visibility = View.GONE
            debitCardCardView1.visibility = View.GONE

            affirmCardView.visibility = View.VISIBLE
            creditOrCreditDebitCardView.visibility = View.VISIBLE

        } else if (!debitFeePrice && !showAffirm) {
            // Neither fee nor affirm: the whole affirm-and-debit design is hidden. What remains is
            // the card form, titled with the credit and debit_card strings joined by "/".
            secondRow.visibility = View.GONE
            binding.affirmAndDebitFeeDesign.root.visibility = View.GONE
            affirmCardView.visibility = View.VISIBLE
            debitCardCardView1.visibility = View.GONE
            creditOrCreditDebitCardView.visibility = View.VISIBLE
            binding.creditCardLayout.creditCardBasedLayout.visibility = View.VISIBLE

            val layoutText =
                resources.getString(R.string.credit) + "/" + resources.getString(R.string.debit_card)
            binding.creditCardLayout.creditCardText.text = layoutText
            binding.creditCardLayout.creditOrDebitCardNumber.hint = resources.getString(R.string.card_number)
        }
    }

    /**
     * The designs this fragment can show. DEFAULT is card-only, and the others come from
     * layoutXo2's "2", "4" and "6" or from the FRC.shouldShowDebitCard override.
     */
    enum class XO2Layout {
        AFFIRMSECOND, DEFAULT, AFFIRM_AND_DEBIT_FEE, AFFIRM_ELIGIBLE
    }
}
