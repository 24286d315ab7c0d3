/*
 * Models one survey question as an immutable, Serializable value type.
 */
package com.garrodex.carlaandroid.models.survey_mvp2.question

import com.garrodex.carlaandroid.models.survey_mvp2.QuestionType

import java.io.Serializable

/**
 * Only description may be null; every other field is required.
 */
data class SurveyQuestion(
    val id: String,
    val title: String,
    val description: String?,
    val skippable: Boolean,
    val type: QuestionType,
    val body: QuestionBody
) : Serializable
