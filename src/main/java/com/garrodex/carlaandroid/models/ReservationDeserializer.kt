package com.garrodex.carlaandroid.models

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.garrodex.carlaandroid.utils.Serializer
import java.lang.reflect.Type

// A reservation carrying a "checkInDateTime" field is a hotel reservation; otherwise it is a car reservation.
class ReservationDeserializer : JsonDeserializer<Reservation> {
    /**
     * A null json makes both branches fall through to the car parse.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): Reservation {
        return json?.asJsonObject?.get("checkInDateTime")?.let {
            // Any value under "checkInDateTime", even JSON null, selects the hotel type.
            Serializer.gson.fromJson(json, Reservation.HotelReservation::class.java)
        } ?: Serializer.gson.fromJson(json, Reservation.CarReservation::class.java)
    }

}
