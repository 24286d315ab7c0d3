/*
 * Wraps a single nullable token id string.
 */
package com.garrodex.carlaandroid.models

data class Token(
  val id: String?
)
