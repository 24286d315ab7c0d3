/*
 * Builds a compound row that inflates its own layout and fills an icon and a label from the
 * UserCreditActionView styleable attributes given in XML.
 */
package com.garrodex.carlaandroid.ui.custom_views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.garrodex.carlaandroid.R

class UserCreditActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {


    init {
        inflate(context, R.layout.user_credit_action, this)

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.UserCreditActionView
        )

        // Styleable indices: 0 = icon, 1 = name
        val icon = typedArray.getDrawable(0)
        val name = typedArray.getText(1)

        // Both values are read before recycle, and a missing attribute yields null, which leaves
        // the icon empty and the label blank.
        typedArray.recycle()

        findViewById<ImageView>(R.id.userCreditActionIcon).setImageDrawable(icon)
        findViewById<TextView>(R.id.userCreditActionName).text = name
    }
}
