/*
 * Serializable reservation product with a name, image and supplier URLs, a total price in a
 * currency, and a product hash.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class ReservationProduct(val name: String,
                              val imageUrl: String,
                              val supplierUrl: String,
                              val totalPrice: Double,
                              val currency: String,
                              val productHash: String): Serializable
