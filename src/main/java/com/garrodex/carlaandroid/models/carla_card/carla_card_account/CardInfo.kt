/*
 * Gathers one card account's holder name, shipping state, balances, bank link and transaction
 * history into a single Serializable value.
 */
package com.garrodex.carlaandroid.models.carla_card.carla_card_account

import com.garrodex.carlaandroid.models.GenericPrice

import java.io.Serializable
import java.util.ArrayList

/**
 * bankAccountInfo is the only nullable field; transactions is a mutable ArrayList that copy()
 * shares by reference.
 */
data class CardInfo(
    val firstName: String,
    val lastName: String,
    val shippingStatus: ShippingStatus,
    val balance: GenericPrice,
    val pendingBalance: GenericPrice,
    val bankAccountStatus: BankAccountStatus,
    val bankAccountInfo: BankAccountInfo?,
    val transactions: ArrayList<TransactionInfo>,
    val connectionStatus: AvailableFlow
): Serializable
