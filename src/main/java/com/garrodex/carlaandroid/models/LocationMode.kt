/*
 * Selects whether a Location is built from pickup or drop-off fields.
 */
package com.garrodex.carlaandroid.models

enum class LocationMode {
    Pickup,
    DropOff
}
