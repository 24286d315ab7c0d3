/*
 * Serializable policy entry; title and description may each be null.
 */
package com.garrodex.carlaandroid.models.car

import java.io.Serializable

data class CarPolicy (
    val title: String?,
    val description: String?
): Serializable
