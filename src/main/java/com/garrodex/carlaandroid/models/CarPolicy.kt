/*
 * Serializable pair of nullable title and description strings for a car policy.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class CarPolicy(
    val title: String?,
    val description: String?
) : Serializable
