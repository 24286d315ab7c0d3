/*
 * Holds the car search inputs as one mutable, Java-serializable value; being a data class gives it
 * field-wise equals, hashCode and copy.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class NoCarsCarSearchArgs(
    var pickupDateTime: String,
    var dropOffDateTime: String,
    var pickupLocation: String,
    var dropOffLocation: String,
    var pickupLocationName: String,
    var dropOffLocationName: String,
    var age: Int,
    var promoCode: String,
    var debitFriendly: Boolean,
    var carId: String
) : Serializable
