/*
 * Binding adapter that shows a view for INSURANCE and hides it, freeing its space, for HOTELS.
 */
package com.garrodex.carlaandroid.utils.bindadapters

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.garrodex.carlaandroid.models.CardViewVisibility

@BindingAdapter("showInsurance")
fun showInsurance(view: View, showCard: CardViewVisibility?) {
    // Null or any other value leaves the visibility unchanged.
    when (showCard) {
        CardViewVisibility.INSURANCE -> view.isVisible = true
        CardViewVisibility.HOTELS -> view.isGone = true
        else -> {}
    }
}
