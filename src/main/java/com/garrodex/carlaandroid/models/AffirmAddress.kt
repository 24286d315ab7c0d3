/*
 * Holds a postal address as five required, non-null strings.
 */
package com.garrodex.carlaandroid.models

data class AffirmAddress(
    val streetAddress: String,
    val addressLine2: String,
    val city: String,
    val state: String,
    val zipCode: String
)
