/*
 * Names an insurance policy by name and code, with its inclusions and a pdsUrl link.
 */
package com.garrodex.carlaandroid.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class RCPolicy
(
    val name: String,
    val code: String,
    val inclusionList: List<InsuranceInclusion>,
    val pdsUrl: String
) : Serializable
