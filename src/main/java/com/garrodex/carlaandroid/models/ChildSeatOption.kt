package com.garrodex.carlaandroid.models

/**
 * Mutable infant, toddler and child seat counts, each starting at zero; it does not implement
 * Serializable.
 */
data class ChildSeatOption(
    var infantSeats: Int = 0,
    var toddlerSeats: Int = 0,
    var childSeats: Int = 0
)
