/*
 * Wraps the four address EditTexts of the Affirm inputs. When a field gains focus or the layout is
 * tapped, it scrolls the enclosing ScrollView toward them, unless the alternative design flag is
 * "2" or "3". Both constructors end in the init block, which installs the listeners and configures
 * the ScrollView. getAffirmDetails reads the current field text into an AffirmAddress.
 */
package com.garrodex.carlaandroid.utils

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ScrollView
import com.garrodex.carlaandroid.databinding.AffirmInputsLayoutBinding
import com.garrodex.carlaandroid.models.AffirmAddress

class AffirmDetails(
    private val affirmLayout: View,
    private val scrollView: ScrollView?,
    private val streetText: EditText,
    private val addressLine2: EditText,
    private val cityStateText: EditText,
    private val zipCode: EditText,
) {
    /**
     * Each field gets its own instance, and it reacts to losing focus as well as gaining it.
     */
    inner class EditTextOnClickListener: View.OnFocusChangeListener{
        override fun onFocusChange(view: View, hasFocus: Boolean) {
            // No auto-scroll for alternative designs "2" and "3"
            if (FRC.alternativeModulerDesignsForXO1AndXO2 == "2" || FRC.alternativeModulerDesignsForXO1AndXO2 == "3") return
            // The scroll is deferred by 400 ms. Its target is twice the layout's bottom edge,
            // which the ScrollView limits to its scroll range.
            scrollView?.postDelayed({
                scrollView?.smoothScrollTo(0, affirmLayout.bottom * 2)
            },400)
        }

    }
    /**
     * Maps the binding's views onto the primary constructor, so the init block runs on this path
     * too.
     */
    constructor(_binding: AffirmInputsLayoutBinding, scrollView: ScrollView?):this(
        affirmLayout = _binding.affirmInputsLayout,
        scrollView = scrollView,
        streetText = _binding.streetText,
        addressLine2 = _binding.addressLine2,
        cityStateText = _binding.cityStateText,
        zipCode = _binding.zipCodeText
    )
    init {
        listOf(streetText, addressLine2, cityStateText, zipCode).forEach {
            it.onFocusChangeListener = EditTextOnClickListener()
        }
        // A tap on the layout scrolls to the very end of the ScrollView. The scroll is posted so
        // it runs after pending layout work.
        affirmLayout.setOnClickListener {
            if (FRC.alternativeModulerDesignsForXO1AndXO2 == "2" || FRC.alternativeModulerDesignsForXO1AndXO2 == "3") return@setOnClickListener
            scrollView?.post {
                scrollView?.fullScroll(ScrollView.FOCUS_DOWN)
            }
        }
        // Lets the ScrollView itself take focus ahead of its children in touch mode.
        scrollView?.apply {
            this.isSmoothScrollingEnabled = true
            this.isFocusableInTouchMode = true
            this.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
        }
    }
    /**
     * City and state come from one field split on "/". For example, "Austin/TX" gives city
     * "Austin" and state "TX", while text without a slash gives the same text for both.
     */
    fun getAffirmDetails(): AffirmAddress = AffirmAddress(
        streetAddress = streetText.text.toString(),
        addressLine2 = addressLine2.text.toString(),
        city = cityStateText.text.split("/").firstOrNull().toString(),
        state = cityStateText.text.split("/").lastOrNull().toString(),
        zipCode = zipCode.text.toString()
    )
}
