package com.garrodex.carlaandroid.models

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/// May contain multiple IDs to track.
/// toString() implementation provides a consistent way to uniquely identify the ID pair.
@Parcelize
data class IdPair(
    val locationId: Long,
    val areaId: Long
) : Parcelable {

    /**
     * Joins as "locationId_areaId", e.g. 12 and 7 give "12_7"; equal IDs always give equal
     * strings.
     */
    override fun toString(): String {
        return listOf(locationId, areaId).joinToString(separator = "_", transform = { it.toString() })
    }
}
