/*
 * Serializable per-country contact details; defaults allow a no-argument build with phone hidden.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class CountryDetail(
    val languageCode: String = "",
    val emailNote: String? = null,
    val phoneNote: String? = null,
    val phoneNumber: String? = null,
    val isPhoneVisible: Boolean = false,
) : Serializable
