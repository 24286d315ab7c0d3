/*
 * Bundles a broker's insurance quote, including its amounts, display text and RCPolicy, so the
 * whole quote can be serialized.
 */
package com.garrodex.carlaandroid.models.car

import java.io.Serializable

data class InsuranceQuote(
    val broker: String,
    val reference: String,
    val totalAmount: Double,
    val insuranceCoverAmount: Double?,
    val dailyAmountFormatted: String,
    val disclaimer: String,
    val poweredByLogo: String,
    val policy: RCPolicy
) : Serializable
