/*
 * Holds one titled insurance inclusion, whose content may be absent.
 */
package com.garrodex.carlaandroid.models.car

import java.io.Serializable

data class InsuranceInclusion(val title: String, val content: String?) : Serializable
