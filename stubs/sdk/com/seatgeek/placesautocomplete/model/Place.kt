// Stand-in for a Places autocomplete suggestion (com.seatgeek.placesautocomplete.model.Place): its text and place id.
package com.seatgeek.placesautocomplete.model

class Place(val description: String, val place_id: String)
