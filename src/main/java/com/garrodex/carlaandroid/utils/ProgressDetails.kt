/*
 * Pairs a drawable resource ID with a text string as one value.
 */
package com.garrodex.carlaandroid.utils

import androidx.annotation.DrawableRes

data class ProgressDetails(
    @DrawableRes val image: Int,
    val text: String
)
