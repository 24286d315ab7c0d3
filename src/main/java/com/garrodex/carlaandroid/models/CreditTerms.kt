/*
 * Serializable credit terms text: header, bullet points, footer, plus a prioritized flag.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class CreditTerms(
    val prioritized: Boolean,
    val header: String,
    val bulletPoints: List<String>,
    val footer: String,
) : Serializable
