/*
 * One Serializable country entry with its name, codes and flag image.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class PhoneCountryCode(
    val countryName: String,
    val countryCode: String,
    val ISOCode: String,
    val flagImage: String
): Serializable
