// Stand-in for the details of a place (com.seatgeek.placesautocomplete.model.PlaceDetails): its address parts.
package com.seatgeek.placesautocomplete.model

class PlaceDetails(val place_id: String, val address_components: List<AddressComponent?>?)
