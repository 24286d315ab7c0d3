/*
 * Carries an issue description with phone and email contact, all required.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class AssistanceRequestBody(
    val issue: String,
    val phoneNumber: String,
    val email:String
): Serializable
