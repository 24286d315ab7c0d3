/*
 * Gson deserializer that picks the QuestionBody subtype by the JSON's shape. An object with a
 * placeholder key becomes Field, and anything else becomes ChoiceList.
 */
package com.garrodex.carlaandroid.models.survey_mvp2.question

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.garrodex.carlaandroid.utils.Serializer
import java.lang.reflect.Type

class QuestionBodyDeserializer: JsonDeserializer<QuestionBody?> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): QuestionBody {
        val placeholder = json
            ?.asJsonObject
            ?.get("placeholder")

        // Only the key's presence decides. {"placeholder": null} still yields Field because get
        // returns JsonNull rather than null, while {"choices": [...]} yields ChoiceList.
        return if(placeholder == null){
            Serializer.gson.fromJson(json, object : TypeToken<QuestionBody.ChoiceList>() {}.type)
        }else{
            Serializer.gson.fromJson(json, object : TypeToken<QuestionBody.Field>() {}.type)
        }
    }
}
