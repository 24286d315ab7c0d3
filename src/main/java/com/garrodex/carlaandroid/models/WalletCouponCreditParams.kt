/*
 * Pairs a wallet code with an email, both required and immutable.
 */
package com.garrodex.carlaandroid.models

data class WalletCouponCreditParams(val walletCode: String, val email: String)
