/*
 * Enumerates six reservation states; constant order sets each ordinal value.
 */
package com.garrodex.carlaandroid.models.car

enum class ReservationStatus {
    DONE, PENDING, ONREQUEST, HOLD, MANUAL, NOLUCK
}
