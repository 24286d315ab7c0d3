/*
 * Filter categories; every case is matched in FilterParams.using.
 */
package com.garrodex.carlaandroid.models.filter

enum class FilterType {
    CarType,
    Fuel,
    Gear,
    Seats,
    CancellationPolicy,
    Debit,
    Supplier
}
