/*
 * One titled entry with an image URL and an optional Int imagePath, null by default.
 */
package com.garrodex.carlaandroid.models.post_cancel

import java.io.Serializable

data class InfoBagItem(
    val title: String,
    val imageUrl: String,
    val imagePath: Int? = null
): Serializable
