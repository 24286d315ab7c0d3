/*
 * Wraps an XO1Details with payment data (payment type, credits used, a ThreeDSResponse and three
 * nullable flags) in one Serializable record.
 */
package com.garrodex.carlaandroid.models.car

import com.google.gson.annotations.SerializedName
import com.garrodex.carlaandroid.models.GenericPrice
import com.garrodex.carlaandroid.models.ThreeDSResponse
import com.garrodex.carlaandroid.models.hotel.PaymentType

import java.io.Serializable

data class XO2Details(
    val xo1Details: XO1Details,
    @SerializedName("paymentOption")
    val paymentType: PaymentType,
    var creditsUsed: GenericPrice?,
    val threeDSResponse: ThreeDSResponse?,
    var isBNPL: Boolean?,
    var loadIntoWallet: Boolean?,
    var isCarlaPlusSelected: Boolean?) : Serializable
