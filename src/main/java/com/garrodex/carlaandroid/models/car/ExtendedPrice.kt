/*
 * Computes a car rental's price breakdown from a RentalPrice, optional user credit in XO2Info and
 * a discount flag, then maps it to Android view visibilities. The init block sets the deposit
 * discount once. Every other value is a getter recomputed on each read, so changes to extra,
 * usable or xo2Info show up immediately. Pay-now and used-credit amounts share one case split on
 * discount and credit, and the totals build on them.
 */
package com.garrodex.carlaandroid.models.car

import android.view.View
import com.garrodex.carlaandroid.models.AncillaryQuotes
import com.garrodex.carlaandroid.models.PriceInfoItem
import com.garrodex.carlaandroid.models.RentalPrice
import com.garrodex.carlaandroid.models.XO2Info

data class ExtendedPrice(val rentalPrice: RentalPrice,
                         val extraRentalPrice: List<PriceInfoItem>?,
                         val underTwentyFiveMonthly: Boolean,
                         var xo2Info: XO2Info?,
                         var usable: Boolean,
                         val xo1Details: XO1Details?,
                         var selectedAncillaryQuotes: List<AncillaryQuotes>?) {
    /**
     * Takes price and extras from the product in xo1Details; a null under-25-monthly flag counts
     * as false.
     */
    constructor(xo1Details: XO1Details, xo2Info: XO2Info?, usable: Boolean, selectedAncillaryQuotes: List<AncillaryQuotes>?)
            : this(xo1Details.product.price,
            xo1Details.product.priceInfoExtras,
            xo1Details.isUnder25Monthly ?: false,
            xo2Info,
            usable,
            xo1Details,
            selectedAncillaryQuotes)

    enum class PriceState {
        NORMAL,
        DISCOUNTED,
        FULL_PREPAYMENT,
        FULL_PREPAYMENT_WITH_DISCOUNT
    }

    /**
     * Added to the full deposit in every pay-now amount, so set it before reading those.
     */
    var extra = 0.0
    var debitFeePrice = 0.0
    val discountAmount: Double?
    val haveCreditCurrency = xo2Info?.userCredit?.currency ?: " "

    init {
        // Full minus discounted deposit, or zero without a discounted deposit, so it is never null
        // and the !! reads below hold. Example: 100 full and 80 discounted gives 20.
        discountAmount = if (rentalPrice.discountedDeposit != null) {
            rentalPrice.fullDeposit - rentalPrice.discountedDeposit!!
        } else {
            0.0
        }
    }

    private val creditPrice: Double?
        get() = xo2Info?.userCredit?.price

    val whenBookedFeePrice: Double
        get() = rentalPrice.whenBookedFee ?: 0.0

    val currency: String
        get() = rentalPrice.currency

    // products without a type are priced as regular ones
    val grandTotal: Double
        get() {
            // A non-regular product type adds the when-booked fee on top of the pay-now and
            // counter amounts.
            return if ((xo1Details?.product?.extras?.productType ?: "REGULAR").contentEquals("REGULAR")) {
                payNowPrice + payAtCounterPrice
            } else {
                payNowPrice + payAtCounterPrice + whenBookedFeePrice
            }
        }

    val grandTotalWithCredit: Double
        get() = payNowPrice + payAtCounterPrice

    /**
     * Also true when usable is set on an undiscounted rental price, in which case discountAmount
     * can be zero.
     */
    val isDiscounted: Boolean get() {
        return rentalPrice.isDiscounted || usable
    }

    val haveCredit: Boolean
        get() = xo2Info?.haveCredit ?: false

    val haveCreditPrice: Double
        get() = creditPrice ?: 0.0

    val isFullyPrepaid: Boolean get() {
        // Treats a remainder below a tiny tolerance as zero to absorb floating point residue.
        return rentalPrice.remainder < 0.00001
    }

    /**
     * Uses the rental price's own full-prepayment flag, not isFullyPrepaid above; the visibility
     * getters switch on this state.
     */
    val priceState: PriceState
        get() = if (rentalPrice.isFullyPrepaid) {
            if (isDiscounted) {
                PriceState.FULL_PREPAYMENT_WITH_DISCOUNT
            } else {
                PriceState.FULL_PREPAYMENT
            }
        } else {
            if (isDiscounted) {
                PriceState.DISCOUNTED
            } else {
                PriceState.NORMAL
            }
        }
    val payNowTotalAmount: Double
        get() = extra + rentalPrice.fullDeposit

    val payNowTotalAmountBeforeDiscount: Double
        get() = payNowTotalAmount - discountAmount!!

    val payNowPrice: Double
        get() {
            // Credit comes off the discounted or plain pay-now total, and the result never drops
            // below zero. Example: extra 10, deposit 100, discount 20 and credit 50 give 110 minus
            // 20 minus 50, which is 40; a credit of 150 gives 0.
            return if (isDiscounted && !haveCredit) {
                payNowTotalAmountBeforeDiscount
            } else if (!isDiscounted && haveCredit && payNowTotalAmount > creditPrice ?: 0.0) {
                payNowTotalAmount - creditPrice!!
            }else if (!isDiscounted && haveCredit && payNowTotalAmount == creditPrice ?: 0.0) {
                 0.0
            }else if (!isDiscounted && haveCredit && payNowTotalAmount < creditPrice ?: 0.0) {
                0.0
            } else if (isDiscounted && haveCredit && payNowTotalAmountBeforeDiscount > creditPrice ?: 0.0) {
                payNowTotalAmountBeforeDiscount - creditPrice!!
            } else if (isDiscounted && haveCredit && payNowTotalAmountBeforeDiscount == creditPrice ?: 0.0) {
                0.0
            } else if (isDiscounted && haveCredit && payNowTotalAmountBeforeDiscount < creditPrice ?: 0.0) {
                0.0
            } else {
                payNowTotalAmount
            }
        }
    val usedCreditPrice: Double
        get() {

                // The credit actually spent is the smaller of the credit and the total it applies
                // to, or zero without credit: 50 in the example above, 90 with a credit of 150.
                return if (!isDiscounted || haveCredit) {
                    if (!isDiscounted && haveCredit && payNowTotalAmount > creditPrice ?: 0.0) {
                        creditPrice!!
                    }else if (!isDiscounted && haveCredit && payNowTotalAmount == creditPrice ?: 0.0) {
                        payNowTotalAmount
                    }else  if (!isDiscounted && haveCredit && payNowTotalAmount < creditPrice ?: 0.0) {
                        payNowTotalAmount
                    }else  if (isDiscounted && haveCredit && payNowTotalAmountBeforeDiscount > creditPrice ?: 0.0) {
                        creditPrice!!
                    } else if (isDiscounted && haveCredit && payNowTotalAmountBeforeDiscount == creditPrice ?: 0.0) {
                        payNowTotalAmountBeforeDiscount
                    } else if (isDiscounted && haveCredit && payNowTotalAmountBeforeDiscount < creditPrice ?: 0.0) {
                        payNowTotalAmountBeforeDiscount
                    } else {
                        0.0
                    }

                } else {
                    0.0
                }


    }

    val totalAfterOnlyDiscount: Double
        get() = grandTotal - discountAmount!!
    val payAtCounterPrice: Double
        get() = rentalPrice.remainder
    val rentalAmount: Double
        get() = payAtCounterPrice - (rentalPrice.taxesAndFees ?: 0.0)
    val prepaymentAmountAfterTaxes: Double
        get() = rentalPrice.actualDeposit - (rentalPrice.taxesAndFees ?: 0.0)

    val creditRowVisibility: Int
        get() = when {
            haveCredit -> View.VISIBLE
            else -> View.GONE
        }
    /**
     * Shown only in the two discounted states.
     */
    val discountRowVisibility: Int
        get() {
            return when (priceState) {
                PriceState.DISCOUNTED -> View.VISIBLE
                PriceState.FULL_PREPAYMENT_WITH_DISCOUNT -> View.VISIBLE
                else -> View.GONE
            }
        }
    val payAtCounterVisibility: Int
        get() {
            // Hidden whenever the rental is fully prepaid, discounted or not.
            return when (priceState) {
                PriceState.FULL_PREPAYMENT -> View.GONE
                PriceState.FULL_PREPAYMENT_WITH_DISCOUNT -> View.GONE
                else -> View.VISIBLE
            }
        }
}
