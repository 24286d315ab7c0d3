/*
 * Pairs a logo URL with title and content text; CarlaPlusDetail keeps a list of these.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class CarlaPlusInfo(
    val logoUrl: String,
    val title: String,
    val content: String
) : Serializable
