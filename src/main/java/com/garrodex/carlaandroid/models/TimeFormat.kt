/*
 * Holds two mutable, nullable time-format strings, one american and one other.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class TimeFormat(
    var american: String? = null,
    var other: String? = null
) : Serializable
