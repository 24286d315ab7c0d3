/*
 * Binding adapters for card views. One shows the extra view only when FRC.shouldShowHdncInfo is
 * set and the text is non-empty. The other two choose the select or pass button icon from a string
 * flag.
 */
package com.garrodex.carlaandroid.utils.bindadapters

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.utils.FRC

@BindingAdapter("extraVisibilitiesTinder")
fun extraVisibilitiesTinder(view: View, extra: String?) {
    if (FRC.shouldShowHdncInfo) {
        if (!extra.isNullOrEmpty()) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    } else {
        view.visibility = View.GONE
    }
}

@BindingAdapter("selectButtonImage")
fun selectButtonImage(view: View, flag: String?) {
    // The cast throws ClassCastException if the attribute is bound to a view that is not an
    // ImageView.
    val button: ImageView = view as ImageView
    // A null flag, or any value other than "2" or "3", falls back to the tinder_select icon.
    when (flag) {
        "2" -> {button.setImageResource(R.drawable.icon_done)}
        "3" -> {button.setImageResource(R.drawable.icon_done_green_new)}
        else ->  {button.setImageResource(R.drawable.tinder_select)}
    }
}

@BindingAdapter("passButtonImage")
fun passButtonImage(view: View, flag: String?) {
    val button: ImageView = view as ImageView

    // As in selectButtonImage, any other flag falls back to tinder_skip.
    when (flag) {
        "2" -> {button.setImageResource(R.drawable.icon_cancel)}
        "3" -> {button.setImageResource(R.drawable.icon_cancel_white_new)}
        else ->  {button.setImageResource(R.drawable.tinder_skip)}
    }
}
