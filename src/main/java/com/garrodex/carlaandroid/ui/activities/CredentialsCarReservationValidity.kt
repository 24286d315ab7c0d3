/*
 * Manages the driver-details form on the reservation screen. The four driver fields share this
 * object as their focus listener, get the same click behaviour, and get a text watcher. The
 * watcher shows the social login buttons while the form is empty and shows the phone and flight
 * inputs once any field has text. isFieldsValid runs validation over the same four fields, and
 * getUserCredentials reads them back into a UserDetails. Neither of the two calls depends on the
 * other.
 */
package com.garrodex.carlaandroid.ui.activities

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
import com.garrodex.carlaandroid.databinding.ActivityResStartBinding
import com.garrodex.carlaandroid.databinding.CardDriverDetailsBinding
import com.garrodex.carlaandroid.models.UserDetails
import com.garrodex.carlaandroid.utils.FRC

/**
 * The nullable views are only touched through safe calls. A null flightNumber turns on the
 * scrolling in onFocusChange and keeps the phone input visible while the form is empty.
 */
class CredentialsCarReservationValidity(
    private val name: CardholderNameEditText,
    private val lastName: CardholderNameEditText,
    private val email: EmailEditText,
    private val phoneNumber: MobileNumberEditText,
    private val flightNumber: TextInputEditText?,
    private val scrollView: ScrollView,
    private val hotelInfoLayout: CardView,
    private val socialButtonsGoogle: ImageView? = null,
    private val socialButtonsFacebook: ImageView? = null,
    private val phoneLinear: LinearLayout?,
    private val flightNumberSubText: TextView?,
    val cardDriverDetailsBinding: CardDriverDetailsBinding,
    private val binding: ActivityResStartBinding,
) : View.OnFocusChangeListener {
    /**
     * Takes every view from the driver-card binding, while scrollView comes from the caller.
     */
    constructor(
        binding: ActivityResStartBinding,
        cardDriverDetailsBinding: CardDriverDetailsBinding,
        scrollView: ScrollView,
        height: Int = 0,
    ) : this(
        cardDriverDetailsBinding.firstNameText,
        cardDriverDetailsBinding.lastNameText,
        cardDriverDetailsBinding.emailText,
        cardDriverDetailsBinding.phoneText,
        cardDriverDetailsBinding.flightText,
        scrollView,
        cardDriverDetailsBinding.driverCard,
        cardDriverDetailsBinding.googleButton,
        cardDriverDetailsBinding.facebookButton,
        cardDriverDetailsBinding.phoneLinear,
        cardDriverDetailsBinding.flightSubText,
        cardDriverDetailsBinding,
        binding
    )

    init {
        listOf(
            name, lastName, email, phoneNumber,
        ).forEach { editText ->
            editText.onFocusChangeListener = this
            // Clicking a field that already has focus causes no focus change, so the click goes
            // through onFocusChange as well and gets the same scroll.
            editText.setOnClickListener {
                onFocusChange(it, true)
            }

            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // The Facebook button is added only when FRC.shouldShowFacebook is set.
                    // Otherwise its visibility is not changed here.
                    val socialButtons =
                        if (FRC.shouldShowFacebook) arrayOf(socialButtonsGoogle, socialButtonsFacebook)
                        else arrayOf(socialButtonsGoogle)

                    // Social login buttons stay visible only while every driver field is empty
                    val visibility = if (listOf(
                            name, lastName, email, phoneNumber
                        ).all { it.text.isNullOrBlank() }
                    ) View.VISIBLE else View.GONE

                    // The assignments after the first use the same values on every pass, so the
                    // layout ends up the same with one button or two. Example: all fields blank
                    // with a flight field gives VISIBLE login buttons and GONE phone and flight
                    // layouts, subtext and phoneLinear. Typing one letter flips each of these.
                    socialButtons.forEach {
                        it?.visibility = visibility
                        // The next two lines find each TextInputLayout two parents up from its
                        // edit text. If that ancestor is some other type, the safe cast skips it.
                        binding.driverDetailsCard.loginButtons.visibility = visibility
                        (phoneNumber.parent.parent as? TextInputLayout)?.visibility = if (visibility == View.VISIBLE && flightNumber != null) View.GONE else View.VISIBLE
                        (flightNumber?.parent?.parent as? TextInputLayout)?.visibility =  if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
                        flightNumberSubText?.visibility =  if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
                        phoneLinear?.visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }

        // Only the two name fields get custom required messages. Email and phone keep the messages
        // their own classes show.
        name.setCustomErrorMessage(R.string.driver_first_name_required)
        lastName.setCustomErrorMessage(R.string.driver_last_name_required)
    }

    /**
     * The view and focus direction are ignored. When there is no flight field, both gaining and
     * losing focus scroll the page 400 ms later to the y offset of the driver card's bottom edge.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (flightNumber == null)
            scrollView.postDelayed({ scrollView.smoothScrollTo(0, hotelInfoLayout.bottom) }, 400)
    }

    /**
     * map calls validate on all four fields before they are combined, so every field is validated
     * even after one fails. reduce always gets four items. Example: false, true, true, true gives
     * false, with all four checked.
     */
    fun isFieldsValid(): Boolean {
        return (listOf(name, lastName, email, phoneNumber)
            .map {
                it.validate()
            }
            .reduce { acc, isValid -> acc && isValid }
                )
    }

    /**
     * Returns the text as currently typed, without checking it. The phone number comes from
     * mobileNumber rather than the raw text.
     */
    fun getUserCredentials(): UserDetails = UserDetails(
        name.text.toString(),
        lastName.text.toString(),
        email.text.toString(),
        phoneNumber.mobileNumber,
    )
}
