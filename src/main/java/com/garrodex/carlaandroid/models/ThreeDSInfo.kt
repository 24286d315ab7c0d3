/*
 * Stores a base URL, three paths, a 3-D Secure mode and an optional auth mode.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class ThreeDSInfo(
    val baseUrl: String,
    val requestPath: String,
    val okPath: String,
    val failPath: String,
    val threeDSMode: ThreeDSMode,
    val authMode: String? = null
) : Serializable {
    /**
     * Paths are appended without adding a separator, so base "x/" plus path "ok" gives "x/ok".
     */
    val requestUrl get() = baseUrl + requestPath
    val okUrl get() = baseUrl + okPath
    val failUrl get() = baseUrl + failPath
}
