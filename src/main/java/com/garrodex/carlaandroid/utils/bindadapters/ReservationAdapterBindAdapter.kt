/*
 * Binding adapter that shows a view only when its extra string is non-null and non-empty.
 */
package com.garrodex.carlaandroid.utils.bindadapters

import android.view.View
import androidx.databinding.BindingAdapter

@BindingAdapter("extravisibilitiesReservation")
fun extravisibilitiesReservation(view: View, extra: String?) {
    if (!extra.isNullOrEmpty()) {
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}
