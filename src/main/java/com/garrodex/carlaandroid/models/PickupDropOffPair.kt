/*
 * Pairs a pickup station with a drop-off station, and either may be null.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class PickupDropOffPair(val pickup: Station?, val dropOff: Station?) : Serializable
