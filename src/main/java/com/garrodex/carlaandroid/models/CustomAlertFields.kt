package com.garrodex.carlaandroid.models

import java.io.Serializable

/**
 * Alert contents made of an image resource id, title, subtitle and two button labels, each of
 * which may be null.
 */
data class CustomAlertFields(
    val imageResId: Int?,
    val title: String?,
    val subtitle: String?,
    val positiveButtonText: String?,
    val negativeButtonText: String?
) : Serializable
