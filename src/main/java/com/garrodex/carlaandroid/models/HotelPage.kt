/*
 * Names eight page values, and their declaration order fixes each ordinal.
 */
package com.garrodex.carlaandroid.models

enum class HotelPage {
    Home,
    Catalog,
    MapSelect,
    Map,
    Details,
    XO1,
    XO2,
    Success
}
