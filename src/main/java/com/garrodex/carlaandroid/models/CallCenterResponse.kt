/*
 * Serializable call-center details: title, subtitle, phone number and closed state.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class CallCenterResponse (
    val title: String,
    val subtitle: String,
    val phoneNumber: String,
    val closed: Boolean
):Serializable
