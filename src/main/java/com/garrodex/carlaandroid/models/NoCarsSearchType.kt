/*
 * Lists two search kinds, each pairing a string key with an integer code.
 */
package com.garrodex.carlaandroid.models

enum class NoCarsSearchType(val string: String, val value: Int) {
    LOCATION_SEARCH("location_search", 0),
    NEARBY_SEARCH("nearby_search", 1);
}
