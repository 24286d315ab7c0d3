package com.garrodex.carlaandroid.models

import java.io.Serializable

/**
 * Error model.
 *
 * @param message error message
 */
data class ErrorMessage(
    val message: String? = null
) : Serializable
