/*
 * A LinearLayout row that inflates R.layout.filter_item into itself, finds its text, check box and
 * right image, and fills them from the FilterItem XML attributes: a left icon and a label on the
 * text view, and an optional right drawable. When a right drawable is given, it replaces the check
 * box. The name and drawableId setters change the label and left icon later, so they depend on
 * init having found the views first.
 */
package com.garrodex.carlaandroid.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garrodex.carlaandroid.R

class FilterItem @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0, defStyleRes: Int = 0) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    lateinit var filterText: TextView
    private lateinit var filterCheckBox: CheckBox
    lateinit var filterRightImage: ImageView

    var name: String = ""
        set(value) {
            filterText.text = value
        }

    var drawableId: Int
        get() = 0
        set(drawableId) {
            // Sets the given resource as the left compound drawable and clears the other three
            // sides; the padding of 8 is in pixels, the same value init uses.
            filterText!!.setCompoundDrawablesWithIntrinsicBounds(this.resources.getDrawable(drawableId, null), null, null, null)
            filterText!!.compoundDrawablePadding = 8
        }

    init {
        // Inflates with this row as the parent and attaches the result, so the layout's children
        // become children of this row; the findViewById calls below depend on that.
        LinearLayout.inflate(context, R.layout.filter_item, this)
        filterText = findViewById(R.id.filterItemName)
        filterCheckBox = findViewById(R.id.filterCheckBox)
        filterRightImage = findViewById(R.id.filterRightImage)

        //parses attributes from XML
        context.obtainStyledAttributes(attrs, R.styleable.FilterItem).apply {
            // Indices 0, 1 and 2 are positions in the R.styleable.FilterItem array, so they follow
            // the order in which that styleable lists its attributes; an attribute left out of the
            // XML gives null.
            val iconLeft = getDrawable(0)
            val textName = getText(1)
            val rightArrow = getDrawable(2)
            // All three values are read before recycle, and the typed array must not be touched
            // after it.
            recycle() //recycling the typedarray

            filterText.setCompoundDrawablesWithIntrinsicBounds(iconLeft, null, null, null)
            filterText.compoundDrawablePadding = 8
            filterText.text = textName
            filterText.setTextColor(ContextCompat.getColor(context, R.color.textBlack))
            // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the size from being
            // scaled a second time.
            filterText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this@FilterItem.resources.getDimension(R.dimen.font_title))

            //when a right image is given, it is shown in place of the check box
            rightArrow?.let {
                // GONE takes the check box out of the layout, so the image fills its place and
                // leaves no gap; without the attribute the layout's own visibilities stay.
                filterCheckBox.visibility = View.GONE
                filterRightImage.visibility = View.VISIBLE
                filterRightImage.setImageDrawable(rightArrow)
            }
        }

    }

}
