/*
 * Gson-parsed cancellation terms with optional credit terms, where JSON "message" fills
 * errorMessage; Serializable.
 */
package com.garrodex.carlaandroid.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CancellationTerms(
    val terms: String,
    val eligibleForCancellation: Boolean,
    val creditTerms: CreditTerms?,
    @SerializedName("message")
    val errorMessage: String?
) : Serializable
