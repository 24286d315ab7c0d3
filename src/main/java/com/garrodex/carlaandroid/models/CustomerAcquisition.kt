package com.garrodex.carlaandroid.models

import java.io.Serializable

/**
 * Serializable pair of a required channel string and a nullable explanation.
 */
data class CustomerAcquisition(
    val channel: String,
    val explanation: String?
) : Serializable
