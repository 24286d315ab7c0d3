/*
 * Lists the six card shipping states reported through CardInfo.shippingStatus.
 */
package com.garrodex.carlaandroid.models.carla_card.carla_card_account

enum class ShippingStatus {
    PENDING,
    EN_ROUTE,
    DELIVERED,
    RETURNED,
    FAILED,
    CANCELLED
}
