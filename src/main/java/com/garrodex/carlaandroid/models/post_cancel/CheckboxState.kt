/*
 * Mutable, Serializable checkbox state in which checked defaults to false and text to null.
 */
package com.garrodex.carlaandroid.models.post_cancel

import java.io.Serializable

data class CheckboxState(var checked: Boolean = false, var text: String? = null) : Serializable
