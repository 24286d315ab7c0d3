/*
 * Describes a policy by name and code, its inclusion list and pdsUrl.
 */
package com.garrodex.carlaandroid.models.car

import java.io.Serializable

data class RCPolicy(
    val name: String,
    val code: String,
    val inclusionList: List<InsuranceInclusion>,
    val pdsUrl : String
) : Serializable
