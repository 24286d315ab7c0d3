// Stand-in for one part of a place's address (com.seatgeek.placesautocomplete.model.AddressComponent).
package com.seatgeek.placesautocomplete.model

class AddressComponent(val long_name: String, val short_name: String, val types: Set<AddressComponentType>)
