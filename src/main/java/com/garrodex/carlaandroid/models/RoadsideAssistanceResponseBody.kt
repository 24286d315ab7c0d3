/*
 * Serializable response that pairs a Supplier with a phone number string, both non-null.
 */
package com.garrodex.carlaandroid.models

import com.garrodex.carlaandroid.models.car.Supplier
import java.io.Serializable

data class RoadsideAssistanceResponseBody(
    val supplier: Supplier,
    val phoneNumber: String
) : Serializable
