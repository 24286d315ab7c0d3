/*
 * A card-number field that acts as its own TextWatcher. Each edit reruns detection through
 * CardType, which sets the length limit, the trailing icon and the SpaceSpan positions. Reaching
 * the type's maximum length validates the number and moves focus on when it is valid. When mask is
 * true and the number is valid, losing focus swaps in CardNumberTransformation, and gaining focus
 * restores the transformation saved at construction.
 */
package com.garrodex.carlaandroid.card_form

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.TransformationMethod
import android.util.AttributeSet
import androidx.core.widget.TextViewCompat
import com.garrodex.carlaandroid.R

class CardNumberEditText(context: Context, attrs: AttributeSet?): ErrorEditText(context, attrs), TextWatcher {
    var mask = false

    interface OnCardTypeChangedListener {
        fun onCardTypeChanged(cardType: CardType)
    }

    var onCardTypeChangedListener: OnCardTypeChangedListener? = null
    private var displayCardIcon = true
    var cardType = CardType.UNKNOWN
    private var savedTransformationMethod: TransformationMethod? = null
    /**
     * Hiding the icon clears it right away; the -1 is ignored because setCardIcon checks
     * displayCardIcon first.
     */
    fun displayCardTypeIcon(display: Boolean) {
        this.displayCardIcon = display
        if (!display) {
            setCardIcon(-1)
        }
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (focused) {
            unmaskNumber()
            // Puts the cursor at the end so typing continues the number.
            if (text.toString().isNotEmpty()) {
                this.setSelection(text.toString().length)
            }
        } else if (mask && isValid()) {
            maskNumber()
        }
    }

    override fun afterTextChanged(editable: Editable) {
        // Old spans are removed before new ones are added, since the space positions depend on the
        // type detected just below.
        val toRemove = editable.getSpans(0, editable.length, SpaceSpan::class.java)
        for (span in toRemove) {
            editable.removeSpan(span)
        }
        updateCardType()
        setCardIcon(cardType.frontResource)
        addSpans(editable, cardType.spaceIndices)
        // selectionStart equal to the maximum length means the cursor sits after the last allowed
        // digit, e.g. 16 for a type whose maxCardLength is 16.
        if (cardType.maxCardLength == selectionStart) {
            validate()
            if (isValid()) {
                focusNextView()
            } else {
                unmaskNumber()
            }
        } else if (!hasFocus() && mask) {
            maskNumber()
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        super<ErrorEditText>.onTextChanged(s, start, before, count)
    }

    override fun isValid(): Boolean {
        return (isOptional
                || cardType.validate(text.toString()))
    }
    override fun getErrorMessage(): String {
        return context.getString(
            if (TextUtils.isEmpty(text)) R.string.card_number_required else R.string.card_number_invalid
        )
    }

    fun maskNumber() {
        if (transformationMethod !is CardNumberTransformation) {
            // Saved only when not already masked, so a second call cannot overwrite the original
            // method with the mask.
            savedTransformationMethod = transformationMethod
            transformationMethod = CardNumberTransformation()
        }
    }

    fun unmaskNumber() {
        if (transformationMethod != savedTransformationMethod) {
            transformationMethod = savedTransformationMethod
        }
    }

    private fun updateCardType() {
        val newCardType = CardType.forCardNumber(text.toString())
        if (cardType != newCardType) {
            cardType = newCardType
            // The length filter follows the detected type, so input is cut at that type's
            // maxCardLength.
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(cardType.maxCardLength))
            invalidate()
            if (onCardTypeChangedListener != null) {
                onCardTypeChangedListener!!.onCardTypeChanged(cardType)
            }
        }
    }

    private fun addSpans(editable: Editable, spaceIndices: IntArray) {
        val editLength = editable.length
        for (index in spaceIndices) {
            if (index <= editLength) {
                // Each index marks the end of a one-character span: index 4 spans the fourth
                // character, offsets 3 to 4, and it is added only once the text is at least that
                // long.
                editable.setSpan(SpaceSpan(), index - 1, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    private fun setCardIcon(frontResourceId: Int) {
        // With no icon wanted or no text entered, all compound drawables are cleared.
        if (!displayCardIcon || text == null || text!!.isBlank()) {
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                this,
                0,
                0,
                0,
                0
            )
        } else {
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                this,
                0,
                0,
                frontResourceId,
                0
            )
        }
    }

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        setCardIcon(R.drawable.card_unknown)
        addTextChangedListener(this)
        updateCardType()
        // Captures the unmasked transformation so unmaskNumber has something to restore.
        savedTransformationMethod = transformationMethod
        setCardIcon(R.drawable.card_unknown)
    }
}
