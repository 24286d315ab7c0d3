/*
 * Holds a car search response read with Gson; the JSON keys termsPartOne and termsPartTwo fill
 * termsAndConditions and refundPolicy, and the cars are grouped by area.
 */
package com.garrodex.carlaandroid.models.car

import com.google.gson.annotations.SerializedName
import com.garrodex.carlaandroid.models.Location
import com.garrodex.carlaandroid.models.PaymentCardInfo
import java.io.Serializable

data class DCSResponse(
    val strictCancellationPolicy: String,
    val flexibleCancellationPolicy: String,
    @SerializedName("termsPartOne") val termsAndConditions: String,
    @SerializedName("termsPartTwo") val refundPolicy: String,
    val paymentCardInfo: PaymentCardInfo?,
    val searchId: String,
    val searchArgs: CSArgs,
    val cars: List<CarWithAreaInfo>,
    val locationInfo: Location
) : Serializable
