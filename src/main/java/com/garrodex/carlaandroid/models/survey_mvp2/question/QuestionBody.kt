/*
 * Question body is either a choice list or a placeholder field; both are Serializable.
 */
package com.garrodex.carlaandroid.models.survey_mvp2.question

import java.io.Serializable

sealed class QuestionBody(): Serializable{
    data class ChoiceList(val choices: List<QuestionChoice>): QuestionBody(), Serializable
    data class Field(val placeholder: String): QuestionBody(), Serializable
}
