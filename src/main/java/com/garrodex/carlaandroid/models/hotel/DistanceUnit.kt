/*
 * Two distance units, Miles and Kilometers, with Miles first in ordinal order.
 */
package com.garrodex.carlaandroid.models.hotel

enum class DistanceUnit {
    Miles,
    Kilometers;
}
