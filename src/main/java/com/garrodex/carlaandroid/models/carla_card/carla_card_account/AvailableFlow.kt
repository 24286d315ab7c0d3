/*
 * Wraps a single FlowType in a Serializable value so CardInfo can carry it as connectionStatus.
 */
package com.garrodex.carlaandroid.models.carla_card.carla_card_account

import java.io.Serializable

data class AvailableFlow(
    val type: FlowType
) : Serializable
