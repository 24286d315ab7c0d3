package com.garrodex.carlaandroid.models.carla_card

/**
 * Card holder name and email kept in the preferences as JSON; any part may be missing.
 */
data class CardHolderInfo(
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null
)
