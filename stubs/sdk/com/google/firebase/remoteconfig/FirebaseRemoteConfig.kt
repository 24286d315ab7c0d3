// Stand-in for Firebase Remote Config: in-app defaults, and the project's remote values read from the
// setting file firebase/remote-config.json on the class path (and serverValues, which a test may set).
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.JsonParser

class FirebaseRemoteConfig private constructor() {

    private val defaults = mutableMapOf<String, String>()
    private val activated = mutableMapOf<String, String>()
    private var fetched: Map<String, String>? = null

    var configSettings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    /**
     * Only stores the settings: no fetch here waits out the minimum interval or times out, unlike
     * the library, which throttles fetches by that interval.
     */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        configSettings = settings
        return Tasks.forResult(null)
    }

    /** Values are kept as strings, as the real library keeps them (true -> "true", 12 -> "12"). */
    fun setDefaultsAsync(values: Map<String, Any>): Task<Void> {
        synchronized(this) {
            defaults.clear()
            values.forEach { (key, value) -> defaults[key] = if (value is ByteArray) String(value) else value.toString() }
        }
        return Tasks.forResult(null)
    }

    /** A fetch brings the project's remote values: the setting file's, then the test's. */
    fun fetch(): Task<Void> {
        val values = mutableMapOf<String, String>()
        FirebaseRemoteConfig::class.java.getResourceAsStream("/firebase/remote-config.json")?.reader()?.use { reader ->
            JsonParser.parseReader(reader).asJsonObject.entrySet().forEach { (key, value) ->
                values[key] = if (value.isJsonPrimitive) value.asString else value.toString()
            }
        }
        values.putAll(serverValues)
        synchronized(this) { fetched = values }
        // The task is already complete on return, where the library's task finishes only after the
        // server answers.
        return Tasks.forResult(null)
    }

    /** Answers true only when fetched values were waiting and are now active. */
    fun activate(): Task<Boolean> {
        val applied = synchronized(this) {
            val pending = fetched ?: return@synchronized false
            activated.clear()
            activated.putAll(pending)
            fetched = null
            true
        }
        return Tasks.forResult(applied)
    }

    fun fetchAndActivate(): Task<Boolean> = fetch().continueWithTask { activate() }

    fun getValue(key: String): FirebaseRemoteConfigValue = synchronized(this) {
        activated[key]?.let { FirebaseRemoteConfigValue(it, FirebaseRemoteConfigValue.SOURCE_REMOTE) }
            ?: defaults[key]?.let { FirebaseRemoteConfigValue(it, FirebaseRemoteConfigValue.SOURCE_DEFAULT) }
            ?: FirebaseRemoteConfigValue("", FirebaseRemoteConfigValue.SOURCE_STATIC)
    }

    companion object {
        private val shared by lazy { FirebaseRemoteConfig() }

        /** Remote values a test puts on the "server"; the next fetch brings them. */
        @JvmStatic
        val serverValues = mutableMapOf<String, String>()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}
