/*
 * Inflates or wraps credit_card_layout and exposes thirteen views, including four card-entry text
 * fields and a scan-card area, as typed final fields. inflate hands off to bind, which looks up
 * twelve children by id in a fixed order and uses the root itself, cast to ConstraintLayout, as
 * creditCardBasedLayout. The first missing child ends the search with a NullPointerException
 * naming that id. The private constructor receives the root twice, as rootView and as
 * creditCardBasedLayout, so getRoot and that field refer to the same view.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.card_form.CardNumberEditText;
import com.garrodex.carlaandroid.card_form.CardholderNameEditText;
import com.garrodex.carlaandroid.card_form.CvvEditText;
import com.garrodex.carlaandroid.card_form.ExpiryDateEditText;

public final class CreditCardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CvvEditText cardCVVText;

  @NonNull
  public final ExpiryDateEditText cardExpiryDateText;

  @NonNull
  public final CardholderNameEditText cardNameText;

  @NonNull
  public final CardNumberEditText cardNumberText;

  /**
   * Not a child: this is the same object as rootView, taken from the root in bind without any
   * lookup.
   */
  @NonNull
  public final ConstraintLayout creditCardBasedLayout;

  @NonNull
  public final LinearLayout creditCardLockTextView;

  @NonNull
  public final TextView creditCardText;

  @NonNull
  public final LinearLayout creditCardTextInputLayout;

  @NonNull
  public final CardView creditCardView;

  /**
   * Looked up by the snake_case id credit_or_debit_card_number, so the field name and the resource
   * name differ in form.
   */
  @NonNull
  public final TextInputLayout creditOrDebitCardNumber;

  @NonNull
  public final ImageView scanCardIcon;

  @NonNull
  public final ConstraintLayout scanCardLayout;

  @NonNull
  public final TextView scanCardText;

  private CreditCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CvvEditText cardCVVText, @NonNull ExpiryDateEditText cardExpiryDateText,
      @NonNull CardholderNameEditText cardNameText, @NonNull CardNumberEditText cardNumberText,
      @NonNull ConstraintLayout creditCardBasedLayout, @NonNull LinearLayout creditCardLockTextView,
      @NonNull TextView creditCardText, @NonNull LinearLayout creditCardTextInputLayout,
      @NonNull CardView creditCardView, @NonNull TextInputLayout creditOrDebitCardNumber,
      @NonNull ImageView scanCardIcon, @NonNull ConstraintLayout scanCardLayout,
      @NonNull TextView scanCardText) {
    this.rootView = rootView;
    this.cardCVVText = cardCVVText;
    this.cardExpiryDateText = cardExpiryDateText;
    this.cardNameText = cardNameText;
    this.cardNumberText = cardNumberText;
    this.creditCardBasedLayout = creditCardBasedLayout;
    this.creditCardLockTextView = creditCardLockTextView;
    this.creditCardText = creditCardText;
    this.creditCardTextInputLayout = creditCardTextInputLayout;
    this.creditCardView = creditCardView;
    this.creditOrDebitCardNumber = creditOrDebitCardNumber;
    this.scanCardIcon = scanCardIcon;
    this.scanCardLayout = scanCardLayout;
    this.scanCardText = scanCardText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the layout root; parent only supplies layout
    // params until the manual add below.
    View root = inflater.inflate(R.layout.credit_card_layout, parent, false);
    if (attachToParent) {
      // Asking to attach with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCardLayoutBinding bind(@NonNull View rootView) {
    // id keeps the id of the lookup last tried, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.cardCVVText;
      // The lookup's result is cast to the declared type at this assignment, so a view of another
      // class under this id throws ClassCastException instead of taking the missing-id path.
      CvvEditText cardCVVText = ViewBindings.findChildViewById(rootView, id);
      if (cardCVVText == null) {
        break missingId;
      }

      id = R.id.cardExpiryDateText;
      ExpiryDateEditText cardExpiryDateText = ViewBindings.findChildViewById(rootView, id);
      if (cardExpiryDateText == null) {
        break missingId;
      }

      id = R.id.cardNameText;
      CardholderNameEditText cardNameText = ViewBindings.findChildViewById(rootView, id);
      if (cardNameText == null) {
        break missingId;
      }

      id = R.id.cardNumberText;
      CardNumberEditText cardNumberText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberText == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so it can never trigger the missing-id path; a root
      // that is not a ConstraintLayout throws ClassCastException here, before the remaining eight
      // lookups run.
      ConstraintLayout creditCardBasedLayout = (ConstraintLayout) rootView;

      id = R.id.creditCardLockTextView;
      LinearLayout creditCardLockTextView = ViewBindings.findChildViewById(rootView, id);
      if (creditCardLockTextView == null) {
        break missingId;
      }

      id = R.id.creditCardText;
      TextView creditCardText = ViewBindings.findChildViewById(rootView, id);
      if (creditCardText == null) {
        break missingId;
      }

      id = R.id.creditCardTextInputLayout;
      LinearLayout creditCardTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditCardTextInputLayout == null) {
        break missingId;
      }

      id = R.id.creditCardView;
      CardView creditCardView = ViewBindings.findChildViewById(rootView, id);
      if (creditCardView == null) {
        break missingId;
      }

      // From here on the ids use snake_case resource names, which is how they appear in the error
      // message if one is missing.
      id = R.id.credit_or_debit_card_number;
      TextInputLayout creditOrDebitCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (creditOrDebitCardNumber == null) {
        break missingId;
      }

      id = R.id.scan_card_icon;
      ImageView scanCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (scanCardIcon == null) {
        break missingId;
      }

      id = R.id.scan_card_layout;
      ConstraintLayout scanCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanCardLayout == null) {
        break missingId;
      }

      id = R.id.scan_card_text;
      TextView scanCardText = ViewBindings.findChildViewById(rootView, id);
      if (scanCardText == null) {
        break missingId;
      }

      // rootView is cast again for the first argument; it is the same object as
      // creditCardBasedLayout, so both fields hold one view.
      return new CreditCardLayoutBinding((ConstraintLayout) rootView, cardCVVText,
          cardExpiryDateText, cardNameText, cardNumberText, creditCardBasedLayout,
          creditCardLockTextView, creditCardText, creditCardTextInputLayout, creditCardView,
          creditOrDebitCardNumber, scanCardIcon, scanCardLayout, scanCardText);
    }
    // For example, if scan_card_icon is absent, nine lookups succeed, the tenth returns null, id
    // is left as R.id.scan_card_icon, and getResourceName turns it into the name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
