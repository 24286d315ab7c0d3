// Stand-in for the Places autocomplete selection listener (com.seatgeek.placesautocomplete.OnPlaceSelectedListener).
package com.seatgeek.placesautocomplete

import com.seatgeek.placesautocomplete.model.Place

fun interface OnPlaceSelectedListener {
    fun onPlaceSelected(place: Place)
}
