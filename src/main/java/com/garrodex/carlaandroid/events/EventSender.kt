/*
 * Sends events to a backend: a caller picks an EventType, and its string name is packed with prefs
 * and the optional search and product ids into an Event, which is then queued for sending without
 * the reply ever reaching the caller.
 */
package com.garrodex.carlaandroid.events

import com.garrodex.carlaandroid.models.Event
import com.garrodex.carlaandroid.services.EmptyCallback
import com.garrodex.carlaandroid.services.EventsClient
import com.garrodex.carlaandroid.utils.Prefs

object EventSender {

    enum class EventType(val eventString: String) {
        CATALOG_SEEN("catalog_seen"),
        CAR_SELECTED("car_selected"),
        RESERVATION_STARTED("reservation_started"),
        RESERVATION_COMPLETED("reservation_completed"),
        SESSION_STARTED("session_started"),
        SEARCHED("searched"),
        SESSION_ENDED("session_ended")
    }

    fun sendEvent(
        eventType: EventType,
        prefs: Prefs,
        searchId: String? = null,
        productHash: String? = null
    ) {
        // Null searchId or productHash passes through unchanged as the event's searchId or productId.
        val event = Event(
            eventType = eventType.eventString,
            prefs = prefs,
            searchId = searchId,
            productId = productHash
        )

        val eventsService = EventsClient.eventsService
        // enqueue sends asynchronously, and the EmptyCallback receives the outcome, so sendEvent
        // returns before the request finishes and gives callers no result or error.
        eventsService.sendEventProd(event).enqueue(EmptyCallback())
    }
}
