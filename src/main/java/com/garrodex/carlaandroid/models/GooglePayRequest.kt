/*
 * Only transactionInfo must be supplied; the defaults give API version 2.0, a required email, one
 * default PaymentMethod and a default MerchantInfo.
 */
package com.garrodex.carlaandroid.models

data class GooglePayRequest (
    val transactionInfo: TransactionInfo,
    val allowedPaymentMethods: List<PaymentMethod> = listOf(PaymentMethod()),
    val emailRequired: Boolean = true,
    val apiVersion: Int = 2,
    val apiVersionMinor: Int = 0,
    val merchantInfo: MerchantInfo = MerchantInfo()
)
