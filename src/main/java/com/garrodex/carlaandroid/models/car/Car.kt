/*
 * Serializable car description; isAutomatic is recomputed from classCode on every access rather
 * than stored.
 */
package com.garrodex.carlaandroid.models.car

import android.net.Uri
import com.garrodex.carlaandroid.models.CarType
import java.io.Serializable

data class Car(
    val groupDescription: String,
    val transmissionDescription: String,
    val fuelDescription: String,
    val typeDescription: CarType,
    val seatCategory: String,
    val unlimitedMileageText: String?,
    val name: String,
    val classCode: String,
    val imageUrl: String? = Uri.parse("R.drawable.carla_holder_crop").toString(),
    val seatCount: String
): Serializable {
    // The third letter of the class code tells the transmission
    val isAutomatic: Boolean get() {
        // Matching ignores case, and codes under three characters give false; e.g. "CDAR" has 'A'
        // at index 2, so true, while "CDMR" has 'M', so false.
        return classCode
            .getOrNull(2)
            ?.let {
                "ABD".contains(it, ignoreCase = true)
            } ?: false
    }
}
