package com.garrodex.carlaandroid.models.carla_card.carla_card_account

/**
 * Request body that names the card holder by email.
 */
data class EmailParams(
    val email: String
)
