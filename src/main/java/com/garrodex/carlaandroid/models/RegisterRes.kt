/*
 * Serializable registration result holding a shared secret and integer device ID.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class RegisterRes(
    val sharedSecret: String,
    val deviceId: Int
) : Serializable
