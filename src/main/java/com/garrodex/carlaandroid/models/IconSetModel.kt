/*
 * Serializable pair of url and version strings, both required and non-null.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class IconSetModel(
    val url: String,
    val version: String
): Serializable
