package com.garrodex.carlaandroid.ui.activities

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.affirm.android.Affirm
import com.braintreepayments.api.GooglePayListener
import com.garrodex.carlaandroid.databinding.ActivityBookingBinding
import com.garrodex.carlaandroid.models.AncillaryQuotes
import com.garrodex.carlaandroid.models.ReservationResponse
import com.garrodex.carlaandroid.models.car.CarRentalProduct
import com.garrodex.carlaandroid.models.car.XO1Details
import com.garrodex.carlaandroid.utils.CurrencyUtils
import com.garrodex.carlaandroid.utils.keyboard.KeyboardVisibilityEventListener

class BookingActivity : AppCompatActivity(),
    Affirm.CheckoutCallbacks,
    KeyboardVisibilityEventListener,
    GooglePayListener {
    private lateinit var binding: ActivityBookingBinding
    private lateinit var carBundle: CarRentalProduct
    /**
     * Read by updateDynamicPrice to choose which pay-now and grand-total figures to show. It is
     * set only by the credit switch listener.
     */
    private var isCarlaCashToggleChecked: Boolean = false
    private var isDiscounted: Discounted? = null
    /**
     * The pay-now amount last shown, kept for the prepayment popup.
     */
    private var prepaymentPopupPayNow: Double = 0.0

    /**
     * Shared state lives in the companion object, so it outlives any single activity instance and
     * is seen by every one.
     */
    companion object {
        var usedScanCard: Boolean = false
        var resResponse: ReservationResponse? = null
        var x01Details: XO1Details? = null
        /**
         * Defaults to "-1" until a search id is assigned.
         */
        var carSearchId: String = "-1"

        // Ancillary
        var selectedAncillaryQuotes: MutableList<AncillaryQuotes>? = mutableListOf()

        // Refreshes the price displays after the selected ancillaries change.
        private fun updateDynamicPrice(
            parent: BookingActivity,
            ancillaryQuotesList: List<AncillaryQuotes>,
        ) {
            // The extra charge is the plain sum of the selected quote prices; an empty list sets
            // it to 0.0, so totals fall back to the base rental.
            parent.extendedPrice.extra = ancillaryQuotesList.sumOf { it.price.price }
            // The shared list is cleared and refilled rather than reassigned, so any holder of
            // this same list instance sees the new selection. If the list is null, both calls are
            // skipped and the selection is not recorded here.
            selectedAncillaryQuotes?.clear()
            selectedAncillaryQuotes?.addAll(ancillaryQuotesList)
            val allSelectedAncillariesIds = ancillaryQuotesList.map { it.id }
            parent.xo1Details.selectedAncillaries = allSelectedAncillariesIds
            // These first three writes always run and assume credit is off; the branch below
            // overwrites pay-now and grand total when the credit toggle is on or a discount
            // applies.
            parent.setPriceText(
                parent.binding.priceDisplaysCard.payNowPriceText,
                parent.extendedPrice.payNowTotalAmount,
                parent.extendedPrice.currency,
            )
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
            // Must run after extendedPrice.extra is updated above, so every amount read here
            // already includes the new ancillary total.
            if (parent.isCarlaCashToggleChecked) {
                // Only the toggle-on path sets the credit choice here; the off path leaves
                // useCreditSelect unchanged.
                parent.useCreditSelect = UseCreditSelect.YES
                parent.model.useCreditSelect.value = parent.useCreditSelect
                // prepaymentPopupPayNow always tracks the pay-now figure shown, so the prepayment
                // popup matches the price on screen.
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
                    // Overrides the grand total just set above: pay-at-counter plus the
                    // pre-discount pay-now amount, formatted directly rather than through
                    // setPriceText.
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
            parent.setPriceText(
                parent.binding.priceDisplaysCard.rentalCarPriceText,
                parent.carBundle.price.total,
                parent.extendedPrice.currency,
            )
            // A new adapter and layout manager are attached on every refresh, replacing the
            // previous breakdown list.
            val priceBreakdownAdapter =
                PriceBreakDownAncillaryItemsAdapter(
                    ancillaryQuotesList,
                    parent.extendedPrice,
                )
            parent.binding.priceDisplaysCard.ancillaryItemsPriceBreakDown.layoutManager =
                LinearLayoutManager(parent)
            parent.binding.priceDisplaysCard.ancillaryItemsPriceBreakDown.adapter =
                priceBreakdownAdapter

            // The listener is replaced on each refresh. Its branches repeat the pricing logic
            // above, so a change to one must be mirrored in the other.
            parent.binding.carlaCashToggle.carlaCashSwitch.setOnCheckedChangeListener { _, checked ->
                if (checked) {
                    parent.isCarlaCashToggleChecked = true
                    parent.binding.priceDisplaysCard.carlaCashLayout.visibility = View.VISIBLE
                    // Unlike the ancillary refresh, the toggle-on path leaves
                    // prepaymentPopupPayNow and useCreditSelect unchanged.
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
                    // The credit layout is hidden with GONE, so it takes no space while credit is
                    // unused.
                    parent.binding.priceDisplaysCard.carlaCashLayout.visibility = View.GONE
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
                        // Overrides the grand total just set above, as in the ancillary refresh:
                        // pay-at-counter plus the pre-discount pay-now amount.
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
    }

    enum class Discounted {
        YES,
        NO,
    }

    enum class UseCreditSelect {
        YES,
        NO,
    }

    /**
     * Three cases for the wallet balance: more credit than the prepayment, less credit than the
     * prepayment, or no credit.
     */
    enum class WalletScenario {
        CreditsMoreThanPrep,
        CreditsLessThanPrep,
        NoCredits,
    }
}
