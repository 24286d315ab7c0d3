/*
 * Holds terms-and-conditions text and a message, both nullable and Java-serializable.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class TermsAndConditionsResponse(
  val termsAndConditions: String?,
  val message: String?
):Serializable
