/*
 * Hooks the first name, last name, email and phone fields of a driver details form to one shared
 * handler for focus, click and text changes. It also checks those fields and reads their values.
 * Focus on, or a click in, any of the four fields scrolls the form after a delay. Typing switches
 * the social buttons on or off, and the phone and flight rows the other way. isFieldsValid and
 * getUserCredentials read the fields on demand and keep no state of their own.
 */
package com.garrodex.carlaandroid.ui.hotel.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.card_form.CardholderNameEditText
import com.garrodex.carlaandroid.card_form.EmailEditText
import com.garrodex.carlaandroid.card_form.MobileNumberEditText
import com.garrodex.carlaandroid.databinding.CardDriverDetailsBinding
import com.garrodex.carlaandroid.models.UserDetails

/**
 * flightNumber, phoneLinear and flightNumberSubText may be null; each use of them is skipped when
 * absent. A null socialButtons list turns off all the visibility switching done in onTextChanged.
 */
class CredentialsValidity(
    private val name: CardholderNameEditText,
    private val lastName: CardholderNameEditText,
    private val email: EmailEditText,
    private val phoneNumber: MobileNumberEditText,
    private val flightNumber: TextInputEditText?,
    private val scrollView: ScrollView,
    private val hotelInfoLayout: CardView,
    private val socialButtons: List<ImageView>? = listOf(),
    private val phoneLinear: LinearLayout?,
    private val flightNumberSubText: TextView?
) : View.OnFocusChangeListener {
    /**
     * Builds the same validator straight from the driver card binding. The google and facebook
     * buttons become the social buttons.
     */
    constructor(binding: CardDriverDetailsBinding, scrollView: ScrollView) : this(
        binding.firstNameText,
        binding.lastNameText,
        binding.emailText,
        binding.phoneText,
        binding.flightText,
        scrollView,
        binding.driverCard,
        listOf(binding.googleButton, binding.facebookButton),
        binding.phoneLinear,
        binding.flightSubText
    )

    init {
        val fields = listOf(name, lastName, email,phoneNumber)
        fields.forEach { field ->
            field.onFocusChangeListener = this
            // A click in a field that already has focus fires no focus change, so the scroll is
            // triggered here directly.
            field.setOnClickListener {
                this.onFocusChange(it, true)
            }
            field.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                    // Social buttons are shown only while every field is blank
                    socialButtons?.forEach { btn ->
                        btn.visibility = if (fields.fold(true) { acc, f -> acc && f.text.isNullOrBlank() }) View.VISIBLE else View.GONE
                        (phoneNumber.parent.parent as? TextInputLayout)?.apply {
                            // The phone layout is hidden only when the social buttons show and a
                            // flight field exists. Without a flight field it stays visible. Every
                            // button computes the same visibility, so repeating this per button
                            // gives the same result.
                            visibility = if (btn.visibility == View.VISIBLE && flightNumber != null) View.GONE else View.VISIBLE
                        }
                        (flightNumber?.parent?.parent as? TextInputLayout)?.apply {
                            visibility = if (btn.visibility ==View.VISIBLE) View.GONE else View.VISIBLE
                        }
                        flightNumberSubText?.apply {
                            visibility = if (btn.visibility ==View.VISIBLE) View.GONE else View.VISIBLE
                        }
                        phoneLinear?.apply {
                            visibility = if (btn.visibility ==View.VISIBLE) View.GONE else View.VISIBLE
                        }
                    }
                }

                override fun afterTextChanged(p0: Editable?) {

                }
            })
        }

        // Only the two name fields get custom required-field messages; email and phone keep their
        // own defaults.
        name.setCustomErrorMessage(R.string.driver_first_name_required)
        lastName.setCustomErrorMessage(R.string.driver_last_name_required)
    }

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // The scroll is delayed by 400 ms and ignores which view or state fired it. Without a
        // flight field it scrolls to the bottom of the hotel info card, otherwise to the top.
        scrollView.postDelayed({
            scrollView.smoothScrollTo(0, if (flightNumber  == null) hotelInfoLayout.bottom else 0)
        }, 400)
    }

    fun isFieldsValid(): Boolean {
        val allItems = listOf(name, lastName, email,phoneNumber)

        // Kotlin's infix and does not short-circuit, so validate() runs on all four fields even
        // after one fails.
        return allItems.fold(true) { acc, item ->
            acc and item.validate()
        }
    }

    fun getUserCredentials(): UserDetails {
        return UserDetails(
            firstName = name.text.toString(),
            lastName = lastName.text.toString(),
            email = email.text.toString(),
            phoneNumber = phoneNumber.mobileNumber
        )
    }
}
