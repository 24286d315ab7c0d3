/*
 * Serializable self-help result in which both the title list and the explanation may be null.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class SelfHelpResponse(
    val titles: List<SelfHelpTitle>?,
    val explanation: SelfHelpExplanation?
) : Serializable
