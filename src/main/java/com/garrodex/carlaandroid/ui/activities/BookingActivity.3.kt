package com.garrodex.carlaandroid.ui.activities

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.affirm.android.Affirm
import com.braintreepayments.api.GooglePayListener
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.ActivityBookingBinding
import com.garrodex.carlaandroid.utils.CurrencyUtils
import com.garrodex.carlaandroid.utils.keyboard.KeyboardVisibilityEventListener

/**
 * Booking screen that receives Affirm checkout results, keyboard visibility changes and Google Pay
 * events, and keeps the wallet switch, credit rows and price texts consistent with each other.
 */
class BookingActivity : AppCompatActivity(), Affirm.CheckoutCallbacks,
    KeyboardVisibilityEventListener, GooglePayListener {

    private lateinit var binding: ActivityBookingBinding

    /**
     * Holds the pay-now amount currently shown, so the prepayment popup matches the price text.
     * Each branch of the switch handler overwrites it.
     */
    private var prepaymentPopupPayNow = 0.0

    enum class WalletScenario {
        CreditsMoreThanPrep,
        CreditsLessThanPrep,
        NoCredits
    }
    private lateinit var walletScenario: WalletScenario
    private var loadIntoWallet = false

    enum class UseCreditSelect {
        YES,
        NO
    }

    private fun onPayWhenBookedInfoClick(view: View?) = showPayWhenBookedInfo()

    /**
     * walletScenario must be assigned before this runs, otherwise the lateinit read throws.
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

        // setOnCheckedChangeListener replaces any earlier listener, so calling this again does not
        // stack handlers.
        binding.loadIntoWalletCard.walletSwitch.setOnCheckedChangeListener { _, isChecked ->
            walletSwitchChangedResult(isChecked)
        }
    }

    /**
     * Handles the summary card in the first block and the breakdown card in the second. The
     * waitlist and Carla Plus checks run last, so any text they set wins over the earlier writes.
     */
    private fun walletSwitchChangedResult(isChecked: Boolean) {
        val creditLayout = binding.priceDisplaysCard.creditLayout

        val creditBreakdownLayout = binding.priceBreakdownDisplaysCard.creditLayout
        val creditBreakdownLayoutActual = binding.priceBreakdownDisplaysCard.creditLayoutExtend
        when {
            isChecked -> {
                // Every extendedPrice!! below throws if the price has not loaded yet.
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
                // This runs after the scenario branch, so the value that stays is YES in every
                // scenario, including NoCredits.
                useCreditSelect = UseCreditSelect.YES
                model.useCreditSelect.value = useCreditSelect
                binding.priceBreakdownDisplaysCard.creditLayout.visibility = View.VISIBLE


                prepaymentPopupPayNow = extendedPrice!!.payNowPrice
                setPriceText(binding.priceBreakdownDisplaysCard.payNowPriceText, extendedPrice!!.payNowPrice, extendedPrice!!.currency)

                // The breakdown total adds the debit fee, but the summary total at the next
                // grandTotal write does not.
                setPriceText(binding.priceBreakdownDisplaysCard.grandTotal, extendedPrice!!.grandTotalWithCredit + extendedPrice!!.debitFeePrice, extendedPrice!!.currency)

                binding.priceDisplaysCard.creditLayout.visibility = View.VISIBLE
                prepaymentPopupPayNow = extendedPrice!!.payNowPrice
                setPriceText(binding.priceDisplaysCard.payNowPriceText, extendedPrice!!.payNowPrice, extendedPrice!!.currency)

                setPriceText(binding.priceDisplaysCard.grandTotal, extendedPrice!!.grandTotalWithCredit, extendedPrice!!.currency)
            }
            !isChecked -> {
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

                // Discounted prices show the amount before the discount as pay now, and the grand
                // total is rebuilt from counter plus pre-discount pay now.
                if (extendedPrice!!.isDiscounted) {
                    prepaymentPopupPayNow = extendedPrice!!.payNowTotalAmountBeforeDiscount
                    setPriceText(binding.priceBreakdownDisplaysCard.payNowPriceText, extendedPrice!!.payNowTotalAmountBeforeDiscount, extendedPrice!!.currency)

                    setPriceText(binding.priceBreakdownDisplaysCard.grandTotal, extendedPrice!!.payNowPrice + extendedPrice!!.debitFeePrice, extendedPrice!!.currency)
                    // This overwrites the text set on the previous line, so only this sum is
                    // visible. For example, counter 60, pre-discount 50 and fee 2 show 112.
                    binding.priceBreakdownDisplaysCard.grandTotal.text = CurrencyUtils.formattedLocalizedPrice(extendedPrice!!.payAtCounterPrice + extendedPrice!!.payNowTotalAmountBeforeDiscount  + extendedPrice!!.debitFeePrice, extendedPrice!!.currency)


                    setPriceText(binding.priceDisplaysCard.payNowPriceText, extendedPrice!!.payNowTotalAmountBeforeDiscount, extendedPrice!!.currency)

                    setPriceText(binding.priceDisplaysCard.grandTotal, extendedPrice!!.payNowPrice, extendedPrice!!.currency)
                    // This overwrites the previous setPriceText on the same view, so the summary
                    // shows counter plus pre-discount pay now, with no fee.
                    binding.priceDisplaysCard.grandTotal.text = CurrencyUtils.formattedLocalizedPrice(extendedPrice!!.payAtCounterPrice + extendedPrice!!.payNowTotalAmountBeforeDiscount, extendedPrice!!.currency)
                }
                else {
                    prepaymentPopupPayNow = extendedPrice!!.payNowTotalAmount
                    setPriceText(binding.priceBreakdownDisplaysCard.payNowPriceText, extendedPrice!!.payNowTotalAmount, extendedPrice!!.currency)
                    // For example, pay now 40, counter 60 and fee 2 show 102 here, while the
                    // summary grand total below shows 100.
                    setPriceText(binding.priceBreakdownDisplaysCard.grandTotal, extendedPrice!!.payNowTotalAmount + extendedPrice!!.payAtCounterPrice + extendedPrice!!.debitFeePrice, extendedPrice!!.currency)

                    setPriceText(binding.priceDisplaysCard.payNowPriceText, extendedPrice!!.payNowTotalAmount, extendedPrice!!.currency)
                    setPriceText(binding.priceDisplaysCard.grandTotal, extendedPrice!!.payNowTotalAmount + extendedPrice!!.payAtCounterPrice, extendedPrice!!.currency)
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
                        // Sets the same strings the first pass already set for NoCredits.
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
            // Runs after the price texts are written, so any waitlist fee text it sets stays
            // visible.
            setTextIfHaveWaitlListFee()
        }

        //carla plus
        val creditPrice = extendedPrice?.xo2Info?.userCredit?.price ?: 0.0
        // A missing pay-now price counts as 0, so any non-negative credit passes. Applies only
        // when the switch is on and Carla Plus was applied. Its wallet text replaces the scenario
        // text set above.
        if (creditPrice >= (extendedPrice?.payNowPrice ?: 0.0) && model.applyCarlaPlusClicked.value == true && isChecked) {
            if (model.carlaPlusInfo.value != null) {
                setLoadIntoWalletFields(R.string.pay_carla_wallet, R.string.carlacash_usercredits_greater_than_paynow)
            }
        }
    }
}
