/*
 * Extension that reports a body as empty only when both of its lists are empty.
 */
package com.garrodex.carlaandroid.models

fun RetrieveReservationsBody.isEmpty() = emails.isEmpty() && reservationIds.isEmpty()
