/*
 * Enumerates place kinds, each keeping its lowercase string value.
 */
package com.garrodex.carlaandroid.models

import com.google.gson.annotations.SerializedName

enum class PlaceType(val value: String) {
    @SerializedName("airport")
    AIRPORT("airport"),

    @SerializedName("city")
    CITY("city"),

    @SerializedName("area")
    AREA("area"),

    /**
     * Without SerializedName, Gson maps NONE by its constant name.
     */
    NONE("none");
}
