/*
 * Serializable arguments for cancelling a reservation by id and email; useCredit stays null unless
 * set.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class CancellationArgs(
        val reservationId: String,
        val email: String,
        var useCredit: Boolean? = null
) : Serializable
