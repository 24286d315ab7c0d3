package com.garrodex.carlaandroid.utils

import com.garrodex.carlaandroid.models.XO2Info
import com.garrodex.carlaandroid.models.car.ExtendedPrice

/**
 * Tells which of the four payment cases a booking is in: whether the user has credit to spend
 * (from the XO2 info) and whether the price is discounted.
 */
class CreditDiscountStatusManager(private val xo2Info: XO2Info?, private val extendedPrice: ExtendedPrice) {

    enum class Status {
        YesCreditNoDiscount, NoCreditYesDiscount, YesCreditYesDiscount, NoCreditNoDiscount
    }

    val status: Status
        get() {
            val haveCredit = xo2Info?.haveCredit == true
            val isDiscounted = extendedPrice.isDiscounted
            return when {
                haveCredit && isDiscounted -> Status.YesCreditYesDiscount
                haveCredit -> Status.YesCreditNoDiscount
                isDiscounted -> Status.NoCreditYesDiscount
                else -> Status.NoCreditNoDiscount
            }
        }
}
