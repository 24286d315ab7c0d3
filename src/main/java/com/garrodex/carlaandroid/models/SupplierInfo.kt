/*
 * Serializable pair of a supplier's required name and logo URL.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class SupplierInfo(
    val name:String,
    val logoUrl:String
):Serializable
