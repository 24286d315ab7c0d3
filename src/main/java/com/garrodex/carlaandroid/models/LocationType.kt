/*
 * Maps raw location strings to a fixed set of location kinds.
 */
package com.garrodex.carlaandroid.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
enum class LocationType(val location: String):Serializable{
    AIRPORT("airport"),
    CITY("city"),
    AREA("area"),
    NONE("none");


    companion object{
        /**
         * Compares each entry's string exactly and case-sensitively, so null or an unmatched value
         * such as "Airport" falls back to NONE.
         */
        fun toLocationType(string: String?):LocationType{
            LocationType.values().forEach {
                if(it.location == string){
                    return it
                }
            }
            return LocationType.NONE
        }
    }

}
