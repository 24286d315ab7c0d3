/*
 * Search result whose JSON keys termsPartOne and termsPartTwo map through Gson to the renamed
 * properties, pairing the CSArgs behind the search with the returned cars.
 */
package com.garrodex.carlaandroid.models.car

import com.google.gson.annotations.SerializedName
import com.garrodex.carlaandroid.models.PaymentCardInfo
import java.io.Serializable

data class CSResponse(
    val strictCancellationPolicy: String,
    val flexibleCancellationPolicy: String,
    @SerializedName("termsPartOne")
    val termsAndConditions: String,
    @SerializedName("termsPartTwo")
    val refundPolicy: String,
    val paymentCardInfo: PaymentCardInfo?,
    val searchId: String,
    val searchArgs: CSArgs,
    val cars: List<CarRentalProduct>
): Serializable
