/*
 * Turns a hotel price, an optional car price, a stay date pair and payment terms into the amounts
 * and view visibilities of a price summary. Each property is a getter recomputed from the
 * constructor fields on every read. Deposits make up the pay-now amount and remainders the
 * pay-at-counter amount, and grandTotal adds the two.
 */
package com.garrodex.carlaandroid.models.hotel

import android.content.Context
import android.view.View

import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.PriceInfoItem
import com.garrodex.carlaandroid.models.RentalPrice
import com.garrodex.carlaandroid.models.car.CarRentalProduct
import com.garrodex.carlaandroid.models.car.PriceInfoDetail
import com.garrodex.carlaandroid.utils.TimeUtils

import java.io.Serializable
import java.util.Date

data class ExtendedHotelPrice(
        val price: RentalPrice,
        val dateTimePair: Pair<Date, Date>,
        val paymentTerms: List<PriceInfoItem>,
        val carPrice: RentalPrice?
) : Serializable {
    /**
     * A null car product gives a null carPrice, so every car term below adds zero.
     */
    constructor(hotelProduct: HotelProduct, dateTimePair: Pair<Date, Date>, carProduct: CarRentalProduct?)
            : this(hotelProduct.price, dateTimePair, hotelProduct.paymentTerms, carProduct?.price)

    val days: Int
        get() = TimeUtils.daysInBetween(dateTimePair)
    val daysInString: String
        get() = "$days"
    val dailyPrice: Double
        get() = price.dailyPrice(dateTimePair)
    val payNowTotalAmount: Double
        get() = price.fullDeposit + (carPrice?.fullDeposit ?: 0.0)

    /**
     * Subtracts the discount from the combined deposit: 150 less a discount of 30 gives 120, and a
     * null discount leaves the total unchanged.
     */
    private val payNowTotalAmountBeforeDiscount: Double
        get() {
            return payNowTotalAmount - (discountAmount ?: 0.0)
        }

    val discountAmount: Double?
        get() {
            // With a car discounted deposit, the result is combined full minus combined discounted
            // deposits; if the hotel has no discounted deposit, its full deposit is used in its
            // place.
            return if (carPrice?.discountedDeposit != null) {
                val carDiscountedDeposit = carPrice.discountedDeposit
                var combinedDiscountedDeposit: Double? = null
                if (carDiscountedDeposit != null) {
                    combinedDiscountedDeposit = carDiscountedDeposit + (price.discountedDeposit ?: price.fullDeposit)
                }
                val combinedFullDeposit = carPrice.fullDeposit + (price.fullDeposit)
                // Example: car discounted 40 plus hotel discounted 80 gives 120, against a
                // combined full deposit of 150, so the discount is 30.
                combinedFullDeposit - (combinedDiscountedDeposit ?: 0.0)
            } else {
                if (price.discountedDeposit != null) {
                    // Hotel-only case: full 100 and discounted 80 give 20, and no discounted
                    // deposit yields null.
                    price.fullDeposit - (price.discountedDeposit!!)
                } else null
            }
        }
    val currency: String
        get() = price.currency
    val grandTotal: Double
        get() = payNowPrice + payAtCounterPrice

    /**
     * Comes from the prices' own flags, not from discountAmount, so it can be true while the
     * discount is null.
     */
    val isDiscounted: Boolean
        get() = (price.isDiscounted
                || carPrice != null && carPrice.isDiscounted)

    /**
     * Treats any hotel remainder below 0.00001 as zero, absorbing floating-point residue, and
     * ignores the car remainder.
     */
    private val isFullyPrepaid: Boolean
        get() {
            val remainder = price.remainder ?: 0.0
            return remainder < 0.00001
        }

    /**
     * Reads only the hotel price's flags, so the car price never changes the state or the rows it
     * drives.
     */
    private val priceState: PriceState
        get() {
            return if (price.isFullyPrepaid) {
                if (price.isDiscounted) PriceState.FULL_PREPAYMENT_WITH_DISCOUNT
                else PriceState.FULL_PREPAYMENT
            } else {
                if (price.isDiscounted) PriceState.DISCOUNTED
                else PriceState.NORMAL
            }
        }

    /**
     * When discounted, the deposit total less the discount is due now, otherwise the full deposit
     * total.
     */
    val payNowPrice: Double
        get() = if (isDiscounted) payNowTotalAmountBeforeDiscount else payNowTotalAmount

    val payAtCounterPrice: Double
        get() = (price.remainder) + (carPrice?.remainder ?: 0.0)

    val discountRowVisibility: Int
        get() = if (priceState != PriceState.DISCOUNTED
                && priceState != PriceState.FULL_PREPAYMENT_WITH_DISCOUNT) View.GONE else View.VISIBLE

    val payAtCounterVisibility: Int
        get() = if (priceState != PriceState.FULL_PREPAYMENT
                && priceState != PriceState.FULL_PREPAYMENT_WITH_DISCOUNT) View.VISIBLE else View.GONE

    /**
     * The title follows the local tolerance check, which is separate from the price.isFullyPrepaid
     * that priceState uses.
     */
    fun setupPriceInfoDetails(context: Context): PriceInfoDetail {
        val strRes = if (isFullyPrepaid) R.string.hotel_info_fully_prepaid else R.string.info_title_pay_partial
        return PriceInfoDetail(context.getString(strRes), "", paymentTerms)
    }

    enum class PriceState {
        NORMAL, DISCOUNTED, FULL_PREPAYMENT, FULL_PREPAYMENT_WITH_DISCOUNT
    }
}
