/*
 * Pairs a read-only title with a GenericPrice and implements Java's Serializable.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class PriceItem(val title: String, val price: GenericPrice) : Serializable
