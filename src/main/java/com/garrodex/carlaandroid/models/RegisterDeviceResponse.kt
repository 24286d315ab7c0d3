/*
 * Pairs a shared secret string with an Int device id as a Serializable value.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class RegisterDeviceResponse(
    val sharedSecret:String,
    val deviceId: Int
):Serializable
