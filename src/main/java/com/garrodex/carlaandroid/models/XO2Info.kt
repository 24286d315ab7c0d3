/*
 * Carries optional credit and 3DS info plus a mutable discount, and derives a credit check and a
 * formatted discount.
 */
package com.garrodex.carlaandroid.models

import com.garrodex.carlaandroid.utils.CurrencyUtils
import java.io.Serializable

data class XO2Info(
    val userCredit: GenericPrice?,
    val threeDSInfo: ThreeDSInfo?,
    var abandonedCardDiscount: GenericPrice? = null
) : Serializable {
    /**
     * False when credit is absent or exactly 0.0, so negative credit still counts.
     */
    val haveCredit: Boolean
        get() = userCredit != null && userCredit.price != 0.0

    val userCreditTotal: Double?
        get() = userCredit?.price

    val discountValue: String
        get() = CurrencyUtils.formattedLocalizedPrice(abandonedCardDiscount, 0)
}
