/*
 * Holds a place with its id, display names, place type and coordinates, and writes it to an
 * Android Parcel by hand. writeToParcel and CREATOR must use the same field order: id, name,
 * country name, type name, latitude, longitude.
 */
package com.garrodex.carlaandroid.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Area(
        val areaId: IdPair,
        val prettyName: String,
        val prettyCountryName: String?,
        val type: PlaceType,
        val latitude: Double,
        val longitude: Double
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The id goes first so createFromParcel can rebuild it with IdPair's own creator before
        // reading the remaining fields.
        areaId.writeToParcel(parcel, 0)
        parcel.writeString(prettyName)
        parcel.writeString(prettyCountryName)
        // The enum travels as its constant name, and enumValueOf throws if that name matches no
        // PlaceType constant.
        parcel.writeString(type.name)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Area> = object : Parcelable.Creator<Area> {
            override fun createFromParcel(parcel: Parcel): Area {
                val areaIdBundle = parcelableCreator<IdPair>().createFromParcel(parcel)
                // The first readString is prettyName, which is non-null so the !! holds; the
                // second may be null.
                return Area(areaIdBundle,
                        parcel.readString()!!,
                        parcel.readString(),
                        enumValueOf<PlaceType>(parcel.readString()!!),
                        parcel.readDouble(),
                        parcel.readDouble())
            }

            override fun newArray(size: Int): Array<Area?> {
                return arrayOfNulls(size)
            }
        }
    }
}
