/*
 * Holds allowed auth methods and card networks, defaulting to PaymentConfig's lists.
 */
package com.garrodex.carlaandroid.models

import com.garrodex.carlaandroid.utils.PaymentConfig

data class PaymentParameters(
    val allowedAuthMethods: List<String> = PaymentConfig.SUPPORTED_METHODS,
    val allowedCardNetworks: List<String> = PaymentConfig.SUPPORTED_NETWORKS
)
