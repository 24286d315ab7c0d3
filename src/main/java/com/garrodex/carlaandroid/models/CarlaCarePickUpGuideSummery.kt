/*
 * Serializable pick-up guide summary holding a PCParams value, guide notes, reservation and case
 * numbers, and an email.
 */
package com.garrodex.carlaandroid.models

import com.garrodex.carlaandroid.models.post_cancel.PCParams
import java.io.Serializable

data class CarlaCarePickUpGuideSummery (val pcParams: PCParams, val carlaCarePickUpGuideNotes: List<CarlaCarePickUpGuideNotes>, val reservationId:Long, val caseNumber:Long, val email:String ):Serializable
