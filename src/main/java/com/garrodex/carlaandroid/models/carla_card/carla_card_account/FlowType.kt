/*
 * Names the two connection flows an AvailableFlow can hold.
 */
package com.garrodex.carlaandroid.models.carla_card.carla_card_account

enum class FlowType {
    PLAID,
    STRIPE
}
