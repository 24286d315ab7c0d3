/*
 * Names the two search modes, NEAR_ME and LOCATION, as enum constants.
 */
package com.garrodex.carlaandroid.models.car

enum class SearchMode {
    NEAR_ME, LOCATION
}
