/*
 * Serializable key and text pair for one self-help title.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class SelfHelpTitle(
    val key: String,
    val text: String
) : Serializable
