/*
 * Converts kilometre distances to miles for the listed countries and leaves them in kilometres
 * everywhere else, returning either a number or text with one decimal.
 */
package com.garrodex.carlaandroid.utils

import com.garrodex.carlaandroid.models.hotel.DistanceUnit
import java.util.Locale

object HotelUtils {
    /**
     * Codes are matched exactly and case-sensitively, so "us" gets kilometres.
     */
    private val milesCountries = listOf("UK","US")

    private fun getDistanceUnit(country:String):DistanceUnit{
        return if (country in milesCountries)
            DistanceUnit.Miles
        else
            DistanceUnit.Kilometers
    }

    /**
     * For example, 10 km with "US" returns 6.21371.
     */
    @JvmStatic fun getDistance(distanceInKilometers: Double, deviceCountry:String):Double{
        val distanceUnit = getDistanceUnit(deviceCountry)
        var distance = distanceInKilometers//if distance unit kilometers, there is no conversion.
        when(distanceUnit){
            DistanceUnit.Kilometers -> {}
            DistanceUnit.Miles -> distance= kmToMiles(distanceInKilometers)
        }
        return distance
    }

    @JvmStatic fun getDistanceLocalized(distanceInKilometers: Double, deviceCountry: String): String{
        val distanceUnit = getDistanceUnit(deviceCountry)
        return when(distanceUnit){
            // With no locale given, the default locale's decimal separator is used. 5.0 km in "UK"
            // gives 3.106855, which is shown as "3.1 mi.".
            DistanceUnit.Kilometers -> String.format("%.1f", distanceInKilometers) + " km."
            DistanceUnit.Miles -> String.format("%.1f", kmToMiles(distanceInKilometers)) + " mi."
        }
    }

    /**
     * For example, 3.14159.round(2) formats to "3.14" and returns 3.14.
     */
    fun Double.round(decimals: Int): Double {
        // Fixed locale so the formatted text always parses back as a double
        val format = String.format(Locale.US, "%.${decimals}f", this)
        return format.toDouble()
    }

    private fun kmToMiles(value:Double) = value * 0.621371
}
