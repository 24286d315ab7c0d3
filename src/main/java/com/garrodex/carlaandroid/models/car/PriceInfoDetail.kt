/*
 * Groups price info items under a title and a reassignable subtitle.
 */
package com.garrodex.carlaandroid.models.car

import com.garrodex.carlaandroid.models.PriceInfoItem

data class PriceInfoDetail(
    val title: String,
    var subtitle: String,
    val items: List<PriceInfoItem>
)
