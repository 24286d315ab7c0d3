/*
 * Names six distinct user credit actions as enum constants.
 */
package com.garrodex.carlaandroid.models.user_credit

enum class UserCreditAction {
    CreditTerms,
    WalletCode,
    ReferAFriend,
    CreditHistory,
    CreditShare,
    CreditGrow
}
