/*
 * Serializable record of one support update: a required message and agent image, with nullable
 * status, creation time and agent name.
 */
package com.garrodex.carlaandroid.models.contact_us

import java.io.Serializable

data class SupportProgress(
    val message: String,
    val status: SupportStatus?,
    val created: String?,
    val agentName:String?,
    val agentImage:String
) : Serializable
