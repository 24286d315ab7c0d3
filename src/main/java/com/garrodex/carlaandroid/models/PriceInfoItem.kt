/*
 * Holds a fixed header with a description that can be reassigned, and implements Java's
 * Serializable.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class PriceInfoItem(val header: String, var description: String) : Serializable
