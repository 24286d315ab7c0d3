/*
 * Kinds of survey question, also used to tag each AnswerType.
 */
package com.garrodex.carlaandroid.models.survey_mvp2

enum class QuestionType{
    SINGLE_CHOICE,
    MULTI_CHOICE,
    FIELD,
    SKIP
}
