/*
 * Wraps per-country support details; unlike several sibling models it is not Serializable.
 */
package com.garrodex.carlaandroid.models

import androidx.annotation.Keep

@Keep
data class PhoneSupportDetails(
    val supportDetails: List<CountryDetail>
)
