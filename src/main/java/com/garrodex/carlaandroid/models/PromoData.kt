/*
 * Holds an optional language and a PromoDetail that Gson maps from the JSON key "object".
 */
package com.garrodex.carlaandroid.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PromoData(
    var language: String? = null,
    @SerializedName("object")
    val promo: PromoDetail?
) : Serializable
