/*
 * Serializable request body of emails and reservation ids, both defaulting to empty lists.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class RetrieveReservationsBody(
    val emails: List<String> = emptyList(),
    val reservationIds: List<String> = emptyList()
) : Serializable
