/*
 * Serializable rental price breakdown whose derived values prefer each discounted amount when
 * present and fall back to the full one. The prepaid, discount and per-day figures all build on
 * those fallbacks.
 */
package com.garrodex.carlaandroid.models

import com.garrodex.carlaandroid.utils.FRC
import com.garrodex.carlaandroid.utils.TimeUtils
import java.io.Serializable
import java.util.Date

data class RentalPrice(
    val fullDeposit: Double,
    var discountedDeposit: Double? = null,
    val remainder: Double,
    val currency: String,
    val whenBookedFee: Double?,
    val taxesAndFees: Double?,
    val subtotal: Double,
    val total: Double,
    val discountedTotal: Double?,
    val discountedSubtotal: Double?
) : Serializable {
    val actualDeposit get() = discountedDeposit ?: fullDeposit
    val actualTotal get() = discountedTotal ?: total
    val actualSubtotal get() = discountedSubtotal ?: subtotal

    /**
     * True when the deposit covers the total within a tiny tolerance; e.g. total 100 and deposit
     * 100 give 0, so true, and a deposit above the total also counts.
     */
    val isFullyPrepaid get() = (actualTotal - actualDeposit) < 0.000000001
    /**
     * Judged only from the deposit: a null or zero discountedDeposit reads as not discounted, even
     * when discountedTotal is set.
     */
    val isDiscounted get() = (discountedDeposit ?: 0.0) > 0.0
    val fullPrice get() = fullDeposit + remainder
    /**
     * FRC.addTaxesAndFeesXo2 picks subtotal over total; e.g. a subtotal of 300 over 3 days gives
     * 100.
     */
    fun dailyPrice(dates: Pair<Date, Date>): Double =
        (if (FRC.addTaxesAndFeesXo2) actualSubtotal else actualTotal) / TimeUtils.daysInBetween(dates)

    val hdServTotalPrice get() = actualDeposit + remainder + (whenBookedFee ?: 0.0)

    /**
     * A dayCount of 0 yields Infinity, or NaN for a zero price, since this is floating-point
     * division.
     */
    fun dailyPrice(dayCount: Int): Double =
        (if (FRC.addTaxesAndFeesXo2) actualSubtotal else actualTotal) / dayCount
}
