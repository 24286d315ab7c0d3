/*
 * Bundles personal details and an Address for card creation; only reservationId and email may be
 * null.
 */
package com.garrodex.carlaandroid.models.carla_card

data class CarlaCardCreationParams(
    val reservationId: String?,
    val email: String?,
    val firstName: String,
    val lastName: String,
    val ssn: String,
    val birthDay: String,
    val phoneNumber: String,
    val address: Address
)
