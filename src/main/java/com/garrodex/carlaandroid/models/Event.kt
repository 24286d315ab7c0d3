package com.garrodex.carlaandroid.models

import com.garrodex.carlaandroid.utils.Prefs
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Analytics event.
 *
 * @property eventType event type
 * @property appLanguage user application language
 * @property sessionId number of session
 * @property deviceId user device id
 * @property searchId current search id
 * @property productId current product id
 * @property timestamp formatted time of the event
 */
data class Event
/**
 * The default timestamp is taken when the event object is built, in the device time zone, not when
 * it is sent.
 */
constructor(
    val eventType: String,
    val appLanguage: String,
    val sessionId: String,
    val deviceId: Int,
    val searchId: String?,
    val productId: String?,
    val timestamp: String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
) {
    /**
     * Analytics event constructor.
     */
    constructor(eventType: String, prefs: Prefs, searchId: String?, productId: String?) : this(
        eventType,
        prefs.language,
        prefs.sessionCount.toString(),
        prefs.deviceId,
        searchId,
        productId
    )
}
