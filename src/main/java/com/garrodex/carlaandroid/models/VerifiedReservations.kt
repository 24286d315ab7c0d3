/*
 * Groups lists of emails, car rental IDs and hotel IDs, each defaulting to empty.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class VerifiedReservations(
    val emails: List<String> = emptyList(),
    val carRentalIds: List<String> = emptyList(),
    val hotelIds: List<String> = emptyList()
) : Serializable
