package com.garrodex.carlaandroid.models.carla_card

/**
 * Request body for a bank link token, keyed by the card holder's email.
 */
data class LinkTokenParams(val email: String)
