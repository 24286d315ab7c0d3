/*
 * Checks manually entered routing and account numbers and turns them into a CarlaCardUpdateParams
 * for a bank update. The views are passed in directly or taken from the confirm-screen binding,
 * whose root serves as the form view. Focus changes on the three fields and failed validation both
 * post delayed smooth scrolls on the shared scroll view. getFormCredentials does not validate, so
 * isFieldsValid is the check to run before it.
 */
package com.garrodex.carlaandroid.models.carla_card

import android.view.View
import android.widget.EditText
import android.widget.ScrollView

import com.garrodex.carlaandroid.card_form.AccountNumberEditText
import com.garrodex.carlaandroid.card_form.RoutingNumberEditText
import com.garrodex.carlaandroid.databinding.FragmentManuelBankAccountConfirmBinding
import com.garrodex.carlaandroid.utils.CarlaUtils

class ConnectBankManuelValidationFields(
    private val routingNumber: RoutingNumberEditText,
    private val accountNumber: AccountNumberEditText,
    private val accountNumberConfirm: EditText,
    private val scrollView: ScrollView,
    private val formFieldView: View
) {

    constructor(binding: FragmentManuelBankAccountConfirmBinding) : this(
        binding.RoutingNumber,
        binding.AccountNumber,
        binding.AccountNumberConfirm,
        binding.contentMainScrollView,
        binding.root
        )


    /**
     * Runs after either constructor, so both paths get the focus listener.
     */
    init {
        for (editText in listOf(routingNumber, accountNumber, accountNumberConfirm)) {
            editText.onFocusChangeListener = EditTextOnClickListener()
        }
    }

    val isFieldsValid: Boolean get() {
        // map runs validate on both fields before all, so each field shows its own error even when
        // the first one fails.
        var isValid = listOf(routingNumber, accountNumber).map { it.validate() }.all { it }
        // The match is checked only once both fields pass; reading this getter when the result is
        // false also schedules a scroll.
        isValid = isValid && isAccountNumberMatch
        if (!isValid) {
            // Scroll the form back into view so the errors are visible
            scrollView.postDelayed({
                scrollView.smoothScrollTo(
                    0,
                    CarlaUtils.dpToPx(formFieldView.height.toFloat()).toInt()
                )
            }, 100)
        }
        return isValid
    }

    val isAccountNumberMatch: Boolean get() {
        return checkAccountNumbersIsMatch(accountNumber, accountNumberConfirm)
    }

    fun getFormCredentials(email: String): CarlaCardUpdateParams {
        val accountNumberText = accountNumber.getText().toString()
        val routingNumberText = routingNumber.getText().toString()
        return CarlaCardUpdateParams(
            plaidPublicToken = null,
            plaidAccountId = null,
            accountNumber = accountNumberText,
            routingNumber = routingNumberText,
            email = email
        )
    }



    private fun checkAccountNumbersIsMatch(accountNumber: AccountNumberEditText, accountNumberConfirm: EditText): Boolean {
        // Null text counts as no match, while two empty fields compare equal and match.
        val accountNumberText = accountNumber.text ?: return false
        val accountNumberConfirmText = accountNumberConfirm.text ?: return false
        return accountNumberText.toString() == accountNumberConfirmText.toString()
    }

    inner class EditTextOnClickListener : View.OnFocusChangeListener{
        override fun onFocusChange(view: View, hasFocus: Boolean) {
            // hasFocus is ignored, so gaining and losing focus both scroll; the routing field
            // scrolls by its own height and the others by the form view's height.
            if (view.id == routingNumber.getId()) {
                scrollView.postDelayed({
                    scrollView.smoothScrollTo(
                        0,
                        CarlaUtils.dpToPx(routingNumber.getHeight().toFloat()).toInt()
                    )
                }, 500)
            } else {
                scrollView.postDelayed({
                    scrollView.smoothScrollTo(
                        0,
                        CarlaUtils.dpToPx(formFieldView.height.toFloat()).toInt()
                    )
                }, 500)
            }

        }
    }

}
