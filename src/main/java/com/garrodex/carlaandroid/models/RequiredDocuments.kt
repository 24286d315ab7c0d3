/*
 * Serializable lists of accepted credit and debit cards; either may be null.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class RequiredDocuments(
    val creditCard: List<PaymentCardInfoElement>?,
   val debitCard: List<PaymentCardInfoElement>?
) : Serializable
