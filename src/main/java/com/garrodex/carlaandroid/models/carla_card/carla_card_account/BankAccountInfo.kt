/*
 * Serializable pair of institution name and account mask, held by CardInfo only as a nullable
 * field.
 */
package com.garrodex.carlaandroid.models.carla_card.carla_card_account

import java.io.Serializable

data class BankAccountInfo(
    val institutionName: String,
    val accountMask: String,
): Serializable
