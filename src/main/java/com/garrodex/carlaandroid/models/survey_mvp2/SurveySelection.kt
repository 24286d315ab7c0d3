/*
 * Callback contract through which survey views report user input. Callers pass skips by id, single
 * or multi choice picks with their question type, ChoiceType and optional text, and later text
 * edits keyed by selection id. Field questions are passed with their popup binding.
 */
package com.garrodex.carlaandroid.models.survey_mvp2

import com.garrodex.carlaandroid.databinding.ItemOfSurveyBinding
import com.garrodex.carlaandroid.databinding.SurveyPopupBinding
import com.garrodex.carlaandroid.models.survey_mvp2.answer.ChoiceType
import com.garrodex.carlaandroid.models.survey_mvp2.question.SurveyQuestion

interface SurveySelection {

    fun skip(id: String)

    fun singleSelection(
        questionId: String,
        answerType: QuestionType,
        selectionId: String,
        choiceType: ChoiceType,
        content: String?
    )

    fun singleSelectionContentChange(selectionId: String, content: String?)

    /**
     * Unlike singleSelection, this also receives the item's view binding.
     */
    fun multiSelection(
        questionId: String,
        answerType: QuestionType,
        selectionId: String,
        choiceType: ChoiceType,
        content: String?,
        binding: ItemOfSurveyBinding
    )

    fun multiSelectionContentChanged(selectionId: String, content: String?)

    fun fieldSelection(survey: SurveyQuestion, surveyBinding: SurveyPopupBinding)

}
