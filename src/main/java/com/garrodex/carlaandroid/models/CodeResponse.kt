package com.garrodex.carlaandroid.models

import java.io.Serializable

/**
 * Serializable holder of a required otp string and a nullable message, both reassignable.
 */
data class CodeResponse(
    var otp: String,
    var message: String?
) : Serializable
