/*
 * Holds a promotion name and message, with a discount rate that may be null.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class PromoDetails(
    val name: String,
    val discountRate: Double?,
    val message: String
) : Serializable
