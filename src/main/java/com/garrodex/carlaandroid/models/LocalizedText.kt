/*
 * Serializable pairing of a text string with a language string, both non-null.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class LocalizedText(
    val text: String,
    val language: String
): Serializable
