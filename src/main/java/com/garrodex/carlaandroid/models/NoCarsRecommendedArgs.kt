/*
 * Bundles recommended-search inputs as a read-only serializable value whose properties are all
 * non-null and fixed at construction.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class NoCarsRecommendedArgs(
    val pickupDateTime: String,
    val dropOffDateTime: String,
    val pickupLocation: String,
    val dropOffLocation: String,
    val age: Int,
    val promoCode: String,
    val debitFriendly: Boolean,
    val parentSearchId: String
) : Serializable
