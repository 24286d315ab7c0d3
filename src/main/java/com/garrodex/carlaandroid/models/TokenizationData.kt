package com.garrodex.carlaandroid.models

/**
 * The payment token handed back for the selected payment method.
 */
data class TokenizationData(
    val token: String
)
