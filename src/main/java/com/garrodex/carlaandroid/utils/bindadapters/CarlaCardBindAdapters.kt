/*
 * Binding adapter that styles an amount TextView. If the bound selected amount equals the view's
 * own amount, it uses bold Quicksand medium. Otherwise it uses normal-style Quicksand regular.
 */
package com.garrodex.carlaandroid.utils.bindadapters

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.SelectedAmount

@BindingAdapter("amountTextFamily", "viewAmount")
fun amountTextFamily(view: TextView, selectedAmount: SelectedAmount?, amountView: SelectedAmount?) {
    val boldFont: Typeface? = ResourcesCompat.getFont(view.context, R.font.quicksand_medium)
    val regularFont: Typeface? = ResourcesCompat.getFont(view.context, R.font.quicksand_regular)

    // Two nulls count as equal, so a view with no amount is styled as selected when nothing is
    // selected.
    val textStyle = if (selectedAmount == amountView) Typeface.BOLD else Typeface.NORMAL
    val fontFamily = if (selectedAmount == amountView) boldFont else regularFont

    view.typeface = fontFamily
    // Sets the style on top of the font family chosen above.
    view.setTypeface(view.typeface, textStyle)
}
