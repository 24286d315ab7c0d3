/*
 * Describes one entry of CardInfo.transactions, with its date kept as an unparsed String and its
 * kind given by Status.
 */
package com.garrodex.carlaandroid.models.carla_card.carla_card_account

import com.garrodex.carlaandroid.models.GenericPrice

import java.io.Serializable

data class TransactionInfo(
    val date: String,
    val amount: GenericPrice,
    val description: String,
    val status: Status
): Serializable
