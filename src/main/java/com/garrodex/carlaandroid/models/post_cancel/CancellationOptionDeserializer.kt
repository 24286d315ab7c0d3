/*
 * Gson deserializer that picks the CancellationOption variant by inspecting the JSON, then parses
 * it with the shared Serializer.gson instance.
 */
package com.garrodex.carlaandroid.models.post_cancel

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.garrodex.carlaandroid.utils.Serializer
import java.lang.reflect.Type

class CancellationOptionDeserializer : JsonDeserializer<CancellationOption> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): CancellationOption {
        // The != false test sends a null input, a missing "hint" key or a JSON null hint to
        // ChoiceOption; for example {"hint":"x"} becomes a CheckboxOption.
        return if (json?.asJsonObject?.get("hint")?.isJsonNull != false) {
            Serializer.gson.fromJson(json, CancellationOption.ChoiceOption::class.java)
        } else {
            Serializer.gson.fromJson(json, CancellationOption.CheckboxOption::class.java)
        }
    }

}
