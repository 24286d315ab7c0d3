/*
 * Supplier name plus a logo URL string that defaults when omitted, serializable.
 */
package com.garrodex.carlaandroid.models.car

import android.net.Uri
import java.io.Serializable

data class Supplier(
    val name:String,
    val logoUrl:String = Uri.parse("R.drawable.carla_holder_crop").toString()
) : Serializable
