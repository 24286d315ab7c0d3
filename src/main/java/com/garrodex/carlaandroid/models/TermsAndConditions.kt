/*
 * Groups three optional policy texts into one Serializable value; any may be null.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class TermsAndConditions(
    val termsAndConditions: String?,
    val refundPolicy: String?,
    val cancellationPolicy: String?
) : Serializable
