/*
 * Pairs each app mode with a string and an integer code, 0 or 1.
 */
package com.garrodex.carlaandroid.models

enum class AppMode(val string: String, val value: Int) {
    CAR("CAR",0),
    HOTEL("HOTEL",1)
}
