/*
 * Holds three optional policy texts; any of them may be null.
 */
package com.garrodex.carlaandroid.models.car

import java.io.Serializable

data class TermsAndConditions(
    val termsAndConditions: String?,
    val refundPolicy: String?,
    val cancellationPolicy: String?
):Serializable
