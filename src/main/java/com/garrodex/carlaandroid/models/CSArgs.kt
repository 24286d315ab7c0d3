/*
 * Carries car-rental search parameters as strings so they can be serialized. The secondary
 * constructor formats both dates through TimeUtils and uses an empty id when a Location has none.
 * getDayCount parses the date strings as yyyyMMddHHmm and returns -1 when they don't match.
 */
package com.garrodex.carlaandroid.models

import com.garrodex.carlaandroid.utils.TimeUtils
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.ceil

data class CSArgs(
        val pickupDateTime: String,
        val dropOffDateTime: String,
        var pickupLocation: String,
        var dropOffLocation: String,
        var pickupLocationName: String,
        var dropOffLocationName: String,
        val age: Int = 26,
        val promoCode: String? = null
) :  Serializable {
    constructor(
            pickupLoc: Location,
            pickupDate: Date,
            dropOffLoc: Location,
            dropOffDate: Date,
            age: Int,
            promoCode: String? = null) : this(
            TimeUtils.toOurFormat(pickupDate), TimeUtils.toOurFormat(dropOffDate), pickupLoc.id ?: "", dropOffLoc.id ?: "", pickupLoc.prettyName, dropOffLoc.prettyName, age, promoCode)

    /** Number of started days between pickup and drop-off, or -1 if the dates can't be parsed. */
    fun getDayCount(): Int {
        // A fresh SimpleDateFormat per call, since that class is not thread-safe.
        val formater = SimpleDateFormat("yyyyMMddHHmm")
        try {
            val pickupDate = formater.parse(pickupDateTime)!!
            val dropOffDate = formater.parse(dropOffDateTime)!!

            // Partial days round up: a 50-hour gap is about 2.08 days, which ceil makes 3.
            return ceil(((dropOffDate.time- pickupDate.time).toDouble()) / (1000 * 60 * 60 * 24)).toInt()
        } catch (ex: Exception) {
            return -1
        }
    }
}
