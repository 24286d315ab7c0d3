/*
 * Lists five kinds of ancillary product, with constant names kept in PascalCase.
 */
package com.garrodex.carlaandroid.models

enum class AncillaryProductType {
    TripCancellation,
    PeaceOfMind,
    Insurance,
    RoadsideAssistance,
    SkipTheLine
}
