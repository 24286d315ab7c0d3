/*
 * Bundles a mutable list of favorite rental products with terms-and-conditions and refund policy
 * text, serializable as one object.
 */
package com.garrodex.carlaandroid.models

import com.garrodex.carlaandroid.models.car.CarRentalProduct
import java.io.Serializable

data class FavoritesInfo(
    val favoriteList: ArrayList<CarRentalProduct>,
    val termsAndConditionsResponse: String,
    val refundPolicyResponse: String,
) : Serializable
