/*
 * Builds a row view that inflates its layout, then reads a left icon, a text and an optional right
 * image from XML attributes and applies them to the text view. When a right image is present, it
 * takes the place of the checkbox. After construction, code can change the left icon and the label
 * through the drawableId and name properties.
 */
package com.garrodex.carlaandroid.ui.custom_views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.garrodex.carlaandroid.R

class FilterItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    lateinit var filterText: TextView
    private lateinit var filterCheckBox: CheckBox
    lateinit var filterRightImage: ImageView

    init {
        inflate(context, R.layout.filter_item, this)
        // This has to run after inflate so the lookups find the child views, and the lateinit
        // fields would throw if they were read before it.
        initComponents()

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FilterItem)
        // Styleable indices: 0 = left icon, 1 = text, 2 = optional right image
        val icon = typedArray.getDrawable(0)
        val text = typedArray.getText(1)
        val rightImage = typedArray.getDrawable(2)
        // All three values are read before recycle, because the TypedArray must not be used after
        // it.
        typedArray.recycle()

        filterText.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
        // The padding is in raw pixels, 8 px, not dp.
        filterText.compoundDrawablePadding = 8

        filterText.text = text
        filterText.setTextColor(ContextCompat.getColor(context, R.color.textBlack))
        filterText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_title))

        // Without a right image, the checkbox keeps the visibility set by the layout.
        if (rightImage != null) {
            filterCheckBox.visibility = View.GONE
            filterRightImage.visibility = View.VISIBLE
            filterRightImage.setImageDrawable(rightImage)
        }
    }


    /**
     * The initializer does not call the setter, so the XML icon stays until code assigns a value,
     * and a missing resource id makes ResourcesCompat.getDrawable throw.
     */
    var drawableId: Int = 0
        set(value) {
            filterText.setCompoundDrawablesWithIntrinsicBounds(
                ResourcesCompat.getDrawable(
                    resources,
                    value,
                    null
                ), null, null, null
            )
            filterText.compoundDrawablePadding = 8

            field = value
        }

    /**
     * Like drawableId, the initial empty string skips the setter and leaves the XML text in place.
     */
    var name: String = ""
        set(value) {
            filterText.text = value

            field = value
        }

    private fun initComponents() {
        filterText = findViewById(R.id.filterItemName)
        filterCheckBox = findViewById(R.id.filterCheckBox)
        filterRightImage = findViewById(R.id.filterRightImage)
    }
}
