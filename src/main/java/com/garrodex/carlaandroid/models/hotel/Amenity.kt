/*
 * Pairs a text with an icon, and is Serializable so it can travel through Java serialization.
 */
package com.garrodex.carlaandroid.models.hotel

import java.io.Serializable

data class Amenity (
		val text: String,
		val icon: String
): Serializable
