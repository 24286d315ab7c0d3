/*
 * Pairs a question id with the answer given to it.
 */
package com.garrodex.carlaandroid.models.survey_mvp2.answer

data class AnswerSurvey(
    val questionId: String,
    val answer: AnswerType
)
