/*
 * Lists nine filter category constants, from car type through range filtering.
 */
package com.garrodex.carlaandroid.models

enum class FilterType {
    CAR_TYPE,
    FUEL,
    TRANSMISSION,
    SEATS,
    CANCELLATION_POLICY,
    SUPPLIER,
    DEBIT,
    UNLIMITED_MILEAGE,
    RANGE_FILTER,
}
