/*
 * Serializable list of price items with a total, optional explanation and tip flag.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class PriceBreakdown(
    val items: List<PriceItem>,
    val explanation: String?,
    val total: GenericPrice,
    val showTip: Boolean
): Serializable
