/*
 * Serializable offer with a title, subtitle, monthly and annual prices, currency and optional
 * symbol, highlight texts and an optional discount.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class UnderTwentyFive (
    var title : String,
    var subtitle : String,
    var monthlyPrice : Double,
    var annualyPrice : Double,
    var currency : String,
    var currencySymbol: String?,
    val offerHighlight : String,
    val activeHighlight : String,
    val discount : Double? ,
) : Serializable
