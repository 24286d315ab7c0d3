/*
 * Names a supplier with a logo URL that falls back to a fixed placeholder string.
 */
package com.garrodex.carlaandroid.models

import android.net.Uri

import java.io.Serializable

data class Supplier(
    val name: String,
    val logoUrl: String = Uri.parse("R.drawable.carla_holder_crop").toString()
) : Serializable
