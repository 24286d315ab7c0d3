/*
 * Pairs an email with a top-up amount given as a GenericPrice.
 */
package com.garrodex.carlaandroid.models.carla_card

import com.garrodex.carlaandroid.models.GenericPrice

data class TopUpParams(
    val email: String,
    val topUpAmount: GenericPrice
)
