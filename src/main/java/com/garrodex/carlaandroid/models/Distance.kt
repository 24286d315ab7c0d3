package com.garrodex.carlaandroid.models

/**
 * Distance type enum.
 *
 * @property distanceInMeters distance in meters
 * @property text short text description
 */
enum class Distance(var distanceInMeters: Double, val text: String) {
    /**
     * Meters are miles times 1609.344 rounded; 3 mi gives 4828.03 m.
     */
    MIN(4828.03, "3 mi."), //3 miles
    MID(12874.75, "8 mi."), //8 miles
    MAX(24140.16, "15 mi.") //15 miles
}
