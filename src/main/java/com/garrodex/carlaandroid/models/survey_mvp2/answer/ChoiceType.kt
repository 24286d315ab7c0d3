/*
 * Marks a choice as Bare or Fielded; Fielded choices carry a placeholder.
 */
package com.garrodex.carlaandroid.models.survey_mvp2.answer

enum class ChoiceType{
    BARE,
    FIELDED
}
