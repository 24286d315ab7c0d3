/*
 * Groups four required display strings with a list of PaymentCardInfoElement entries, none of them
 * nullable.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class PaymentCardInfo(
    val header: String,
    val title: String,
    val subtitle: String,
    val note: String,
    val infoElements: List<PaymentCardInfoElement>
) : Serializable
