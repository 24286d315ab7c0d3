/*
 * Names the three form inputs and maps each one to the id of its hint string resource.
 */
package com.garrodex.carlaandroid.models.post_cancel

import com.garrodex.carlaandroid.R

enum class FormField {
  NAME,
  EMAIL,
  MESSAGE;

  val hintText: Int get() = when(this) {
    NAME -> R.string.driver_hint_first_name
    EMAIL -> R.string.driver_hint_email
    MESSAGE -> R.string.hint_state_your_reason
  }
}
