/*
 * Pairs a content string with a GenericPrice in an immutable value.
 */
package com.garrodex.carlaandroid.models

data class WalletCodeText(
    val content: String,
    val price: GenericPrice,
)
