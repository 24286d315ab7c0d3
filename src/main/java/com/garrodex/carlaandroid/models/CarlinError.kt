package com.garrodex.carlaandroid.models

import java.io.Serializable

/**
 * Serializable error whose message and data strings may each be null.
 */
data class CarlinError(val message: String?, val data: String?) : Serializable
