package com.garrodex.carlaandroid.models

/**
 * The membership holder's email, kept in the preferences as JSON.
 */
data class CarlaPlusUserInfo(
    val emailAddress: String? = null
)
