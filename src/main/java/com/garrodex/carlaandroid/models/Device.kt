/*
 * Holds device identity and locale fields, and appVersion defaults to 3.0.8 when omitted.
 */
package com.garrodex.carlaandroid.models

data class Device (
    val authKey: String,
    val deviceId: Int,
    val language: String,
    val country: String,
    val appVersion: String = "3.0.8",
    val oldDeviceId: Long
)
