/*
 * Holds a date-time string with a location name and an optional address.
 */
package com.garrodex.carlaandroid.models.car

import java.io.Serializable

data class DTL (
    val dateTime: String,
    val locationName: String,
    val address: String?
) : Serializable {
    /**
     * Uses address whenever it is not null, even if empty; otherwise locationName, or null when
     * that is blank.
     */
    val failSafeLocation get() = address ?: locationName.ifBlank { null }
}
