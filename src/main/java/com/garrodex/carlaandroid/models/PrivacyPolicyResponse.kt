/*
 * Carries nullable terms-and-conditions text and a nullable message, so either can be absent.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class PrivacyPolicyResponse(
    val termsAndConditions: String?,
    val message: String?
) : Serializable
