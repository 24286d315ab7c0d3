package com.garrodex.carlaandroid.ui.carla_card.carlacard_carlacare_manager

import java.io.Serializable

/**
 * Serializable progress snapshot for one flow. Every value in content must itself be Serializable,
 * or serialization fails.
 */
data class CarlaCareContent (
    val content : Map<String, Any>,
    val caseNumber : Long,
    val resId : Long,
    val progress : Double?,
    val progressText : String
) : Serializable
