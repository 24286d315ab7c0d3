/*
 * Groups a list of price info items under a title and subtitle.
 */
package com.garrodex.carlaandroid.models

import androidx.annotation.Keep

@Keep
data class PriceInfoDetail(
    val title: String,
    val subtitle: String,
    val items: List<PriceInfoItem>
)
