// Stand-in endpoints of missed pickup and refund claims, the pickup guide and its documents.
package com.garrodex.carlaandroid.stubs

import com.garrodex.carlaandroid.stubs.Backend.Companion.error
import com.garrodex.carlaandroid.stubs.Backend.Companion.ok
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.util.Locale
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.roundToLong
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okhttp3.mockwebserver.MockResponse
import okio.Buffer

/**
 * Claims for a missed pick-up ("postCancel") and pick-up guides ("carlaCare") are cases that walk
 * the page trees of postcancel/tree.json: each answer names the next page. Files sent are kept by
 * the stand-in: a claim's documents and signature on its case, the pick-up guide's documents under
 * the email of the reservation. Everything is emptied with Backend.reset().
 */
object PostCancelRoutes : Routes {
    class StoredFile(val id: Long, val name: String, val mime: String, val bytes: ByteArray)

    class Case(val number: Long, val tree: String, val reservationId: String, val email: String?) {
        /** The question ids of the pages given to the app; only these can be answered. */
        val served = mutableSetOf<String>()
        /** The answer given to each question (the app's PCParamValue as JSON). */
        val answers = mutableMapOf<String, JsonObject?>()
        val files = mutableListOf<StoredFile>()
        var formIssued = false
        var signature: StoredFile? = null
    }

    private class Part(val name: String?, val fileName: String?, val mime: String?, val bytes: ByteArray)

    private val backend get() = Backend.instance
    private val emailPattern = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")

    private fun data() = backend.data("postcancel/tree.json").asJsonObject
    private fun pages(tree: String) = data().getAsJsonObject(tree).getAsJsonObject("pages")
    private fun cases() = backend.state("postcancel.cases") { mutableMapOf<Long, Case>() }
    private fun documents() = backend.state("postcancel.documents") { mutableMapOf<String, MutableList<StoredFile>>() }
    private fun fileIds() = backend.state("postcancel.fileIds") { AtomicLong() }

    /** A case the stand-in opened, or null. */
    fun case(number: Long): Case? = synchronized(backend) { cases()[number] }

    /** The pick-up guide documents kept for an email. */
    fun documentsOf(email: String): List<StoredFile> = synchronized(backend) { documents()[email.trim().lowercase()]?.toList() ?: emptyList() }

    private fun JsonObject.str(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString
    private fun money(currency: String, value: Double) = "$currency ${"%.2f".format(Locale.US, value)}"
    private fun cents(value: Double) = (value * 100).roundToLong() / 100.0
    private fun text(body: String) = MockResponse().setResponseCode(200).setHeader("Content-Type", "text/plain").setBody(body)

    private fun open(tree: String, reservationId: String, email: String?): Case = synchronized(backend) {
        val cases = cases()
        val number = data().get("firstCaseNumber").asLong + cases.size
        Case(number, tree, reservationId, email).also { cases[number] = it }
    }

    /** The page with this id as the app reads it (models/post_cancel/PCParams), worked out for the case. */
    private fun page(case: Case, id: String): JsonObject {
        val source = pages(case.tree).getAsJsonObject(id)
        val reservation = ReservationStore.byId(case.reservationId)
        fun fill(text: String) = Regex("\\{(\\w+)}").replace(text) { m ->
            if (m.groupValues[1] == "base") backend.baseUrl else reservation?.str(m.groupValues[1]) ?: ""
        }
        val page = JsonObject()
        page.addProperty("questionId", id)
        listOf("type", "header", "title", "subtitle", "description", "refundText", "progressText").forEach { name ->
            page.addProperty(name, source.str(name)?.let(::fill))
        }
        page.add("options", JsonArray().apply {
            source.getAsJsonArray("options")?.forEach { option ->
                add(JsonObject().apply {
                    listOf("optionId", "label", "description", "imageUrl", "hint").forEach { name ->
                        option.asJsonObject.get(name)?.let { if (it.isJsonPrimitive && it.asJsonPrimitive.isString) addProperty(name, fill(it.asString)) else add(name, it) }
                    }
                })
            }
        })
        page.add("formFields", source.getAsJsonArray("formFields") ?: JsonArray())
        page.add("mandatory", source.get("mandatory") ?: JsonNull.INSTANCE)
        page.add("showReferral", source.get("showReferral") ?: JsonNull.INSTANCE)
        page.addProperty("imageUrl", source.str("imageUrl")?.let(::fill) ?: "")
        page.addProperty("endNode", source.get("endNode")?.asBoolean ?: false)
        page.addProperty("progress", source.get("progress")?.asDouble ?: 0.0)
        // the notes shown are those whose condition the case's answers meet
        page.add("infoBags", JsonArray().apply {
            source.getAsJsonArray("infoBags")?.forEach { bag ->
                val items = bag.asJsonObject.getAsJsonArray("items").map { it.asJsonObject }.filter { item ->
                    item.getAsJsonObject("whenAnswer")?.entrySet()?.all { (question, option) ->
                        case.answers[question]?.get("chosenOptionId")?.asLong == option.asLong
                    } ?: true
                }
                add(JsonObject().apply {
                    addProperty("title", bag.asJsonObject.str("title"))
                    add("items", JsonArray().apply {
                        items.forEach { add(JsonObject().apply { addProperty("title", fill(it.str("title")!!)); addProperty("imageUrl", fill(it.str("imageUrl")!!)) }) }
                    })
                })
            }
        })
        // refunds are worked out from what the reservation cost
        val product = reservation?.getAsJsonObject("rentalProduct")
        val refund = data().getAsJsonObject("refund")
        val paid = product?.get("totalPrice")?.asDouble ?: 0.0
        val currency = product?.str("currency") ?: ""
        val fee = cents(paid * refund.get("noShowFeeShare").asDouble)
        when (source.str("type")) {
            "CHOICE_WITH_PRICE_BREAKDOWN" -> page.add("priceBreakdown", JsonObject().apply {
                add("items", JsonArray().apply {
                    add(JsonObject().apply { addProperty("title", "What you paid"); add("price", price(paid, currency)) })
                    add(JsonObject().apply { addProperty("title", "Supplier's no-show fee"); add("price", price(-fee, currency)) })
                })
                addProperty("explanation", source.str("explanation"))
                add("total", price(cents(paid - fee), currency))
                addProperty("showTip", false)
            })
            "POM_SUCCESS" -> {
                // the refund choice is the answer to the last price breakdown page of the case
                val choice = case.answers.entries.lastOrNull { (question, _) ->
                    pages(case.tree).getAsJsonObject(question)?.str("type") == "CHOICE_WITH_PRICE_BREAKDOWN"
                }?.value?.get("chosenOptionId")?.asLong
                val asCredit = choice != null && pages(case.tree).entrySet().any { (_, p) ->
                    p.asJsonObject.getAsJsonArray("options")?.any { o -> o.asJsonObject.get("optionId").asLong == choice && o.asJsonObject.get("credit")?.asBoolean == true } == true
                }
                val amount = cents((paid - fee) * (1 + if (asCredit) refund.get("creditBonusShare").asDouble else 0.0))
                page.addProperty("refundText", money(currency, amount) + if (asCredit) " as credit for your next rental" else " back to your card")
            }
        }
        if (!page.has("priceBreakdown")) page.add("priceBreakdown", JsonNull.INSTANCE)
        case.served += id
        return page
    }

    private fun price(value: Double, currency: String) = JsonObject().apply { addProperty("price", value); addProperty("currency", currency) }

    /**
     * The case and the id of the page that the answer in the request (models/post_cancel/PCContentArgs)
     * leads to, or the refusal.
     */
    private fun answer(call: Call, tree: String): Pair<Case, String> {
        val args = call.json()
        val case = args.get("caseId")?.takeUnless { it.isJsonNull }?.asLong?.let { case(it) }?.takeIf { it.tree == tree }
            ?: throw Refusal(404, "There is no case ${args.get("caseId")}.")
        val question = args.str("answeredQuestionId")
        if (question == null || question !in case.served) throw Refusal(400, "Question $question was not asked in case ${case.number}.")
        val page = pages(tree).getAsJsonObject(question)
        val value = args.get("value")?.takeUnless { it.isJsonNull }?.asJsonObject
        val next = page.get("next") ?: throw Refusal(400, "Question $question ends the case.")
        val nextId = when (page.str("type")) {
            "CHOICE", "CHOICE_WITH_PRICE_BREAKDOWN" -> {
                val chosen = value?.takeIf { it.str("type") == "CHOICE" }?.get("chosenOptionId")?.asLong
                    ?: throw Refusal(400, "Please choose an option.")
                next.asJsonObject.str(chosen.toString()) ?: throw Refusal(400, "Option $chosen is not an answer to $question.")
            }
            "FORM" -> {
                val fields = value?.takeIf { it.str("type") == "FORM" }?.getAsJsonObject("fieldValues") ?: throw Refusal(400, "Please fill in the form.")
                page.getAsJsonArray("formFields").map { it.asString }.forEach { field ->
                    if (fields.str(field).isNullOrBlank()) throw Refusal(400, "Please fill in ${field.lowercase()}.")
                }
                fields.str("EMAIL")?.let { if (!emailPattern.matches(it.trim())) throw Refusal(400, "Please enter a valid email address.") }
                next.asString
            }
            "UPLOAD_DOCUMENT", "UPLOAD_AND_CHECKBOX" -> {
                if (page.get("mandatory")?.asBoolean == true && case.files.isEmpty()) throw Refusal(400, "Please add a document first.")
                val labels = page.getAsJsonArray("options")?.map { it.asJsonObject.str("label") } ?: emptyList()
                value?.getAsJsonObject("checkBoxValues")?.keySet()?.firstOrNull { it !in labels }?.let { throw Refusal(400, "$it is not an option of $question.") }
                next.asString
            }
            else -> next.asString
        }
        synchronized(backend) { case.answers[question] = value }
        return case to nextId
    }

    private class Refusal(val code: Int, message: String) : Exception(message)

    private fun refusing(block: () -> MockResponse): MockResponse =
        try { block() } catch (e: Refusal) { error(e.code, e.message!!) }

    /** The parts of a multipart request. */
    private fun parts(call: Call): List<Part> {
        val boundary = call.header("Content-Type")?.toMediaTypeOrNull()?.parameter("boundary") ?: throw Refusal(400, "The files must be sent as multipart form data.")
        val parts = mutableListOf<Part>()
        MultipartReader(call.request.body.clone(), boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val disposition = part.headers["Content-Disposition"] ?: ""
                fun param(name: String) = Regex("(?:^|;)\\s*$name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                parts += Part(param("name"), param("filename"), part.headers["Content-Type"], part.body.readByteArray())
            }
        }
        return parts
    }

    /** The files of a multipart request, checked against the accepted types and size. */
    private fun files(call: Call): List<StoredFile> {
        val rules = data().getAsJsonObject("uploads")
        val files = parts(call).filter { it.fileName != null }
        if (files.isEmpty()) throw Refusal(400, "No file was sent.")
        return files.map { part ->
            val mime = part.mime?.substringBefore(";")?.trim()?.lowercase()
            if (mime == null || !rules.getAsJsonObject("types").has(mime)) throw Refusal(415, "${part.fileName}: only PDF, JPEG or PNG files can be sent.")
            if (part.bytes.size > rules.get("maxBytes").asLong) throw Refusal(413, "${part.fileName} is larger than ${rules.get("maxBytes").asLong / 1_000_000} MB.")
            if (part.bytes.isEmpty()) throw Refusal(400, "${part.fileName} is empty.")
            StoredFile(fileIds().incrementAndGet(), part.fileName!!, mime, part.bytes)
        }
    }

    private fun caseOfUpload(call: Call, tree: String): Case {
        val number = parts(call).firstOrNull { it.name == "caseNumber" }?.bytes?.toString(Charsets.UTF_8)?.trim()?.toLongOrNull()
        return number?.let { case(it) }?.takeIf { it.tree == tree } ?: throw Refusal(404, "There is no case $number.")
    }

    /** The documents of an email as the app reads them (models/document_upload/CarlaCareDocumentResponse). */
    private fun documentList(email: String) = mapOf("documents" to documentsOf(email).map {
        mapOf("fileUrl" to "${backend.baseUrl}postcancel/documents/${it.id}/${it.name}", "fileType" to data().getAsJsonObject("uploads").getAsJsonObject("types").get(it.mime).asString)
    })

    private fun knownEmail(email: String?): String {
        val key = email?.trim()?.lowercase().orEmpty()
        if (key.isEmpty() || ReservationStore.forEmail(key).isEmpty()) throw Refusal(404, "There are no reservations for $email.")
        return key
    }

    private fun signed(call: Call, block: () -> MockResponse): MockResponse {
        StartRoutes.signedDevice(call) ?: return error(401, "unknown device or bad signature")
        return refusing(block)
    }

    override fun register(router: Router) {
        router.post("/s/startPostCancel") { call ->
            signed(call) {
                val body = call.json()
                val id = body.get("reservationId")?.takeUnless { it.isJsonNull }?.asLong?.toString()
                val reservation = ReservationStore.byId(id)?.takeUnless { ReservationStore.cancelled(it) || ReservationStore.isHotel(it) }
                    ?: throw Refusal(404, "There is no reservation $id.")
                when (body.str("answer")) {
                    // picked up: the question isn't asked again for this reservation
                    "YES" -> { ReservationStore.update(id!!) { it.addProperty("pickedUp", true) }; MockResponse().setResponseCode(204) }
                    "NOTYET" -> MockResponse().setResponseCode(204)
                    "NO" -> {
                        if (!ReservationStore.listed(reservation).get("eligibleForPostCancellation").asBoolean)
                            throw Refusal(400, "Reservation $id can't be claimed for: its pick-up hasn't passed or the car was picked up.")
                        val case = open("postCancel", id!!, ReservationStore.emailOf(id))
                        ok(mapOf("page" to page(case, data().getAsJsonObject("postCancel").str("start")!!), "caseNumber" to case.number))
                    }
                    else -> throw Refusal(400, "The answer must be YES, NO or NOTYET.")
                }
            }
        }
        router.post("/s/startCarlaCare") { call ->
            signed(call) {
                val id = call.json().get("reservationId")?.takeUnless { it.isJsonNull }?.asLong?.toString()
                val reservation = ReservationStore.byId(id)?.takeUnless { ReservationStore.cancelled(it) || ReservationStore.isHotel(it) }
                    ?: throw Refusal(404, "There is no reservation $id.")
                if (ReservationStore.pickup(reservation) <= ReservationStore.now()) throw Refusal(400, "The pick-up of reservation $id has passed.")
                val case = open("carlaCare", id!!, ReservationStore.emailOf(id))
                ok(mapOf("page" to page(case, data().getAsJsonObject("carlaCare").str("start")!!), "caseNumber" to case.number))
            }
        }
        router.post("/s/getPostCancelContent") { call ->
            signed(call) { answer(call, "postCancel").let { (case, next) -> ok(page(case, next)) } }
        }
        router.post("/s/getCarlaCareContent") { call ->
            signed(call) { answer(call, "carlaCare").let { (case, next) -> ok(page(case, next)) } }
        }
        router.post("/s/getUnsignedForm") { call ->
            signed(call) {
                val (case, next) = answer(call, "postCancel")
                val form = pages(case.tree).getAsJsonObject(next).takeIf { it.str("type") == "SIGNED_FORM" }?.str("form")
                    ?: throw Refusal(400, "There is no form to sign after this answer.")
                case.formIssued = true
                case.served += next
                text("${backend.baseUrl}postcancel/forms/${case.number}/$form")
            }
        }
        router.post("/s/uploadSupportingDocuments") { call ->
            signed(call) {
                val case = caseOfUpload(call, "postCancel")
                val files = files(call)
                synchronized(backend) { case.files += files }
                MockResponse().setResponseCode(200)
            }
        }
        router.post("/s/uploadSignedDocument") { call ->
            signed(call) {
                val case = caseOfUpload(call, "postCancel")
                if (!case.formIssued) throw Refusal(400, "No form was given to sign in case ${case.number}.")
                val file = files(call).singleOrNull()?.takeIf { it.mime.startsWith("image/") }
                    ?: throw Refusal(400, "The signature must be sent as one image.")
                case.signature = file
                MockResponse().setResponseCode(200)
            }
        }
        router.post("/s/uploadCarlaCareDocuments") { call ->
            signed(call) {
                val case = caseOfUpload(call, "carlaCare")
                val files = files(call)
                synchronized(backend) {
                    case.files += files
                    case.email?.let { documents().getOrPut(it.lowercase()) { mutableListOf() } += files }
                }
                MockResponse().setResponseCode(200)
            }
        }
        router.get("/s/getAllCarlaCareDocuments") { call ->
            signed(call) { ok(documentList(knownEmail(call.query("email")))) }
        }
        router.post("/s/addCarlaCareDocuments") { call ->
            signed(call) {
                val email = knownEmail(call.query("email"))
                val files = files(call)
                synchronized(backend) { documents().getOrPut(email) { mutableListOf() } += files }
                ok(documentList(email))
            }
        }
        router.post("/s/deleteCarlaCareDocuments") { call ->
            signed(call) {
                val body = call.json()
                val email = knownEmail(body.str("email"))
                val urls = body.getAsJsonArray("fileUrls")?.map { it.asString } ?: emptyList()
                synchronized(backend) {
                    val kept = documents()[email] ?: mutableListOf()
                    val gone = kept.filter { "${backend.baseUrl}postcancel/documents/${it.id}/${it.name}" in urls }
                    if (gone.size != urls.size || urls.isEmpty()) throw Refusal(404, "Some of these documents aren't kept for $email.")
                    kept -= gone.toSet()
                }
                ok(documentList(email))
            }
        }
        router.get("/postcancel/documents/{id}/{name}") { call ->
            val file = synchronized(backend) {
                (cases().values.flatMap { it.files + listOfNotNull(it.signature) } + documents().values.flatten())
                    .firstOrNull { it.id.toString() == call.params["id"] && it.name == call.params["name"] }
            } ?: return@get error(404, "no document ${call.params["id"]}")
            MockResponse().setResponseCode(200).setHeader("Content-Type", file.mime).setBody(Buffer().write(file.bytes))
        }
        router.get("/postcancel/forms/{case}/{name}") { call ->
            val case = call.params["case"]?.toLongOrNull()?.let { case(it) }?.takeIf { it.formIssued }
                ?: return@get error(404, "no form for case ${call.params["case"]}")
            val form = pages(case.tree).entrySet().mapNotNull { it.value.asJsonObject.str("form") }.firstOrNull { it == call.params["name"] }
                ?: return@get error(404, "no form ${call.params["name"]}")
            MockResponse().setResponseCode(200).setHeader("Content-Type", "application/pdf")
                .setBody(Buffer().readFrom(Backend::class.java.getResourceAsStream("/backend/postcancel/$form")!!))
        }
        router.get("/postcancel/images/{name}") { call ->
            val stream = Backend::class.java.getResourceAsStream("/backend/postcancel/images/${call.params["name"]}")
                ?: return@get error(404, "no image ${call.params["name"]}")
            MockResponse().setResponseCode(200).setHeader("Content-Type", "image/png").setBody(Buffer().readFrom(stream))
        }
    }
}
