/*
 * Plain birth date holder which, unlike its neighbours, is not Serializable.
 */
package com.garrodex.carlaandroid.models.carla_card.carla_card_account

/**
 * Parameters run year, day, month, so positional calls must not assume day-before-month order.
 */
data class BirthDateParams(
    val year: Int,
    val day: Int,
    val month: Int
)
