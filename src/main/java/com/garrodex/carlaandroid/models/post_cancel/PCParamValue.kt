/*
 * Models an answer value as a sealed set of Serializable variants, each carrying a type string
 * that defaults to a fixed tag.
 */
package com.garrodex.carlaandroid.models.post_cancel

import java.io.Serializable

sealed class PCParamValue : Serializable {
  data class PCChoiceParamValue(
          val chosenOptionId: Long,
          val type: String = "CHOICE"
  ) : PCParamValue()

  data class PCFormParamValue(
          val fieldValues: Map<FormField, String>,
          val type: String = "FORM"
  ) : PCParamValue()

  data class PCCheckboxParamValue(
          val checkBoxValues: Map<String, String>,
          val type: String = "CHECKBOX",
  ) : PCParamValue()


  /**
   * Has the same shape as the choice variant and differs only in its default tag, NOTHING.
   */
  data class PCInfoBagParamValue(
          val chosenOptionId: Long,
          val type: String = "NOTHING"
  ) : PCParamValue()
}
