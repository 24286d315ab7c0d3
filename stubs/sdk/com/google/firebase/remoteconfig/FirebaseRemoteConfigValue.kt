// Stand-in for Firebase Remote Config's FirebaseRemoteConfigValue: a string value with its typed conversions.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigValue internal constructor(private val value: String, val source: Int) {

    fun asString(): String = value

    fun asBoolean(): Boolean {
        if (source == SOURCE_STATIC) return false
        val text = value.trim().lowercase()
        return when (text) {
            in TRUE_TEXTS -> true
            in FALSE_TEXTS -> false
            else -> throw IllegalArgumentException("[Value: $value] cannot be converted to a boolean.")
        }
    }

    fun asDouble(): Double {
        if (source == SOURCE_STATIC) return 0.0
        return value.trim().toDoubleOrNull()
            ?: throw IllegalArgumentException("[Value: $value] cannot be converted to a double.")
    }

    fun asLong(): Long {
        if (source == SOURCE_STATIC) return 0L
        return value.trim().toLongOrNull()
            ?: throw IllegalArgumentException("[Value: $value] cannot be converted to a long.")
    }

    companion object {
        const val SOURCE_STATIC = 0
        const val SOURCE_DEFAULT = 1
        const val SOURCE_REMOTE = 2
        private val TRUE_TEXTS = setOf("1", "true", "t", "yes", "y", "on")
        private val FALSE_TEXTS = setOf("0", "false", "f", "no", "n", "off", "")
    }
}
