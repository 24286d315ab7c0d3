/*
 * Two-state flag telling whether a bank account is linked, read through
 * CardInfo.bankAccountStatus.
 */
package com.garrodex.carlaandroid.models.carla_card.carla_card_account

enum class BankAccountStatus {
    CONNECTED,
    NOT_CONNECTED
}
