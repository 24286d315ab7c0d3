/*
 * Combines a rental price with optional insurance and trip protection quotes to work out the
 * amounts and view visibilities for a price summary. Selected add-ons feed the private extra sum,
 * which is added to either the actual or the full deposit to give the pay-now figures. grandTotal
 * then adds the counter remainder on top. A price state built from the rental price's prepaid and
 * discount flags decides which rows are visible. setupPriceInfoDetails turns the same data into
 * localized breakdown items, logging and skipping any section that throws.
 */
package com.garrodex.carlaandroid.models

import android.content.Context
import android.view.View

import com.garrodex.carlaandroid.R

import app.core.common.util.ErrorLogger
import app.core.common.util.JsonHelper
import app.core.common.util.asPriceString

data class ExtendedPrice(
    val rentalPrice: RentalPrice,
    val extraRentalPrice: List<PriceInfoItem>?,
    val insuranceQuote: InsuranceQuote?,
    val tripProtectionQuote: TripProtectionQuote?,
    val isInsuranceSelected: Boolean,
    val tripProtectionSelected: Boolean
) {
    enum class PriceState {
        NORMAL,
        DISCOUNTED,
        FULL_PREPAYMENT,
        FULL_PREPAYMENT_WITH_DISCOUNT
    }

    /**
     * Maps a checkout details object into the primary fields; a missing insurance selection or
     * trip protection flag counts as not selected, so the matching quote adds nothing to extra.
     */
    constructor(xo1Details: XO1Details, insuranceQuote: InsuranceQuote?) : this(
        rentalPrice = xo1Details.product.price,
        extraRentalPrice = xo1Details.product.priceInfoExtras,
        insuranceQuote = insuranceQuote,
        tripProtectionQuote = xo1Details.product.extras.tripProtectionQuote,
        isInsuranceSelected = xo1Details.insuranceSelection?.selected ?: false,
        tripProtectionSelected = xo1Details.tripProtectionSelected ?: false
    )

    val currency: String
        get() = rentalPrice.currency

    val isDiscounted: Boolean
        get() = rentalPrice.isDiscounted

    /**
     * Visible for both discounted states, so a fully prepaid discounted price still shows the
     * discount row.
     */
    val discountRowVisibility
        get() = if (priceState == PriceState.DISCOUNTED || priceState == PriceState.FULL_PREPAYMENT_WITH_DISCOUNT)
            View.VISIBLE
        else
            View.GONE

    /**
     * Hidden in both fully prepaid states, discounted or not, and visible otherwise.
     */
    val payAtCounterVisibility
        get() = if (priceState == PriceState.FULL_PREPAYMENT || priceState == PriceState.FULL_PREPAYMENT_WITH_DISCOUNT)
            View.GONE
        else
            View.VISIBLE

    val payAtCounterPrice: Double
        get() = rentalPrice.remainder

    val discountAmount: Double?
        get() {
            // With no discounted deposit the result is 0.0 rather than null; for example,
            // fullDeposit 120 and discountedDeposit 100 give 20.0.
            val discountedDeposit = rentalPrice.discountedDeposit ?: return 0.0
            return rentalPrice.fullDeposit - discountedDeposit.toDouble()
        }

    /**
     * When discounted, this reports the pre-discount total of full deposit plus extras, not
     * payNowTotalAmount, which is built from the actual deposit.
     */
    val payNowPrice: Double
        get() = if (isDiscounted) payNowTotalAmountBeforeDiscount else payNowTotalAmount

    /**
     * Treats any remainder below 0.00001 as zero; only the title choice in setupPriceInfoDetails
     * reads this, while priceState uses rentalPrice.isFullyPrepaid instead.
     */
    private val isFullyPrepaid: Boolean
        get() = rentalPrice.remainder < 0.00001

    private val priceState: PriceState
        get() {
            return if (rentalPrice.isFullyPrepaid) {
                if (rentalPrice.isDiscounted) {
                    PriceState.FULL_PREPAYMENT_WITH_DISCOUNT
                } else {
                    PriceState.FULL_PREPAYMENT
                }
            } else {
                if (rentalPrice.isDiscounted) {
                    PriceState.DISCOUNTED
                } else {
                    PriceState.NORMAL
                }
            }
        }

    /**
     * For example, remainder 200, actualDeposit 100 and a selected insurance quote of 30 give 200
     * + 130 = 330.
     */
    val grandTotal: Double
        get() {
            return rentalPrice.remainder + payNowTotalAmount
        }


    private val payNowTotalAmountBeforeDiscount: Double
        get() = rentalPrice.fullDeposit + extra

    val payNowTotalAmount: Double
        get() = rentalPrice.actualDeposit + extra

    /**
     * An add-on counts only when it is both selected and quoted, so selected insurance of 30 with
     * unselected trip protection of 10 yields 30.
     */
    private val extra: Double
        get() {
            var addedAmount = 0.0
            if (isInsuranceSelected) {
                if (insuranceQuote != null) {
                    addedAmount += insuranceQuote.totalAmount
                }
            }

            if (tripProtectionSelected) {
                if (tripProtectionQuote != null) {
                    addedAmount += tripProtectionQuote.price
                }
            }
            return addedAmount
        }

    fun setupPriceInfoDetails(context: Context): PriceInfoDetail {
        var payNowTotalAmount = ""
        val extraDeposits = mutableListOf<PriceInfoItem>()
        // Each section sits in its own try block, so a failing string lookup or format is logged
        // with this price serialized as JSON and the remaining items are still built. Items keep
        // the order prepayment, insurance, trip protection, then extras.
        try {
            extraDeposits.add(PriceInfoItem(context.getString(R.string.prepayment_header), context.getString(R.string.prepayment_description, rentalPrice.actualDeposit.asPriceString(currency))))
        } catch (failure: Exception) {
            ErrorLogger.logError("PriceInfoDetails", failure, mapOf("extendedPrice" to JsonHelper.gson.toJson(this)))
        }
        try {
            if (isInsuranceSelected) {
                if (insuranceQuote != null) {
                    // For one specific broker value, the broker name is left out of the format
                    // arguments, so the two description strings take different placeholder lists.
                    val inclusionItems = if (insuranceQuote.broker == "Carla-Insurance") {
                        String.format(context.getString(R.string.insurance_description_carla),
                            insuranceQuote.totalAmount.asPriceString(currency)
                            , insuranceQuote.policy.name
                        )
                    } else {
                        String.format(context.getString(R.string.insurance_description),
                            insuranceQuote.totalAmount.asPriceString(currency)
                            , insuranceQuote.broker
                            , insuranceQuote.policy.name
                        )
                    }
                    extraDeposits.add(PriceInfoItem(context.getString(R.string.insurance_header), inclusionItems))
                }
            }
        } catch (failure: Exception) {
            ErrorLogger.logError("PriceInfoDetails", failure, mapOf("extendedPrice" to JsonHelper.gson.toJson(this)))
        }
        try {
            if (tripProtectionSelected) {
                if (tripProtectionQuote != null) {
                    val inclusionItems = String.format(context.getString(R.string.trip_protection_description), tripProtectionQuote.priceLocalized, tripProtectionQuote.title)
                    extraDeposits.add(PriceInfoItem(tripProtectionQuote.title, inclusionItems))
                }
            }
        } catch (failure: Exception) {
            ErrorLogger.logError("PriceInfoDetails", failure, mapOf("extendedPrice" to JsonHelper.gson.toJson(this)))
        }
        try {
            extraRentalPrice?.let { extraDeposits.addAll(extraRentalPrice) }
        } catch (failure: Exception) {
            ErrorLogger.logError("PriceInfoDetails", failure, mapOf("extendedPrice" to JsonHelper.gson.toJson(this)))
        }
        var priceInfoTitle = ""
        try {
            priceInfoTitle = if (isFullyPrepaid) {
                context.getString(R.string.info_title_fully_prepaid)
            } else {
                context.getString(R.string.info_title_pay_partial)
            }
        } catch (failure: Exception) {
            ErrorLogger.logError("PriceInfoDetails", failure, mapOf("extendedPrice" to JsonHelper.gson.toJson(this)))
            // If the title cannot be resolved, the method returns early with an empty title and an
            // empty subtitle, skipping the subtitle step but keeping the items gathered so far.
            return PriceInfoDetail(priceInfoTitle, payNowTotalAmount, extraDeposits)
        }
        try {
            // Reads the property payNowTotalAmount through this, not the local string of the same
            // name that receives the result.
            payNowTotalAmount = String.format(context.getString(R.string.info_subtitle), this.payNowTotalAmount.asPriceString(currency))
        } catch (failure: Exception) {
            ErrorLogger.logError("PriceInfoDetails", failure, mapOf("extendedPrice" to JsonHelper.gson.toJson(this)))
        }
        return PriceInfoDetail(priceInfoTitle, payNowTotalAmount, extraDeposits)
    }
}
