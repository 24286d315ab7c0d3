/*
 * One chosen option with its ChoiceType; content is mutable and nullable.
 */
package com.garrodex.carlaandroid.models.survey_mvp2.answer

data class AnswerChoice(
    val id: String,
    val type: ChoiceType,
    var content: String?
)
