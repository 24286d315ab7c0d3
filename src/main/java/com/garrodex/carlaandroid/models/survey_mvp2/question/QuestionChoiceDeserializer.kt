/*
 * Gson deserializer for one QuestionChoice, using the same rule as QuestionBodyDeserializer. A
 * placeholder key selects Fielded, and its absence selects Bare.
 */
package com.garrodex.carlaandroid.models.survey_mvp2.question

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.garrodex.carlaandroid.utils.Serializer
import java.lang.reflect.Type

class QuestionChoiceDeserializer: JsonDeserializer<QuestionChoice?>{
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): QuestionChoice {
            val placeholder = json
                ?.asJsonObject
                ?.get("placeholder")

            // The JSON's own type value is never read.
            // {"id":"a","title":"Other","placeholder":"Specify"} becomes Fielded, and the same
            // object without placeholder becomes Bare.
            return if(placeholder == null){
                Serializer.gson.fromJson(json, object : TypeToken<QuestionChoice.Bare>() {}.type)
            }else{
                Serializer.gson.fromJson(json, object : TypeToken<QuestionChoice.Fielded>() {}.type)
            }
    }

}
