/*
 * Bundles titles, price and cancellation texts, perks, CarlaPlusInfo entries and a GenericPrice
 * into one serializable value.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class CarlaPlusDetail(
    val selectedTitle: String,
    val deselectedTitle: String,
    val priceText: String,
    val cancelPolicyText: String,
    val perksList: List<String>,
    val info: List<CarlaPlusInfo>,
    val price: GenericPrice
) : Serializable
