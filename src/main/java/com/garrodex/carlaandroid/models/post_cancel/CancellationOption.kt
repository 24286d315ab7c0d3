/*
 * Models a cancellation option as a sealed, Serializable type with two variants, a choice and a
 * checkbox. Both variants share an id, an optional description, a label and an image URL. The
 * accessor methods branch on the variant, so callers can read the shared fields without casting.
 * Only the checkbox variant carries a hint.
 */
package com.garrodex.carlaandroid.models.post_cancel

import java.io.Serializable

sealed class CancellationOption : Serializable {

    data class ChoiceOption(
            val optionId: Long,
            val description: String?,
            val label: String,
            val imageUrl: String
    ) : CancellationOption(), Serializable

    data class CheckboxOption(
            val optionId: Long,
            val description: String?,
            val label: String,
            val imageUrl: String,
            val hint: String?
    ) : CancellationOption(), Serializable


    /**
     * Each when is exhaustive only because the class is sealed, so adding a variant makes these
     * accessors fail to compile until it is handled.
     */
    fun optionId(): Long = when (this) {
        is CancellationOption.ChoiceOption -> this.optionId
        is CancellationOption.CheckboxOption -> this.optionId
    }

    fun description(): String? = when (this) {
        is CancellationOption.ChoiceOption -> this.description
        is CancellationOption.CheckboxOption -> this.description
    }

    fun label(): String = when (this) {
        is CancellationOption.ChoiceOption -> this.label
        is CancellationOption.CheckboxOption -> this.label
    }

    fun imageUrl(): String = when (this) {
        is CancellationOption.ChoiceOption -> this.imageUrl
        is CancellationOption.CheckboxOption -> this.imageUrl
    }

    /**
     * Choice options have no hint field, so for them this always returns null.
     */
    fun hint(): String? = when (this) {
        is CancellationOption.ChoiceOption -> null
        is CancellationOption.CheckboxOption -> this.hint
    }

    fun isChoiceOption(): Boolean = when (this) {
        is CancellationOption.ChoiceOption -> true
        is CancellationOption.CheckboxOption -> false
    }

    fun isCheckboxOption(): Boolean = when (this) {
        is CancellationOption.ChoiceOption -> false
        is CancellationOption.CheckboxOption -> true
    }

}
