/*
 * Classifies a transaction as a settled or pending top-up or charge, or as a failed top-up.
 */
package com.garrodex.carlaandroid.models.carla_card.carla_card_account

enum class Status {
    TOP_UP,
    CHARGE,
    PENDING_TOP_UP,
    PENDING_CHARGE,
    FAILED_TOP_UP
}
