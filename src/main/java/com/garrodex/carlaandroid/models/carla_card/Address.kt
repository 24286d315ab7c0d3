/*
 * Postal address value in which only the second line may be null.
 */
package com.garrodex.carlaandroid.models.carla_card

data class Address(
    val line1: String,
    val line2: String?,
    val city: String,
    val state: String,
    val zipCode: String
)
