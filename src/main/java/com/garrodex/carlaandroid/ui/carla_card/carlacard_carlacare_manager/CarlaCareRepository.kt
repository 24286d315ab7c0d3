/*
 * Keeps the CarlaCard and CarlaCare flow state in Prefs, nearly all of it in one stored
 * CarlaCardCarlaCareContent object holding both flows' last answers, case number, reservation id,
 * progress, post-cancel params, email and question id. Most writers read the current object and
 * store a rebuilt one or a copy, so each choice of fields to carry over or drop decides what the
 * other flow still sees. The cardholder info and pick-up guide notes are separate Prefs entries
 * with plain get, save and delete calls.
 */
package com.garrodex.carlaandroid.ui.carla_card.carlacard_carlacare_manager

import com.garrodex.carlaandroid.models.CarlaCarePickUpGuideSummery
import com.garrodex.carlaandroid.models.Reservation
import com.garrodex.carlaandroid.models.carla_card.CardHolderInfo
import com.garrodex.carlaandroid.models.post_cancel.PCParams
import com.garrodex.carlaandroid.utils.Prefs

class CarlaCareRepository(private val prefs: Prefs) {

    /**
     * Initialized once when the repository is built, so reservations saved to prefs later are not
     * in this list.
     */
    val carReservations = prefs.reservations.filterIsInstance<Reservation.CarReservation>()

    /**
     * Sets resId on the object the getter returns, without assigning the property back; does
     * nothing when no content is stored.
     */
    fun deleteExpiredReservationId() {
        prefs.carlaCardCarlaCareContent?.resId = null
    }

    fun carlaCareCarlaCardFlowReservationId() = prefs.carlaCardCarlaCareContent?.resId

    fun carlaCardCarlaCareContent() = prefs.carlaCardCarlaCareContent

    fun carlaCardPcParams() = prefs.carlaCardCarlaCareContent?.pcParams


    /**
     * Replaces the stored object and keeps only carlaCareProgress and email from the old one.
     * questionId is not passed, so an earlier updateCarlaCareFlowQuestionId value is not carried
     * over.
     */
    fun saveCarlaCard(
        carlaCardDetails: CarlaCareContent,
        resId: Long?,
        caseNumber: Long?,
        progress: Double?,
        progressText: String,
        pcParams: PCParams
    ) {
        // Read before the write so the other flow's answer and the email survive the replacement.
        val oldObject = prefs.carlaCardCarlaCareContent
        prefs.carlaCardCarlaCareContent = CarlaCardCarlaCareContent(
            carlaCardProgress = carlaCardDetails,
            carlaCareProgress = oldObject?.carlaCareProgress,
            caseNumber = caseNumber,
            resId = resId,
            progress = progress,
            progressText = progressText,
            pcParams = pcParams,
            email = oldObject?.email
        )
    }

    fun getCarlaCardLastAnswer() = prefs.carlaCardCarlaCareContent?.carlaCardProgress

    /**
     * The safe call means that with nothing stored this writes null again and creates no object.
     */
    fun deleteCarlaCardLastAnswer() {
        prefs.carlaCardCarlaCareContent =
            prefs.carlaCardCarlaCareContent?.copy(carlaCardProgress = null)
    }

    /**
     * Mirror of saveCarlaCard: keeps carlaCardProgress and email; pcParams and questionId are not
     * passed in.
     */
    fun startCarlaCare(
        carlaCareDetails: CarlaCareContent,
        resId: Long?,
        caseNumber: Long?,
        progress: Double?,
        progressText: String
    ) {
        val oldObject = prefs.carlaCardCarlaCareContent
        prefs.carlaCardCarlaCareContent = CarlaCardCarlaCareContent(
            carlaCardProgress = oldObject?.carlaCardProgress,
            carlaCareProgress = carlaCareDetails,
            caseNumber = caseNumber,
            resId = resId,
            progress = progress,
            progressText = progressText,
            email = oldObject?.email
        )
    }

    /**
     * Uses copy, so pcParams, questionId, caseNumber and resId stay as stored. When nothing is
     * stored it stays null, so startCarlaCare must run first.
     */
    fun updateCarlaCareLastAnswer(
        carlaCareDetails: CarlaCareContent,
        progress: Double?,
        progressText: String?
    ) {
        prefs.carlaCardCarlaCareContent = prefs.carlaCardCarlaCareContent?.copy(
            carlaCareProgress = carlaCareDetails,
            progress = progress,
            progressText = progressText
        )
    }

    fun updateCarlaCareFlowQuestionId(questionId: String) {
        prefs.carlaCardCarlaCareContent =
            prefs.carlaCardCarlaCareContent?.copy(questionId = questionId)
    }

    fun getCarlaCareFlowQuestionId() = prefs.carlaCardCarlaCareContent?.questionId

    fun getCarlaCareLastAnswer() = prefs.carlaCardCarlaCareContent?.carlaCareProgress

    /**
     * Sets the field on the returned object without assigning the property back, unlike
     * deleteCarlaCardLastAnswer.
     */
    fun deleteCarlaCareLastAnswer() {
        prefs.carlaCardCarlaCareContent?.carlaCareProgress = null
    }

    /**
     * Starts a fresh object: both answers, case number, reservation id and pcParams are cleared,
     * while progress and progressText are kept.
     */
    fun saveEmail(email: String) {
        val oldObject = prefs.carlaCardCarlaCareContent
        prefs.carlaCardCarlaCareContent = CarlaCardCarlaCareContent(
            carlaCardProgress = null,
            carlaCareProgress = null,
            caseNumber = null,
            resId = null,
            progress = oldObject?.progress,
            progressText = oldObject?.progressText,
            pcParams = null,
            email = email
        )
    }

    /**
     * Drops every other field, the email included, leaving only the given progress values.
     */
    fun updateProgress(progress: Double?, progressText: String?) {
        prefs.carlaCardCarlaCareContent = CarlaCardCarlaCareContent(
            carlaCardProgress = null,
            carlaCareProgress = null,
            caseNumber = null,
            resId = null,
            progress = progress,
            progressText = progressText,
            pcParams = null,
            email = null
        )
    }

    fun deleteAllData() {
        prefs.carlaCardCarlaCareContent = null
    }

    fun carlaCardUserInfo() = prefs.cardHolderInfo

    /**
     * Overwrites any earlier cardholder info as a whole.
     */
    fun updateCarlaCardUserInfo(email: String, firstName: String, lastName: String) {
        prefs.cardHolderInfo = CardHolderInfo(firstName = firstName, lastName = lastName, email = email)
    }

    fun savePickUpGuideNotes(notes: CarlaCarePickUpGuideSummery) {
        prefs.carlaCarePickUpGuidNotes = notes
    }

    fun pickUpGuideNotes() = prefs.carlaCarePickUpGuidNotes

    fun deletePickUpGuideNotes() {
        prefs.carlaCarePickUpGuidNotes = null
    }

}
