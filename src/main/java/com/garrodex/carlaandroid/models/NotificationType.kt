/*
 * Lists the notification kinds, each tied to a fixed string value, and is Serializable so entries
 * can pass through Java serialization.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

enum class NotificationType(val value: String): Serializable {
    PROMOTIONS("promotionsWithCode"),
    TINDER_CARD("tinderCardWithCar"),
    XO1("xo1WithCar"),
    XO2("xo2WithReservation"),
    FEEDBACK("debitFeedback"),
    OTHER("")
}
