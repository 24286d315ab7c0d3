package com.garrodex.carlaandroid.models

import com.garrodex.carlaandroid.utils.Prefs
import java.io.Serializable

/**
 * Extra properties for device registration.
 *
 * @param appVersion device registration
 * @param language device registration
 * @param country device registration
 * @param deviceToken device registration
 */
data class DeviceUpdateProps(

    val appVersion: String?,
    val language: String?,
    var country: String?,
    val deviceToken: String?
) : Serializable {
    /**
     * Constructor for device registration.
     *
     * @param prefs application properties
     * @param deviceToken device registration token
     */
    constructor(prefs: Prefs, deviceToken: String?) : this(
        prefs.appVersion,
        prefs.language,
        prefs.country,
        deviceToken
    )
}
