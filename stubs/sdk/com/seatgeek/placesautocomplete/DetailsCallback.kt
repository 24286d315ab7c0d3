// Stand-in for the answer to a place details lookup (com.seatgeek.placesautocomplete.DetailsCallback).
package com.seatgeek.placesautocomplete

import com.seatgeek.placesautocomplete.model.PlaceDetails

interface DetailsCallback {
    fun onSuccess(details: PlaceDetails?)
    fun onFailure(throwable: Throwable?)
}
