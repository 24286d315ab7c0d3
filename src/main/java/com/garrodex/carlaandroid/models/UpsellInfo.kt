/*
 * Serializable upsell text made of a title, several subtitle lines and button text.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class UpsellInfo (
    val title: String,
    val subtitles: List<String>,
    val buttonText: String
) : Serializable
