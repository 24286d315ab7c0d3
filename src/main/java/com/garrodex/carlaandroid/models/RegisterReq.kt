/*
 * Bundles country, language, app version, an optional device token and an os string that defaults
 * to "android".
 */
package com.garrodex.carlaandroid.models

import com.garrodex.carlaandroid.utils.Prefs

data class RegisterReq(
    val country: String,
    val language: String,
    val appVersion: String,
    val deviceToken: String? = null,
    val os: String = "android"
) {
    /**
     * Copies the four Prefs values in declaration order, so os keeps its "android" default when
     * built this way.
     */
    constructor(prefs: Prefs) : this(
        prefs.country,
        prefs.language,
        prefs.appVersion,
        prefs.deviceToken
    )
}
