package com.garrodex.carlaandroid.models

import java.io.Serializable
import java.util.Locale

data class Station(
    val name:String,
    val wherePickup:String?,
    val address:String?,
    val phoneNumber: String?,
    val brokerLocationId: String,
    val countryCode: String,
    val utcOffsetInMinutes:Int,
    val city:String?,
    val airport:Boolean?,
    val dateTime: String,
    val locationName: String) : Serializable {

    val countryName: String
        get() {
            // The country code is passed as the locale's country, so the displayed country may be
            // empty when the code names no known country.
            val loc = Locale("", countryCode)
            return loc.displayCountry
        }

    val failSafeLocation: String?
        get() {
            // Falls back from address to a non-blank name, then a non-blank pickup place; an empty
            // address string still wins.
            return this.address ?: name.takeIf { !it.isBlank() } ?: wherePickup.takeIf { !(it.isNullOrBlank()) }
        }
}
