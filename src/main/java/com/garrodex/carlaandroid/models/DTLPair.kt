/*
 * Serializable pair of pickup and drop-off DTL values, either possibly null.
 */
package com.garrodex.carlaandroid.models

import com.garrodex.carlaandroid.models.car.DTL
import java.io.Serializable

data class DTLPair(
    val pickup: DTL?,
    val dropOff: DTL?
) : Serializable
