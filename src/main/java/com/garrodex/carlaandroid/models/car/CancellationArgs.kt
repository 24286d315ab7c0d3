/*
 * Serializable cancellation inputs; useCredit starts null and can change later.
 */
package com.garrodex.carlaandroid.models.car

import java.io.Serializable

data class CancellationArgs(
    val reservationId: String,
    val email: String,
    var useCredit: Boolean? = null
): Serializable
