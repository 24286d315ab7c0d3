/*
 * Serializable wrapper around a list of reservation id strings; the type permits an empty list.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class InsuranceRequest(
    val reservationIdList: List<String>
): Serializable
