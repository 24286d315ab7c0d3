/*
 * Pairs a return URL type with string form fields keyed by name.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class ThreeDSResponse(
    val returnUrlType: ReturnUrlType,
    val formMap: Map<String, String>
) : Serializable
