// Stand-in for the kinds of address part (com.seatgeek.placesautocomplete.model.AddressComponentType) the app reads.
package com.seatgeek.placesautocomplete.model

/**
 * Only three of the library's many types.
 */
enum class AddressComponentType { LOCALITY, ADMINISTRATIVE_AREA_LEVEL_1, POSTAL_CODE }
