/*
 * Serializable title with a list of inclusion strings, both required and non-null.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class InclusionInfo(
    val title: String,
    val inclusions: List<String>
): Serializable
