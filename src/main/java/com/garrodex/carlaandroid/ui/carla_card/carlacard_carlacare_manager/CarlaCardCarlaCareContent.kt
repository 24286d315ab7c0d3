package com.garrodex.carlaandroid.ui.carla_card.carlacard_carlacare_manager

import com.garrodex.carlaandroid.models.post_cancel.PCParams

/**
 * Holds the progress state of two flows as nullable CarlaCareContent values, alongside a case id,
 * reservation id, progress figures and optional post-cancel parameters, email and question id.
 */
data class CarlaCardCarlaCareContent(
    var carlaCardProgress: CarlaCareContent?,
    var carlaCareProgress: CarlaCareContent?,
    val caseNumber: Long?,
    var resId: Long?,
    var progress: Double?,
    val progressText: String?,
    val pcParams: PCParams? = null,
    val email: String? = null,
    val questionId: String? = null
)
