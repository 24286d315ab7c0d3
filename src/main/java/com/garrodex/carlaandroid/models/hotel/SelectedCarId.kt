/*
 * Serializable wrapper for a single car id, which may be null.
 */
package com.garrodex.carlaandroid.models.hotel

import java.io.Serializable

data class SelectedCarId(
    val selectedCarId: Long?
) : Serializable
