/*
 * A titled, Serializable list of InfoBagItem entries.
 */
package com.garrodex.carlaandroid.models.post_cancel

import java.io.Serializable

data class InfoBag(
    val title: String,
    val items: List<InfoBagItem>
): Serializable
