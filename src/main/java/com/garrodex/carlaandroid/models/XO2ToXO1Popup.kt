/*
 * Holds an optional language and a popup that Gson maps to the JSON key "popup".
 */
package com.garrodex.carlaandroid.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class XO2ToXO1Popup(
    var language: String? = null,
    @SerializedName("popup")
    val popup: PopupInfo?
) : Serializable
