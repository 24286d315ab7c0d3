/*
 * Security-code field whose length cap and validity both follow a card type set from outside;
 * until setCardType is called it uses UNKNOWN's length.
 */
package com.garrodex.carlaandroid.card_form

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import com.garrodex.carlaandroid.R

class CvvEditText(context: Context, attrs: AttributeSet?) : ErrorEditText(context, attrs) {
    private var cardType = CardType.UNKNOWN

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(cardType.securityCodeLength))
    }

    /** The code length follows the card type detected from the card number. */
    fun setCardType(cardType: CardType) {
        this.cardType = cardType
        // Replacing the whole filter array leaves exactly one length cap, the one for the current
        // type.
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(cardType.securityCodeLength))
    }

    override fun isValid(): Boolean {
        val cvv = text.toString()
        // Both length and digits must hold. With a length of 3, "12" and "12a" fail and "123"
        // passes.
        return isOptional || (cvv.length == cardType.securityCodeLength && cvv.all { it.isDigit() })
    }

    override fun getErrorMessage(): String {
        return context.getString(
            if (text.isNullOrEmpty()) R.string.cvv_required else R.string.cvv_invalid
        )
    }
}
