/*
 * Cancellation terms, eligibility and nullable credit terms; Gson reads JSON "message" into
 * errorMessage.
 */
package com.garrodex.carlaandroid.models.car

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CancellationTerms(
    val terms: String,
    val eligibleForCancellation: Boolean,
    val creditTerms: CreditTerms?,
    @SerializedName("message")
    val errorMessage: String?
): Serializable
