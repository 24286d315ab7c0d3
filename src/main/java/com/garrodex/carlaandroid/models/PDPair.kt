/*
 * Pairs a pickup station with a drop-off station, and either one may be null.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class PDPair(
    val pickup: Station?,
    val dropOff: Station?,
) : Serializable
