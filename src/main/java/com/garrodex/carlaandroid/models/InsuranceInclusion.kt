package com.garrodex.carlaandroid.models

import java.io.Serializable

/// Insurance Details
data class InsuranceInclusion(
    val title: String,
    val content: String?
) : Serializable
