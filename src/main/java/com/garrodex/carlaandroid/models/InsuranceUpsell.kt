/*
 * Ties a reservation_id to an insurance_quote, which may be null.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class InsuranceUpsell(
    val reservation_id: String,
    val insurance_quote: AncillaryQuotes?
): Serializable
