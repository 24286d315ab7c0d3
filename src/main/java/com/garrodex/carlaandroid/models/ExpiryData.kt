package com.garrodex.carlaandroid.models

import java.io.Serializable

/**
 * Expiry information.
 *
 * @property expiryInSeconds validity period in seconds
 */
data class ExpiryData constructor(
    val expiryInSeconds: Int
) : Serializable
