/*
 * Holds credit terms text split into a header, bullet points and a footer.
 */
package com.garrodex.carlaandroid.models.car

import java.io.Serializable

data class CreditTerms(
    val prioritized: Boolean,
    val header: String,
    val bulletPoints: List<String>,
    val footer: String
) : Serializable
