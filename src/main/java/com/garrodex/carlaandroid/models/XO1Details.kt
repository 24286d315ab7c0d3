/*
 * Bundles product, user and optional flight, insurance and trip protection choices; a null
 * tripProtectionSelected is distinct from false.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class XO1Details(
    val product: CarRentalProduct,
    val userInfo: UserDetails,
    val flightNo: String?,
    val insuranceSelection: InsuranceSelection?,
    val tripProtectionSelected: Boolean?
) : Serializable
