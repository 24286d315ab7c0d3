/*
 * Bank update payload where the account and routing numbers default to null and email is non-null.
 */
package com.garrodex.carlaandroid.models.carla_card

data class CarlaCardUpdateParams(
    val plaidPublicToken: String?,
    val plaidAccountId: String?,
    val accountNumber: String? = null,
    val routingNumber: String? = null,
    val email: String
)
