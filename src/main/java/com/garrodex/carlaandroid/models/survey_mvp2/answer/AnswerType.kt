/*
 * Answer payload tagged by question type; choice, list and content are each nullable.
 */
package com.garrodex.carlaandroid.models.survey_mvp2.answer

import com.garrodex.carlaandroid.models.survey_mvp2.QuestionType

data class AnswerType(
    val type: QuestionType,
    val choice: AnswerChoice?,
    val list: List<AnswerChoice>?,
    val content: String?
)
