/*
 * Holds one broker's insurance quote; it and its nested RCPolicy are both Serializable, so the
 * whole quote can be serialized.
 */
package com.garrodex.carlaandroid.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class InsuranceQuote
(
    val broker: String,
    val reference: String,
    val totalAmount: Double,
    val insuranceCoverAmount: Double?,
    val dailyAmountFormatted: String,
    val disclaimer: String,
    val poweredByLogo: String,
    val policy: RCPolicy
) : Serializable
