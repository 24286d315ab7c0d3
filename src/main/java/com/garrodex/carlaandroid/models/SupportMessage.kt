/*
 * Holds a support request's sender details and body, and channel defaults to android.
 */
package com.garrodex.carlaandroid.models

data class SupportMessage (
    var name: String,
    var email: String,
    var requestBody: String,
    val channel: String = "android"
)
