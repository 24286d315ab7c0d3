/*
 * Serializable hotel product paired with its search ID and optional reservation ID.
 */
package com.garrodex.carlaandroid.models.hotel

import java.io.Serializable

data class HotelDetailParams(
    val product: HotelProduct,
    val searchId: Long,
    val reservationId: Long? = null
): Serializable
