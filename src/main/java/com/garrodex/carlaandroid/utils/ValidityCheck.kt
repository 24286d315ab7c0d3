/*
 * Ties the four fields of a credit card form together so they can be checked as a group and read
 * out as one PaymentType.Card. On construction it gives each field a focus listener and the form
 * root a click listener. Both scroll the optional ScrollView toward the form unless
 * FRC.alternativeModulerDesignsForXO1AndXO2 is "2" or "3". It also listens for card type changes
 * from the number field and passes the new type to the CVV field.
 */
package com.garrodex.carlaandroid.utils

import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import com.garrodex.carlaandroid.card_form.CardNumberEditText
import com.garrodex.carlaandroid.card_form.CardType
import com.garrodex.carlaandroid.card_form.CardholderNameEditText
import com.garrodex.carlaandroid.card_form.CvvEditText
import com.garrodex.carlaandroid.card_form.ErrorEditText
import com.garrodex.carlaandroid.card_form.ExpiryDateEditText
import com.garrodex.carlaandroid.databinding.CreditCardLayoutBinding
import com.garrodex.carlaandroid.models.hotel.PaymentType

class ValidityCheck(
        private val nameText: CardholderNameEditText,
        private val numberText: CardNumberEditText,
        private val expiryDateText: ExpiryDateEditText,
        private val cvvText: CvvEditText,
        private val creditCardLayout: View,
        private val scrollView: ScrollView?) : CardNumberEditText.OnCardTypeChangedListener {

    /**
     * Takes the four fields and the root view from the form binding.
     */
    constructor(binding: CreditCardLayoutBinding, scrollView: ScrollView?) :
            this(binding.cardNameText,
                    binding.cardNumberText,
                    binding.cardExpiryDateText,
                    binding.cardCVVText,
                    binding.root,
                    scrollView
            )

    init {
        listOf<ErrorEditText>(nameText, numberText, expiryDateText, cvvText).forEach {
            it.onFocusChangeListener = EditTextOnClickListener()
        }
        creditCardLayout.setOnClickListener {
            if (FRC.alternativeModulerDesignsForXO1AndXO2 != "2" && FRC.alternativeModulerDesignsForXO1AndXO2 != "3") {
                // The 400 ms delay lets focus and layout changes settle before scrolling.
                // ScrollView limits the target to its scroll range, so bottom × 10 (for example
                // 500 becomes 5000) just means scroll to the end.
                scrollView?.postDelayed({
                    scrollView.smoothScrollTo(0, creditCardLayout.bottom * 10)
                }, 400)
            }
        }
        numberText.onCardTypeChangedListener = this
        scrollView?.isSmoothScrollingEnabled = true
        scrollView?.isFocusableInTouchMode = true
        // Lets a child field take focus before the ScrollView itself does.
        scrollView?.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
    }

    inner class EditTextOnClickListener() : View.OnFocusChangeListener {

        override fun onFocusChange(view: View, hasFocus: Boolean) {
            if (FRC.alternativeModulerDesignsForXO1AndXO2 != "2" && FRC.alternativeModulerDesignsForXO1AndXO2 != "3") {
                scrollView?.postDelayed({
                    scrollView.smoothScrollTo(0, creditCardLayout.bottom * 10)
                }, 400)
            }
        }
    }

    /**
     * The expiry value is "20" followed by the year and then the month. If getYear() gives "27"
     * and getMonth() gives "05", the result is "202705".
     */
    val cardCredentials: PaymentType.Card get() {
        return PaymentType.Card(
                nameText.text.toString(),
                numberText.text.toString(),
                "20${expiryDateText.getYear()}${expiryDateText.getMonth()}",
                cvvText.text.toString()
        )
    }

    fun isInputValid(): Boolean {
        // Uses the non-short-circuit `and`, so all four validate() calls run even after one of
        // them fails.
        return nameText.validate() and
                numberText.validate() and
                expiryDateText.validate() and
                cvvText.validate()
    }

    override fun onCardTypeChanged(cardType: CardType) {
        cvvText.setCardType(cardType)
    }

    val cardType: CardType? get() {
        return numberText.cardType
    }

}
