/*
 * Describes one info entry: a required name, an optional detail and its DocumentType.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class PaymentCardInfoElement(
    val name: String,
    val detail: String?,
    val type: DocumentType
) : Serializable
