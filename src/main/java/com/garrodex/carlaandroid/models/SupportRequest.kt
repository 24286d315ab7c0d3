/*
 * Mutable serializable support message; channel defaults to "android" and subject may be null.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class SupportRequest(
    var name: String,
    var email: String,
    var requestBody: String,
    var channel: String = "android",
    var subject: String?
):Serializable
