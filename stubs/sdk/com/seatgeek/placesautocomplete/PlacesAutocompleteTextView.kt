// Stand-in for the Places autocomplete field (com.seatgeek.placesautocomplete.PlacesAutocompleteTextView): no places service here.
package com.seatgeek.placesautocomplete

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.seatgeek.placesautocomplete.model.Place

/**
 * A text field for an address. With no places service here it offers no suggestions and every
 * details lookup fails; [selectPlace] is where a chosen suggestion lands (a test can call it).
 */
class PlacesAutocompleteTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.autoCompleteTextViewStyle,
) : AppCompatAutoCompleteTextView(context, attrs, defStyleAttr) {

    private var placeSelectedListener: OnPlaceSelectedListener? = null

    fun setOnPlaceSelectedListener(listener: OnPlaceSelectedListener?) {
        placeSelectedListener = listener
    }

    fun selectPlace(place: Place) {
        placeSelectedListener?.onPlaceSelected(place)
    }

    fun getDetailsFor(place: Place, callback: DetailsCallback) {
        // The callback fails before this call returns, where the library answers later, after its
        // network request.
        callback.onFailure(IllegalStateException("No places service to look up ${place.place_id}"))
    }
}
