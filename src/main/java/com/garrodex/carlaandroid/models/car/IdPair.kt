/*
 * Holds two Long ids that can be passed as a Parcel or Java-serialized, and can be printed as one
 * underscore-joined key.
 */
package com.garrodex.carlaandroid.models.car

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class IdPair(val locationId: Long, val areaId: Long) : Parcelable, Serializable {
    override fun toString(): String {
        // Joins the ids with an underscore, so locationId 12 and areaId 7 give "12_7".
        return listOf(locationId, areaId).joinToString("_")
    }

    companion object CREATOR : Parcelable.Creator<IdPair> {
        override fun createFromParcel(parcel: Parcel): IdPair {
            // Reads locationId and then areaId, the same order writeToParcel writes them; a
            // mismatch would swap the ids.
            return IdPair(parcel.readLong(), parcel.readLong())
        }

        override fun newArray(size: Int): Array<IdPair?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(locationId)
        parcel.writeLong(areaId)
    }

}
