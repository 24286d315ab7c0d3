package com.garrodex.carlaandroid.ui.activities

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.affirm.android.Affirm
import com.braintreepayments.api.GooglePayListener
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.ActivityBookingBinding
import com.garrodex.carlaandroid.utils.CreditDiscountStatusManager
import com.garrodex.carlaandroid.utils.FRC
import com.garrodex.carlaandroid.utils.keyboard.KeyboardVisibilityEvent
import com.garrodex.carlaandroid.utils.keyboard.KeyboardVisibilityEventListener

class BookingActivity :
AppCompatActivity(),
Affirm.CheckoutCallbacks, KeyboardVisibilityEventListener, GooglePayListener
{
    private var walletScenario: WalletScenario? = null
    private var isDiscounted : Discounted? = null
    private var prepaymentPopupPayNow: Double = 0.0
    private var isPaymentFieldOnTop: Boolean = false

    private lateinit var binding: ActivityBookingBinding

    enum class WalletScenario {CreditsMoreThanPrep, CreditsLessThanPrep, NoCredits }

    enum class UseCreditSelect{YES,NO}

    enum class Discounted {YES,NO}

    private fun setScenarioAndKeyboardListener() {
        KeyboardVisibilityEvent.setEventListener(this, this)

        // Zero credit means NoCredits. Credit equal to the pay-now total counts as
        // CreditsMoreThanPrep, not CreditsLessThanPrep.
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

        // The texts are set only after walletScenario and isDiscounted are assigned for this
        // price.
        setLayoutTexts()
    }

    private fun setLayoutTexts() {
        // A missing product type counts as REGULAR, so the when-booked fee lines stay hidden.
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
            binding.priceDisplaysCard.whenBookedFeeInfoButton.setOnClickListener { onWhenBookedFeeInfoClick(this, it) }
        }

        when (statusManager.status) {
            CreditDiscountStatusManager.Status.YesCreditNoDiscount -> {
                setUseCreditSelect(UseCreditSelect.YES)
                prepaymentPopupPayNow = extendedPrice.payNowPrice
                // L/R price
                setPriceText(binding.priceBreakdownDisplaysCard.payNowPriceText, extendedPrice.payNowPrice, extendedPrice.currency)
                // The breakdown grand total adds the debit fee, while the popup total on the
                // matching line below leaves it out.
                setPriceText(binding.priceBreakdownDisplaysCard.grandTotal, extendedPrice.grandTotalWithCredit + extendedPrice.debitFeePrice, extendedPrice.currency)
                // Price popup
                setPriceText(binding.priceDisplaysCard.payNowPriceText, extendedPrice.payNowPrice, extendedPrice.currency)
                setPriceText(binding.priceDisplaysCard.grandTotal, extendedPrice.grandTotalWithCredit, extendedPrice.currency)
            }

            // This branch leaves prepaymentPopupPayNow unchanged, so it keeps whatever value it
            // already had, starting from 0.0.
            CreditDiscountStatusManager.Status.NoCreditYesDiscount -> {
                setUseCreditSelect(UseCreditSelect.NO)
                // L/R price
                setPriceText(binding.priceBreakdownDisplaysCard.payNowPriceText, extendedPrice.payNowPrice, extendedPrice.currency)
                setPriceText(binding.priceBreakdownDisplaysCard.grandTotal, extendedPrice.grandTotal + extendedPrice.debitFeePrice, extendedPrice.currency)

                // With no credit applied, the credit rows are hidden in both the breakdown and the
                // popup.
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
                // With no credit and no discount, the popup and both pay-now texts use
                // payNowTotalAmount instead of payNowPrice.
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

        // The card background is paired with the wallet card. The bottom-edge variant is used only
        // when the load-into-wallet card is shown beneath it.
        if (FRC.shouldShowLoadIntoWalletXO2) {
            loadIntoWalletImp()
            binding.priceDisplaysCard.displayPriceLayout.setBackgroundResource(R.drawable.grey_border_12_bottom_card_price_display)
        } else {
            binding.priceDisplaysCard.displayPriceLayout.setBackgroundResource(R.drawable.grey_border_12_card_price_display)
            binding.loadIntoWalletCardLayout.visibility = View.GONE
        }

        // Designs "2" and "3" put the payment method section where the Carla Plus section was
        if (FRC.alternativeModulerDesignsForXO1AndXO2 == "2" || FRC.alternativeModulerDesignsForXO1AndXO2 == "3") {
            // This records whether the payment section was moved above the Carla Plus section, so
            // later code can follow the reordered layout.
            isPaymentFieldOnTop = true
            binding.reservationDetailsLayout.visibility = View.GONE
            val carlaPlusLayout = binding.carlaPlusLayout
            val paymentMethodLayout = binding.paymentMethodLayout
            // Both indices are read before any removal, because each removeView shifts the
            // positions of later children.
            val carlaPlusLayoutIndex = binding.parentLayout.indexOfChild(carlaPlusLayout)
            val paymentMethodLayoutIndex = binding.parentLayout.indexOfChild(paymentMethodLayout)
            binding.parentLayout.removeView(carlaPlusLayout)
            binding.parentLayout.removeView(paymentMethodLayout)
            // Re-inserting at the lower index first keeps the second index valid when the Carla
            // Plus section comes first. For example, Carla Plus at 2 and payment at 5: after both
            // removals, payment goes back in at 2 and Carla Plus at 5, so the two swap places.
            binding.parentLayout.addView(paymentMethodLayout,carlaPlusLayoutIndex)
            binding.parentLayout.addView(carlaPlusLayout, paymentMethodLayoutIndex)
        }
        else {
            isPaymentFieldOnTop = false
        }
    }

}
