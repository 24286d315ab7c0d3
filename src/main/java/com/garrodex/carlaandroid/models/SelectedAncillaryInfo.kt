/*
 * Serializable record of one ancillary's reference, id and checked state.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class SelectedAncillaryInfo(
    val reference: String,
    val isChecked: Boolean,
    val id: String
) : Serializable
