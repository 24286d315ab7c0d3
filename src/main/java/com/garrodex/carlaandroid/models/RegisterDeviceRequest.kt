/*
 * Holds a device registration payload, built directly or from an n instance.
 */
package com.garrodex.carlaandroid.models

import j0.g.a.l.n

data class RegisterDeviceRequest
 constructor(
     val country: String,
     val language: String,
     val appVersion: String,
     val oldDeviceId: Long?,
     var deviceToken: String? = null,
     val os:String = "android"
) {
    // A missing stored id becomes "0", so oldDeviceId is 0 rather than null; non-numeric text
    // makes toLong throw.
    constructor(preferences: n) : this(
        preferences.b(),
        preferences.d(),
        preferences.a(),
        (preferences.l.getString(preferences.b, "0") ?: "0").toLong(),
        preferences.l.getString(preferences.i, null)
    )


}
