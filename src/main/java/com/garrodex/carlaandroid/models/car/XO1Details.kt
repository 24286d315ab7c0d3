/*
 * Gathers a car product, user details, an optional flight number and the ancillary and under-25
 * choices into one Serializable record, which XO2Details wraps.
 */
package com.garrodex.carlaandroid.models.car

import com.garrodex.carlaandroid.models.AncillaryQuotes
import com.garrodex.carlaandroid.models.UserDetails

import java.io.Serializable

data class XO1Details(
    val product: CarRentalProduct,
    val userInfo: UserDetails,
    val flightNo: String?,
    var selectedAncillaries: List<String>?,
    val selectedAncillaryInfo: List<AncillaryQuotes>?,
    val under25Purchased: Boolean?,
    val isUnder25Monthly: Boolean?) : Serializable
