/*
 * Holds a named place with its coordinates and lets it travel between Android components as a
 * Parcelable or through Java serialization. The CREATOR's read order mirrors writeToParcel field
 * by field, and latLng wraps the two coordinates for the Maps API.
 */
package com.garrodex.carlaandroid.models.car

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.garrodex.carlaandroid.models.PlaceType
import java.io.Serializable

data class Area(
    val areaId: IdPair,
    val prettyName: String,
    val prettyCountryName: String?,
    val type: PlaceType,
    val latitude: Double,
    val longitude: Double,
): Parcelable, Serializable {
    companion object CREATOR: Parcelable.Creator<Area> {
        /**
         * Reads fields in exactly the order writeToParcel writes them, starting with the nested
         * IdPair, so any change on one side must be matched on the other or later reads get
         * shifted values.
         */
        override fun createFromParcel(parcel: Parcel): Area {
            return Area(
                IdPair.CREATOR.createFromParcel(parcel),
                prettyName = parcel.readString()!!,
                prettyCountryName = parcel.readString(),
                type = PlaceType.valueOf(parcel.readString()!!),
                latitude = parcel.readDouble(),
                longitude = parcel.readDouble(),
            )
        }

        override fun newArray(size: Int): Array<Area?> {
           return arrayOfNulls(size)
       }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        areaId.writeToParcel(parcel, flags)
        parcel.writeString(prettyName)
        parcel.writeString(prettyCountryName)
        // The enum goes in by name, and PlaceType.valueOf throws on a name it does not know.
        parcel.writeString(type.name)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A new LatLng is built on each access.
     */
    val latLng: LatLng get() {
        return LatLng(latitude, longitude)
    }
}
