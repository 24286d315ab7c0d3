// Stand-in endpoints of after booking: the survey, the referral text, skip-the-line documents.
package com.garrodex.carlaandroid.stubs

import com.garrodex.carlaandroid.stubs.Backend.Companion.error
import com.garrodex.carlaandroid.stubs.Backend.Companion.ok
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okhttp3.mockwebserver.MockResponse
import okio.Buffer

/**
 * The surveys of afterbooking/survey.json, asked one question at a time: each answer leads to the
 * question its choice (or else its question) names as "next", and a question with no next ends the
 * survey (204). The driver's licence files sent for skip the line are kept per reservation.
 */
object AfterBookingRoutes : Routes {
    class StoredFile(val number: Int, val name: String, val mime: String, val bytes: ByteArray)

    private val backend get() = Backend.instance
    private fun data() = backend.data("afterbooking/survey.json").asJsonObject
    private fun documentRules() = backend.data("afterbooking/documents.json").asJsonObject
    /** The question each device was asked last, and the devices that finished a survey. */
    private fun asked() = backend.state("afterbooking.asked") { mutableMapOf<Int, String>() }
    private fun finished() = backend.state("afterbooking.finished") { mutableSetOf<String>() }
    private fun documents() = backend.state("afterbooking.documents") { mutableMapOf<String, MutableList<StoredFile>>() }

    /** The answers given, in order: deviceId, questionId and the answer as sent. */
    fun answers(): List<JsonObject> = synchronized(backend) { backend.state("afterbooking.answers") { mutableListOf<JsonObject>() }.toList() }

    /** The driver's licence files stored for a reservation. */
    fun documentsOf(reservationId: String): List<StoredFile> = synchronized(backend) { documents()[reservationId]?.toList() ?: emptyList() }

    /**
     * The documents to bring to the counter for a catalogue product (models/RequiredDocuments): the
     * credit card list, and the debit card list when its supplier takes debit cards (the return
     * ticket only at an airport).
     */
    fun requiredDocuments(product: JsonObject): JsonObject {
        val required = documentRules().getAsJsonObject("required")
        val airport = product.getAsJsonObject("stationPair").getAsJsonObject("pickup").get("airport").asBoolean
        fun list(name: String) = JsonArray().apply {
            required.getAsJsonArray(name).map { it.asJsonObject }.filter { airport || it.get("airportOnly")?.asBoolean != true }
                .forEach { add(it.deepCopy().apply { remove("airportOnly") }) }
        }
        val debit = product.getAsJsonObject("extras").get("payableWithDebit")?.takeUnless { it.isJsonNull }?.asBoolean == true
        return JsonObject().apply {
            add("creditCard", list("creditCard"))
            add("debitCard", if (debit) list("debitCard") else JsonArray())
        }
    }

    /**
     * What the success screen offers after a booking (ReservationResponse.successSell): the
     * protection products the new reservation can still add, as ReservationsRoutes quotes them (so
     * upsellAncillaryProducts takes them), typed as the booking's extras are; none where the
     * supplier sells no protection.
     */
    fun successSell(reservationId: String, product: JsonObject): JsonArray {
        if (product.getAsJsonObject("extras").get("insuranceAvailable")?.takeUnless { it.isJsonNull }?.asBoolean != true) return JsonArray()
        val types = mapOf("INSURANCE" to "Insurance", "ROADSIDE_ASSISTANCE" to "RoadsideAssistance")
        return JsonArray().apply {
            ReservationsRoutes.quotes(reservationId).map { it.asJsonObject.deepCopy() }
                .forEach { add(it.apply { addProperty("type", types[it.str("type")] ?: it.str("type")) }) }
        }
    }

    private fun JsonObject.str(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString
    private fun JsonElement?.obj(): JsonObject? = this?.takeUnless { it.isJsonNull }?.asJsonObject

    /** The survey a question belongs to, and the question. */
    private fun find(questionId: String?): Pair<String, JsonObject>? = data().getAsJsonObject("surveys").entrySet()
        .firstNotNullOfOrNull { (survey, content) -> content.asJsonObject.getAsJsonObject("questions").obj(questionId)?.let { survey to it } }

    private fun JsonObject.obj(name: String?): JsonObject? = name?.let { get(it) }.obj()

    /** A question as the app reads it (models/survey_mvp2/question/SurveyQuestion). */
    private fun question(id: String, q: JsonObject) = JsonObject().apply {
        addProperty("id", id)
        addProperty("title", q.str("title"))
        addProperty("description", q.str("description"))
        addProperty("skippable", q.get("skippable").asBoolean)
        addProperty("type", q.str("type"))
        add("body", JsonObject().apply {
            if (q.str("type") == "FIELD") addProperty("placeholder", q.str("placeholder"))
            else add("choices", JsonArray().apply {
                q.getAsJsonArray("choices").map { it.asJsonObject }.forEach { choice ->
                    add(JsonObject().apply {
                        addProperty("id", choice.str("id"))
                        addProperty("title", choice.str("title"))
                        addProperty("type", if (choice.has("placeholder")) "FIELDED" else "BARE")
                        choice.str("placeholder")?.let { addProperty("placeholder", it) }
                    })
                }
            })
        })
    }

    /** Asks a device a question, or ends its survey (204) when there is none. */
    private fun ask(device: Int, survey: String, id: String?): MockResponse = synchronized(backend) {
        if (id == null) {
            asked().remove(device)
            finished() += "$device/$survey"
            return MockResponse().setResponseCode(204)
        }
        asked()[device] = id
        ok(question(id, find(id)!!.second))
    }

    /** The question an answer leads to; throws IllegalArgumentException when it doesn't fit the question. */
    private fun next(q: JsonObject, answer: JsonObject): String? {
        val type = answer.str("type")
        val choices = q.getAsJsonArray("choices")?.map { it.asJsonObject } ?: emptyList()
        fun choice(id: String?) = choices.firstOrNull { it.str("id") == id } ?: throw IllegalArgumentException("$id is not a choice of this question")
        val chosen = when {
            type == "SKIP" -> if (q.get("skippable").asBoolean) emptyList() else throw IllegalArgumentException("This question can't be skipped.")
            type != q.str("type") -> throw IllegalArgumentException("This question takes a ${q.str("type")} answer.")
            type == "FIELD" -> if (answer.str("content").isNullOrBlank()) throw IllegalArgumentException("Please write an answer.") else emptyList()
            type == "SINGLE_CHOICE" -> listOf(choice(answer.get("choice").obj()?.str("id")))
            else -> answer.getAsJsonArray("list")?.map { choice(it.asJsonObject.str("id")) }?.takeIf { it.isNotEmpty() }
                ?: throw IllegalArgumentException("Please choose at least one.")
        }
        // the first choice (in the question's order) that names a next question leads there
        val lead = choices.firstOrNull { it in chosen && it.has("next") }
        return (lead ?: q).str("next")
    }

    /** The parts of a multipart request: name, file name, content type and bytes. */
    private fun parts(call: Call): List<Triple<String?, String?, Pair<String?, ByteArray>>> {
        val boundary = call.header("Content-Type")?.toMediaTypeOrNull()?.parameter("boundary") ?: return emptyList()
        val parts = mutableListOf<Triple<String?, String?, Pair<String?, ByteArray>>>()
        MultipartReader(call.request.body.clone(), boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val disposition = part.headers["Content-Disposition"] ?: ""
                fun param(name: String) = Regex("(?:^|;)\\s*$name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                parts += Triple(param("name"), param("filename"), part.headers["Content-Type"] to part.body.readByteArray())
            }
        }
        return parts
    }

    /** A form field's value; the app sends them JSON-encoded ("ana@example.com" in quotes, numbers bare). */
    private fun field(bytes: ByteArray): String {
        val text = bytes.toString(Charsets.UTF_8).trim()
        return runCatching { JsonParser.parseString(text).asString }.getOrDefault(text)
    }

    override fun register(router: Router) {
        router.get("/s/startSurvey/{surveyId}") { call ->
            val device = StartRoutes.signedDevice(call) ?: return@get error(401, "unknown device or bad signature")
            val survey = data().getAsJsonObject("surveys").obj(call.params["surveyId"]) ?: return@get error(404, "no survey ${call.params["surveyId"]}")
            if ("${device.id}/${call.params["surveyId"]}" in finished()) return@get MockResponse().setResponseCode(204)
            ask(device.id, call.params["surveyId"]!!, survey.str("start"))
        }
        router.post("/s/answerQuestion") { call ->
            val device = StartRoutes.signedDevice(call) ?: return@post error(401, "unknown device or bad signature")
            val body = call.json()
            val id = body.str("questionId")
            if (id == null || synchronized(backend) { asked()[device.id] } != id) return@post error(400, "Question $id was not asked.")
            val (survey, q) = find(id)!!
            val answer = body.get("answer").obj() ?: return@post error(400, "answer is required")
            val next = try { next(q, answer) } catch (e: IllegalArgumentException) { return@post error(400, e.message!!) }
            synchronized(backend) {
                backend.state("afterbooking.answers") { mutableListOf<JsonObject>() }.add(JsonObject().apply {
                    addProperty("deviceId", device.id); addProperty("questionId", id); add("answer", answer)
                })
            }
            ask(device.id, survey, next)
        }
        router.post("/s/uploadSkipTheLineDocuments") { call ->
            StartRoutes.signedDevice(call) ?: return@post error(401, "unknown device or bad signature")
            val parts = parts(call)
            fun value(name: String) = parts.firstOrNull { it.first == name && it.second == null }?.let { field(it.third.second) }
            val id = value("reservationId") ?: return@post error(400, "reservationId is required")
            val email = value("email")?.trim()?.lowercase() ?: return@post error(400, "email is required")
            if (ReservationStore.byId(id) == null || ReservationStore.emailOf(id) != email) return@post error(404, "There is no reservation $id for $email.")
            val rules = documentRules().getAsJsonObject("uploads")
            val files = parts.filter { it.second != null }
            if (files.isEmpty()) return@post error(400, "Please add your driver's licence first.")
            files.forEach { (_, name, content) ->
                val mime = content.first?.substringBefore(";")?.trim()?.lowercase()
                if (rules.getAsJsonArray("types").none { it.asString == mime }) return@post error(415, "$name: only PDF, JPEG or PNG files can be sent.")
                if (content.second.isEmpty()) return@post error(400, "$name is empty.")
                if (content.second.size > rules.get("maxBytes").asLong) return@post error(413, "$name is too large.")
            }
            val stored = synchronized(backend) {
                val list = documents().getOrPut(id) { mutableListOf() }
                files.forEach { (_, name, content) -> list += StoredFile(list.size + 1, name!!, content.first!!.substringBefore(";").trim(), content.second) }
                list.toList()
            }
            ok(mapOf("email" to email, "documents" to stored.map {
                mapOf("reservationId" to id.toLong(), "fileUrl" to "${backend.baseUrl}s/skipTheLineDocuments/$id/${it.number}/${it.name}")
            }))
        }
        router.get("/s/skipTheLineDocuments/{reservationId}/{number}/{name}") { call ->
            val file = documentsOf(call.params["reservationId"]!!).firstOrNull { it.number.toString() == call.params["number"] }
                ?: return@get error(404, "no such document")
            MockResponse().setResponseCode(200).setHeader("Content-Type", file.mime).setBody(Buffer().write(file.bytes))
        }
    }
}
