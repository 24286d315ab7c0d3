/*
 * Holds shipping address, provider, delivery date and an issued flag as Serializable data.
 */
package com.garrodex.carlaandroid.models.carla_card

import java.io.Serializable

data class ShippingResponse(
    val shippingAddress: String,
    val shippingProvider: String,
    val deliveryDate: String,
    val issued: Boolean
) : Serializable
