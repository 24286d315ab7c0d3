/*
 * Models car categories as an enum whose value matches the Gson @SerializedName text. Companion
 * extensions turn a raw string into a CarType and a CarType into drawable and string resource ids.
 * Unknown catches any unmatched string and maps to resource id 0.
 */
package com.garrodex.carlaandroid.models

import com.google.gson.annotations.SerializedName
import com.garrodex.carlaandroid.R

enum class CarType(val value: String) {
    @SerializedName("Economy - Compact")
    EconomyCompact("Economy - Compact"),

    @SerializedName("Van")
    Van("Van"),

    @SerializedName("SUV")
    Suv("SUV"),

    @SerializedName("Convertible")
    Convertible("Convertible"),

    @SerializedName("Intermediate - Fullsize")
    IntermediateFull("Intermediate - Fullsize"),

    @SerializedName("Luxury - Premium")
    LuxuryPremium("Luxury - Premium"),

    Unknown("Unknown");

    companion object {
        /**
         * Scans the constants and compares value exactly, case included. For example, "SUV" gives
         * Suv, but "suv" or an empty string gives Unknown.
         */
        fun String.toCarType(): CarType {
            for (type in CarType.values()) {
                if (type.value == this)
                    return type
            }

            return Unknown
        }

        // 0 means no image for the unknown type
        fun CarType.carTypeImageRes(): Int =
            when (this) {
                CarType.EconomyCompact -> R.drawable.car_economy_dark
                CarType.IntermediateFull -> R.drawable.ic_car_intermediate_dark
                CarType.Convertible -> R.drawable.ic_car_luxury_dark
                CarType.Suv -> R.drawable.ic_car_suv_dark
                CarType.Van -> R.drawable.ic_car_van_dark
                CarType.LuxuryPremium -> R.drawable.ic_car_premium_dark
                CarType.Unknown -> 0
            }

        // 0 means no name for the unknown type
        fun CarType.carTypeLocalNameRes(): Int =
            when (this) {
                CarType.EconomyCompact -> R.string.car_economy
                CarType.IntermediateFull -> R.string.car_intermediate
                CarType.Convertible -> R.string.car_luxury
                CarType.Suv -> R.string.car_suv
                CarType.Van -> R.string.car_van
                CarType.LuxuryPremium -> R.string.car_luxury_premium
                CarType.Unknown -> 0
            }
    }
}
