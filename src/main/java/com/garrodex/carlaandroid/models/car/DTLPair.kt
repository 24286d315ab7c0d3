/*
 * Bundles optional pickup and drop-off DTL values into one serializable object.
 */
package com.garrodex.carlaandroid.models.car

import java.io.Serializable

data class DTLPair(val pickup: DTL?, val dropOff: DTL?): Serializable
