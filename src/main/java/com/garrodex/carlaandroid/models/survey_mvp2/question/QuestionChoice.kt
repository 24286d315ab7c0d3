/*
 * Choice option inside a question, either Bare or Fielded, each with id, title and ChoiceType.
 */
package com.garrodex.carlaandroid.models.survey_mvp2.question

import com.garrodex.carlaandroid.models.survey_mvp2.answer.ChoiceType
import java.io.Serializable

sealed class QuestionChoice: Serializable{
    data class Bare(val id: String, val title: String, var type: ChoiceType = ChoiceType.BARE) : QuestionChoice(),
        Serializable
    /**
     * Fielded also requires a placeholder, which QuestionChoiceDeserializer keys on.
     */
    data class Fielded(val id: String, val title: String, val type: ChoiceType = ChoiceType.FIELDED, val placeholder: String) : QuestionChoice(),
        Serializable
}
