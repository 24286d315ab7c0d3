/*
 * Serializable explanation that holds HTML text and an optional image URL.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class SelfHelpExplanation(
    val htmlString: String,
    val imageUrl: String?
) : Serializable
