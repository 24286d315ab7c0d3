// Stand-in endpoints of the app's start: device registration and update, the terms texts (splash
// image, privacy policy, terms), the events collector, the country look-up and static files.
package com.garrodex.carlaandroid.stubs

import com.garrodex.carlaandroid.stubs.Backend.Companion.error
import com.garrodex.carlaandroid.stubs.Backend.Companion.ok
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.SocketPolicy
import okio.Buffer

object StartRoutes : Routes {
    class Device(val id: Int, val sharedSecret: String, var country: String, var language: String,
                 var appVersion: String, var deviceToken: String?)

    /** Registered devices; Backend.reset() empties them, as each test starts on a new device. */
    val devices = mutableMapOf<Int, Device>()

    /** The device a signed request comes from, or null when the signature doesn't match. */
    fun signedDevice(call: Call): Device? {
        val device = call.header("deviceId")?.toIntOrNull()?.let { synchronized(devices) { devices[it] } } ?: return null
        val mac = Mac.getInstance("HmacSHA512")
        mac.init(SecretKeySpec(device.sharedSecret.toByteArray(), "HmacSHA512"))
        val expected = mac.doFinal(device.id.toString().toByteArray()).joinToString("") { "%02x".format(it) }
        return device.takeIf { call.header("Authorization") == expected }
    }

    /** While set, each registration is dropped unanswered, as by a server that can't be reached. */
    fun registrationUnreachable(backend: Backend): AtomicBoolean = backend.state("start.registrationUnreachable") { AtomicBoolean() }

    override fun register(router: Router) {
        router.post("/registerDevice") { call ->
            if (registrationUnreachable(call.backend).get()) return@post MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST)
            val body = call.json()
            val country = body.get("country")?.takeUnless { it.isJsonNull }?.asString
            val appVersion = body.get("appVersion")?.takeUnless { it.isJsonNull }?.asString
            if (country.isNullOrEmpty() || appVersion.isNullOrEmpty()) return@post error(400, "country and appVersion are required")
            val device = synchronized(devices) {
                Device(devices.size + 1, UUID.randomUUID().toString().replace("-", ""), country,
                    body.get("language")?.takeUnless { it.isJsonNull }?.asString ?: "en", appVersion,
                    body.get("deviceToken")?.takeUnless { it.isJsonNull }?.asString).also { devices[it.id] = it }
            }
            ok(mapOf("sharedSecret" to device.sharedSecret, "deviceId" to device.id))
        }
        router.patch("/s/updateDevice") { call ->
            val device = signedDevice(call) ?: return@patch error(401, "unknown device or bad signature")
            val body = call.json()
            body.get("country")?.takeUnless { it.isJsonNull }?.let { device.country = it.asString }
            body.get("language")?.takeUnless { it.isJsonNull }?.let { device.language = it.asString }
            body.get("appVersion")?.takeUnless { it.isJsonNull }?.let { device.appVersion = it.asString }
            device.deviceToken = body.get("deviceToken")?.takeUnless { it.isJsonNull }?.asString
            MockResponse().setResponseCode(200)
        }
        router.get("/s/getTerms/") { call ->
            val termId = call.query("termId") ?: return@get error(400, "termId is required")
            val term = call.backend.data("terms.json").asJsonObject.get(termId)
                ?: return@get error(404, "no terms with id $termId")
            // a text that names a file of the stand-in is answered with that file's address here
            val text = term.asString.replace("{base}", call.backend.baseUrl)
            ok(mapOf("termsAndConditions" to text, "message" to null))
        }
        router.post("/events/event-producer-prod") { call ->
            val event = call.json()
            if (event.get("eventType")?.takeUnless { it.isJsonNull }?.asString.isNullOrEmpty()) return@post error(400, "eventType is required")
            call.backend.state("events") { mutableListOf<com.google.gson.JsonObject>() }.add(event)
            ok(mapOf("received" to event.get("eventType").asString))
        }
        router.get("/json") { call ->
            val countries = call.backend.data("countries.json").asJsonObject
            val address = call.request.requestUrl?.host ?: ""
            ok(mapOf("countryCode" to (countries.get(address) ?: countries.get("default")).asString))
        }
        router.get("/latestIconSet") { call ->
            val set = call.backend.data("icons/icons.json").asJsonObject
            val version = set.get("version").asString
            ok(mapOf("url" to "icon-set-$version.zip", "version" to version))
        }
        router.get("/icons/icon-set-{version}.zip") { call ->
            val set = call.backend.data("icons/icons.json").asJsonObject
            if (set.get("version").asString != call.params["version"]) return@get error(404, "no icon set ${call.params["version"]}")
            val zip = Buffer()
            ZipOutputStream(zip.outputStream()).use { out ->
                set.getAsJsonArray("icons").forEach { icon ->
                    val name = icon.asString
                    out.putNextEntry(ZipEntry("$name.png"))
                    Backend::class.java.getResourceAsStream("/backend/icons/$name.png")!!.use { it.copyTo(out) }
                    out.closeEntry()
                }
            }
            MockResponse().setResponseCode(200).setHeader("Content-Type", "application/zip").setBody(zip)
        }
        router.get("/files/{name}") { call ->
            val stream = Backend::class.java.getResourceAsStream("/backend/files/${call.params["name"]}")
                ?: return@get error(404, "no file ${call.params["name"]}")
            MockResponse().setResponseCode(200).setBody(Buffer().readFrom(stream))
        }
    }
}
