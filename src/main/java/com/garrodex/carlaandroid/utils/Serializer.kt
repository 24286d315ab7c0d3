/*
 * Builds one shared Gson with custom deserializers for four model types and wraps it in typed
 * helpers, so JSON read through these helpers runs those deserializers; SentryLogger also
 * serializes its extras through this instance. The reified fromJson variants pass a full generic
 * type to Gson, while toJson relies on the object's runtime class.
 */
package com.garrodex.carlaandroid.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.garrodex.carlaandroid.models.Reservation
import com.garrodex.carlaandroid.models.ReservationDeserializer
import com.garrodex.carlaandroid.models.post_cancel.CancellationOption
import com.garrodex.carlaandroid.models.post_cancel.CancellationOptionDeserializer
import com.garrodex.carlaandroid.models.survey_mvp2.question.QuestionBody
import com.garrodex.carlaandroid.models.survey_mvp2.question.QuestionBodyDeserializer
import com.garrodex.carlaandroid.models.survey_mvp2.question.QuestionChoice
import com.garrodex.carlaandroid.models.survey_mvp2.question.QuestionChoiceDeserializer

/**
 * Helper for serializing, deserializing and stringifying objects using Gson while allowing
 * custom deserializers to be registered
 */
object Serializer {

	val gson: Gson = GsonBuilder()
		.registerTypeAdapter(Reservation::class.java, ReservationDeserializer())
		.registerTypeAdapter(CancellationOption::class.java, CancellationOptionDeserializer())
		.registerTypeAdapter(QuestionBody::class.java, QuestionBodyDeserializer())
		.registerTypeAdapter(QuestionChoice::class.java, QuestionChoiceDeserializer())
		.create()

	/**
	 * The anonymous TypeToken subclass keeps generic arguments, so fromJson<List<Reservation>>
	 * yields Reservation elements rather than maps.
	 */
	inline fun <reified T> fromJson(json: String): T {
		return gson.fromJson(json, object: TypeToken<T>() {}.type)
	}

	inline fun <reified T> fromJson(json: JsonElement): T {
		return gson.fromJson(json, object: TypeToken<T>() {}.type)
	}

	fun <T> toJson(obj: T): String {
		return gson.toJson(obj)
	}
}

/**
 * Reads JSON into the type the caller declares; the reified TypeToken keeps generic arguments, as
 * Serializer.fromJson does.
 */
inline fun <reified T> Gson.fromJson(json: String): T {
	// Uses the receiver Gson, so the four custom deserializers apply only if that instance
	// registered them.
	return fromJson(json, object: TypeToken<T>() {}.type)
}
