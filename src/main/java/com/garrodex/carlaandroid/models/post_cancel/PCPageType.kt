/*
 * Enumerates page kinds, and Gson maps each upper-case JSON name to its constant through
 * @SerializedName.
 */
package com.garrodex.carlaandroid.models.post_cancel

import com.google.gson.annotations.SerializedName

enum class PCPageType {
  /**
   * Gson deserializes a JSON value that matches none of these names to null, so a field of this
   * type can be null.
   */
  @SerializedName("CHOICE") Choice,
  @SerializedName("FORM") Form,
  @SerializedName("UPLOAD_AND_CHECKBOX") UploadAndCheckbox,
  @SerializedName("UPLOAD_DOCUMENT") UploadDocument,
  @SerializedName("SIGNED_FORM") SignedForm,
  @SerializedName("POM_SUCCESS") PomSuccess,
  @SerializedName("INFO_NOTE") Info_Note,
  @SerializedName("CHOICE_WITH_PRICE_BREAKDOWN") ChoiceWithPriceBreakdown,
  @SerializedName("BUTTON") Button,
}
