package com.garrodex.carlaandroid.models

import java.io.Serializable

/**
 * Asks for the referral text and code of the user with this email.
 */
data class ReferralTextRequestBody(val email: String) : Serializable
