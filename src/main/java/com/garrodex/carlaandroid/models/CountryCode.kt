package com.garrodex.carlaandroid.models

import java.io.Serializable

/**
 * Wraps a single nullable country code string in a serializable value.
 */
data class CountryCode(val countryCode: String?) : Serializable
