/*
 * Merchant id and display name, each with a default value.
 */
package com.garrodex.carlaandroid.models

data class MerchantInfo(
    val merchantId: String ="YOUR_MERCHANT_ID",
    val merchantName: String ="Sample Vehicle Hire"
)
