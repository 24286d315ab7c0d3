package com.garrodex.carlaandroid.ui.activities

import android.graphics.Bitmap
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.affirm.android.Affirm
import com.braintreepayments.api.GooglePayListener
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.ActivityBookingBinding
import com.garrodex.carlaandroid.models.AncillaryQuotes
import com.garrodex.carlaandroid.models.CarlaPlusInfo
import com.garrodex.carlaandroid.ui.carla_plus.CarlaPlusInfoAdapter
import com.garrodex.carlaandroid.utils.AffirmDetails
import com.garrodex.carlaandroid.utils.FRC
import com.garrodex.carlaandroid.utils.ValidityCheck
import com.garrodex.carlaandroid.utils.keyboard.KeyboardVisibilityEventListener

class BookingActivity :
    AppCompatActivity(),
    Affirm.CheckoutCallbacks,
    KeyboardVisibilityEventListener,
        GooglePayListener{

    enum class Discounted {
        YES, NO
    }

    enum class UseCreditSelect {
        YES, NO
    }

    private lateinit var binding: ActivityBookingBinding


    private var prepaymentPopupPayNow: Double = 0.00


    private var carlaPlusCurrency: String? = null

    private var ancillaryIdList : MutableSet<String> = mutableSetOf()

    private var ancillaryProducts: List<AncillaryQuotes> = emptyList()

    private var selectedProductList: List<AncillaryQuotes> = mutableListOf()

    private var affirmDetails: AffirmDetails? = null
    private var affirmLoanId: String? = null
    private var isCreditCardSelected: Boolean = false
    private lateinit var validityCheck: ValidityCheck
    private var isBNPL: Boolean = false

    private var inputList: MutableMap<String, String> = mutableMapOf()
    private var urlMap: MutableMap<String, Bitmap?> = mutableMapOf()
    private var mapHorizontalList: MutableMap<View, Int> = mutableMapOf()

    private lateinit var isDiscounted: Discounted

    private fun setTextDependsOnDiscount() {
        when (isDiscounted) {
            Discounted.YES -> {
                // The popup amount follows the same pre-discount figure shown on both cards.
                prepaymentPopupPayNow = extendedPrice.payNowTotalAmountBeforeDiscount

                var binder = binding.priceBreakdownDisplaysCard
                setPriceText(binder.payNowPriceText, extendedPrice.payNowTotalAmountBeforeDiscount, extendedPrice.currency)
                // The breakdown card adds debitFeePrice to its grand total, but priceDisplaysCard
                // does not. Both cards show the pre-discount pay-now amount.
                setPriceText(binder.grandTotal, extendedPrice.payAtCounterPrice + extendedPrice.payNowTotalAmountBeforeDiscount + extendedPrice.debitFeePrice, extendedPrice.currency)

                binder = binding.priceDisplaysCard
                setPriceText(binder.payNowPriceText, extendedPrice.payNowTotalAmountBeforeDiscount, extendedPrice.currency)
                setPriceText(binder.grandTotal, extendedPrice.payAtCounterPrice + extendedPrice.payNowTotalAmountBeforeDiscount, extendedPrice.currency)
            }

            // Both halves of this branch write priceBreakdownDisplaysCard, so priceDisplaysCard
            // keeps whatever text it had before.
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

    lateinit var useCreditSelect: UseCreditSelect



    /**
     * Uses payNowPrice and grandTotalWithCredit instead of the discount totals. Only the breakdown
     * card adds debitFeePrice.
     */
    private fun setTextDependsOnCredits() {

        var binder = binding.priceDisplaysCard
        setPriceText(binder.payNowPriceText, extendedPrice.payNowPrice, extendedPrice.currency)
        setPriceText(binder.grandTotal, extendedPrice.grandTotalWithCredit, extendedPrice.currency)

        binder = binding.priceBreakdownDisplaysCard
        setPriceText(binder.payNowPriceText, extendedPrice.payNowPrice, extendedPrice.currency)
        setPriceText(binder.grandTotal, extendedPrice.grandTotalWithCredit + extendedPrice.debitFeePrice, extendedPrice.currency)
    }

    /**
     * Overwrites only the grand totals, so pay-now texts stay as they were last set. The debit fee
     * is added on the breakdown card only.
     */
    private fun setTextIfHaveWaitlListFee() {
        var binder = binding.priceDisplaysCard
        setPriceText(binder.grandTotal, extendedPrice.grandTotal, extendedPrice.currency)

        binder = binding.priceBreakdownDisplaysCard
        setPriceText(binder.grandTotal, extendedPrice.grandTotal + extendedPrice.debitFeePrice, extendedPrice.currency)
    }

    /**
     * Both arguments are string resource ids resolved with getString. An id that is not a string
     * resource throws.
     */
    private fun setLoadIntoWalletFields(loadWalletText: Int, detailedText: Int) {
        val binder = binding.loadIntoWalletCard
        binder.loadIntoWalletText.text = getString(loadWalletText)
        binder.detailText.text = getString(detailedText)
    }



    private fun setObservers() {
        // Each emission only adds or removes the ids it contains. Ids absent from the map keep
        // their previous state in ancillaryIdList, so selections accumulate across emissions.
        model.selectedProductMap.observe(this) {
            it.forEach { (id, selected) ->
                if (selected) ancillaryIdList.add(id)
                else ancillaryIdList.remove(id)
            }

            // Rebuilds the whole selection from the accumulated id set, not just the ids in this
            // emission. An id that matches no product contributes nothing, and an id that matches
            // several products contributes all of them.
            selectedProductList = ancillaryIdList.map { id ->
                ancillaryProducts
                    .filter { it.id == id }
            }.flatten().toMutableList()

            // Passes the full accumulated id set and the last received product list. If
            // productList has not emitted yet, ancillaryProducts is still empty.
            model.updateSelectedProducts(ancillaryIdList, ancillaryProducts)
        }

        // A null emission is ignored, so the previous product list stays in use.
        model.productList.observe(this) {
            if (it != null) {
                ancillaryProducts = it
            }
        }

        // Pushes the current values into the view model once, when the observers are registered.
        // Later changes to these fields are not propagated by this code.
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

        model.startScanCard.observe(this) {
            if (it) {
                scanCard()

                // Resets the flag after launching the scan so that a later re-delivery of true
                // does not start a second scan.
                model.startScanCard.value = false
            }
        }


        model.shouldShowDebitFeeProgressingFee.observe(this) {
            // Reading useCreditSelect throws UninitializedPropertyAccessException if this observer
            // fires before the property is assigned, even though both branches are empty.
            when(useCreditSelect) {
                UseCreditSelect.YES -> {
                }
                UseCreditSelect.NO -> {

                }
            }
            if (it) {
                binding.priceBreakdownDisplaysCard.debitFeeLayout.visibility = View.VISIBLE
                // This mutates extendedPrice itself. Totals computed afterwards, such as the
                // breakdown card's grandTotal, include the fee only while this flag is true.
                extendedPrice.debitFeePrice = FRC.debitFeePrice
            } else {
                binding.priceBreakdownDisplaysCard.debitFeeLayout.visibility = View.GONE
                extendedPrice.debitFeePrice = 0.0
            }
        }



        model.carlaPlusInfo.observe(this) {
            if (it != null) {
                val binder = binding.carlaPlusBinding
                carlaPlusCurrency = it.price.currency
                binder.signMeText.text = it.selectedTitle
                binder.noThanksText.text = it.deselectedTitle
                binder.onlyForText.text = it.priceText

                val perksList = it.perksList
                val infoList = perksList.map { perk ->
                    CarlaPlusInfo("", "", perk)
                }
                val adapter = CarlaPlusInfoAdapter(infoList)
                binder.benefitsRecyclerView.adapter = adapter

                binding.carlaPlusLayout.visibility = View.VISIBLE
            }
        }

        // Rebinds the view model and extendedPrice and flushes the bindings before showing the
        // features. This way the breakdown reads the current prices.
        model.applyCarlaPlusClicked.observe(this) {
            binding.viewModel = model
            binding.extendedPrice = extendedPrice
            binding.executePendingBindings()

            showCarlaPlusFeaturesForPriceBreakdown(it)
        }

        // Clears the wallet-apply flag before requesting fresh XO2 info. The xo2Info observer then
        // redraws both price cards.
        model.checkAbandonedCardDiscount.observe(this) {
            FRC.shouldShowXo2ToXo1WalletApply = false
            model.getLatestXO2Info()
        }

        model.xo2Info.observe(this) { xo2Info ->
            Log.d("Komet", "setObservers: XO2 info: $xo2Info")
            logInfoMessage(
                if (xo2Info != null) {
                    "XO2Info is not null"
                } else {
                    "XO2Info is null"
                }
            )

            // Stored before branching, so other code sees the same value the UI was drawn from.
            XO2Info = xo2Info
            // With no XO2 info, the wallet and flip sections are hidden and the apply-credit text
            // and no-flip message are shown. The totals switch to the paper-string formats.
            if (xo2Info == null) {

                // true means we toggle the switch to on, false means we toggle the switch to off
                var toggleLocation = binding.priceBreakdownDisplaysCard.toggleLocation
                if (toggleLocation != null) {
                    toggleLocation = toggleLocation.apply { isChecked = false }
                }

                var carlaWalletLayout = binding.priceBreakdownDisplaysCard.carlaWalletLayout
                if (carlaWalletLayout != null) {
                    carlaWalletLayout = carlaWalletLayout.apply { visibility = View.GONE }
                }

                var applyCreditText = binding.priceBreakdownDisplaysCard.applyCreditText
                if (applyCreditText != null) {
                    applyCreditText = applyCreditText.apply { visibility = View.VISIBLE }
                }


                var totalPriceText = binding.priceBreakdownDisplaysCard.grandTotal
                if (totalPriceText != null) {
                    totalPriceText = totalPriceText.apply {
                        text = extendedPrice.toTotalGrandTotalPayNowPricePaperString()
                    }
                }
                var payAtCounterText = binding.priceBreakdownDisplaysCard.payAtCounterPriceText
                if (payAtCounterText != null) {
                    payAtCounterText = payAtCounterText.apply {
                    }
                }
                var grandTotalText = binding.priceBreakdownDisplaysCard.payNowPriceText
                if (grandTotalText != null) {
                    grandTotalText = grandTotalText.apply {
                        text = extendedPrice.toPayNowTotal()
                    }
                }

                var paperLayout = binding.priceBreakdownDisplaysCard.paperLayout
                if (paperLayout != null) {
                    paperLayout = paperLayout.apply {
                        visibility = View.GONE;
                    }
                }

                var flipCheck = binding.priceBreakdownDisplaysCard.flipCheckLayout
                if (flipCheck != null) {
                    flipCheck = flipCheck.apply {
                        visibility = View.GONE;
                    }
                }

                var carlaWalletText = binding.carlaWalletText
                if (carlaWalletText != null) {
                    carlaWalletText = carlaWalletText.apply {
                        visibility = View.GONE;
                    }
                }

                var exclamationMark = binding.exclamationMark
                if (exclamationMark != null) {
                    exclamationMark = exclamationMark.apply {
                        visibility = View.VISIBLE;
                    }
                }

                var totalPrice = binding.priceDisplaysCard.grandTotal
                if (totalPrice != null) {
                    totalPrice = totalPrice.apply {
                        text = extendedPrice.toTotalGrandTotalPaperString()
                    }
                }

                var payAtCounterPrice = binding.priceDisplaysCard.payAtCounterPriceText
                if (payAtCounterPrice != null) {
                    payAtCounterPrice = payAtCounterPrice.apply {
                        text = extendedPrice.toPayAtCounter()
                    }
                }

                var payNowPrice = binding.priceDisplaysCard.payNowPriceText
                if (payNowPrice != null) {
                    payNowPrice = payNowPrice.apply {
                        text = extendedPrice.toPayNowTotal()
                    }
                }

                var flipPositionAhead = binding.priceDisplaysCard.flipPosition
                if (flipPositionAhead != null) {
                    flipPositionAhead = flipPositionAhead.apply {
                        visibility = View.GONE
                    }
                }

                var noFlipForYou = binding.priceDisplaysCard.noFlipForYou
                if (noFlipForYou != null) {
                    noFlipForYou = noFlipForYou.apply {
                        visibility = View.VISIBLE
                    }
                }

                // This is the same payAtCounterPriceText view set earlier in this branch, now made
                // visible.
                var payAtCounterPriceLayout = binding.priceDisplaysCard.payAtCounterPriceText
                if (payAtCounterPriceLayout != null) {
                    payAtCounterPriceLayout = payAtCounterPriceLayout.apply {
                        visibility = View.VISIBLE
                    }
                }


            } else {
                var totalPriceText = binding.priceBreakdownDisplaysCard.grandTotal
                if (totalPriceText != null) {
                    totalPriceText = totalPriceText.apply {
                        text = extendedPrice.toTotalGrandTotalPayNowPriceString()
                    }
                }

                var payNowPriceText = binding.priceBreakdownDisplaysCard.payNowPriceText
                if (payNowPriceText != null) {
                    payNowPriceText = payNowPriceText.apply {
                        text = extendedPrice.toPayNowTotal()
                    }
                }

                binding.priceBreakdownDisplaysCard.payAtCounterPriceText.apply {
                    visibility = View.GONE
                }
                binding.priceBreakdownDisplaysCard.paperLayout.apply {
                    visibility = View.GONE
                }
                binding.priceBreakdownDisplaysCard.flipCheckLayout.apply {
                    visibility = View.GONE
                }

                binding.carlaWalletText.apply {
                    visibility = View.VISIBLE
                }
                binding.exclamationMark.apply {
                    visibility = View.VISIBLE
                }

                var payNowPrice = binding.priceDisplaysCard.payNowPriceText
                if (payNowPrice != null) {
                    payNowPrice = payNowPrice.apply {
                        text = extendedPrice.toPayNowTotal()
                    }
                }

                var payAtCounterTotal = binding.priceDisplaysCard.grandTotal
                if (payAtCounterTotal != null) {
                    payAtCounterTotal = payAtCounterTotal.apply {
                        text = extendedPrice.toTotalGrandTotalPayNowPriceString()
                    }
                }

                binding.priceDisplaysCard.noFlipForYou.apply {
                    visibility = View.GONE
                }
                binding.priceDisplaysCard.payAtCounterPriceText.apply {
                    visibility = View.GONE
                }
                binding.priceDisplaysCard.flipPosition.apply {
                    visibility = View.VISIBLE
                }


            }
        }
    }

    /**
     * Hides the progress bar and the card inputs and clears cardFragmentContainer. Then it writes
     * a one-line summary of route, date and card digits into textView.
     */
    private fun processGooglePayResponse(textView: TextView) {
        binding.loadIntoWalletCard.loadIntoWalletText.text = getString(R.string.paying_by)
        binding.progressBar.visibility = View.GONE

        val dateText = binding.flightDepartureText.text.toString()
        val origin = binding.flightFromText.text.toString()
        val destination = binding.flightToText.text.toString()

        val paymentMethod = binding.paymentInputLayout.creditCardNumberInputText.text
        // Takes the last five characters of the field text, which can include a separator. Shorter
        // input is used whole.
        val paymentLastDigits = paymentMethod.toString().takeLast(5)
        textView.text = "${origin.cleanText}-${destination.cleanText} on ${dateText.cleanText}, $paymentLastDigits ..."

        binding.paymentInputLayout.startConstraint.visibility = View.GONE
        binding.cardFragmentContainer.removeAllViews()
    }


}
