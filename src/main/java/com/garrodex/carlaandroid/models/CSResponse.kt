/*
 * Gson-parsed car search result holding policy texts, optional card info, the search id and
 * arguments, and the cars; JSON keys termsPartOne and termsPartTwo fill termsAndConditions and
 * refundPolicy.
 */
package com.garrodex.carlaandroid.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CSResponse(
        val strictCancellationPolicy: String,
        val flexibleCancellationPolicy: String,
        @SerializedName("termsPartOne") val termsAndConditions: String,
        @SerializedName("termsPartTwo") val refundPolicy: String,
        val paymentCardInfo: PaymentCardInfo?,
        val searchId: String,
        val searchArgs: CSArgs,
        val cars: List<CarRentalProduct>
) : Serializable
