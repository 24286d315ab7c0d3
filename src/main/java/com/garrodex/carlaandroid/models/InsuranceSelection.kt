/*
 * Records whether one quoted policy was chosen, flattened to plain values.
 */
package com.garrodex.carlaandroid.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class InsuranceSelection
(
    val broker:String,
    val reference:String,
    val policyCode:String,
    val price:Double,
    val selected:Boolean
) : Serializable {
    // Takes the price from totalAmount and the code from the nested policy, so cover amount and
    // display text are dropped.
    constructor(insuranceQuote: InsuranceQuote,selected:Boolean) : this(
        insuranceQuote.broker,
        insuranceQuote.reference,
        insuranceQuote.policy.code,
        insuranceQuote.totalAmount,
        selected
    )
}
