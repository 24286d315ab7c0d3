/*
 * Holds typed references to twelve child views of affirm_inputs_layout under a ConstraintLayout
 * root: three EditText fields, three TextInputLayout wrappers, a PlacesAutocompleteTextView, a
 * CardView and several TextView and layout containers. inflate builds the tree and hands it to
 * bind, which looks up every child by ID in declaration order and throws on the first one not
 * found, so a built instance holds no null field. No child here is an included layout, so each
 * lookup result is stored directly with no nested bind. AffirmLayoutBinding and
 * AffirmSecondDesignBinding both build one of these for their embedded input form.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.seatgeek.placesautocomplete.PlacesAutocompleteTextView;

public final class AffirmInputsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText addressLine2;

  @NonNull
  public final ConstraintLayout affirmInputsLayout;

  @NonNull
  public final TextInputLayout cityLayout;

  @NonNull
  public final EditText cityStateText;

  @NonNull
  public final CardView creditCardView;

  @NonNull
  public final LinearLayout logo;

  @NonNull
  public final TextView provideUsText;

  @NonNull
  public final LinearLayout provideUsTextLayout;

  @NonNull
  public final TextInputLayout stateLayout;

  @NonNull
  public final PlacesAutocompleteTextView streetText;

  @NonNull
  public final TextInputLayout zipCodeLayout;

  @NonNull
  public final EditText zipCodeText;

  private AffirmInputsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText addressLine2, @NonNull ConstraintLayout affirmInputsLayout,
      @NonNull TextInputLayout cityLayout, @NonNull EditText cityStateText,
      @NonNull CardView creditCardView, @NonNull LinearLayout logo,
      @NonNull TextView provideUsText, @NonNull LinearLayout provideUsTextLayout,
      @NonNull TextInputLayout stateLayout, @NonNull PlacesAutocompleteTextView streetText,
      @NonNull TextInputLayout zipCodeLayout, @NonNull EditText zipCodeText) {
    this.rootView = rootView;
    this.addressLine2 = addressLine2;
    this.affirmInputsLayout = affirmInputsLayout;
    this.cityLayout = cityLayout;
    this.cityStateText = cityStateText;
    this.creditCardView = creditCardView;
    this.logo = logo;
    this.provideUsText = provideUsText;
    this.provideUsTextLayout = provideUsTextLayout;
    this.stateLayout = stateLayout;
    this.streetText = streetText;
    this.zipCodeLayout = zipCodeLayout;
    this.zipCodeText = zipCodeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AffirmInputsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AffirmInputsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root is this layout's own top view; parent only supplies layout params
    // unless attachToParent is true, in which case parent must be non-null for addView.
    View root = inflater.inflate(R.layout.affirm_inputs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AffirmInputsLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with id set to that view's ID.
    int id;
    // When several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.addressLine2;
      // findChildViewById is generic, so the result is cast to EditText on assignment. A view with
      // this ID of another class fails with ClassCastException rather than the missing-view
      // message.
      EditText addressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (addressLine2 == null) {
        break missingId;
      }

      id = R.id.affirmInputsLayout;
      ConstraintLayout affirmInputsLayout = ViewBindings.findChildViewById(rootView, id);
      if (affirmInputsLayout == null) {
        break missingId;
      }

      id = R.id.cityLayout;
      TextInputLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.cityStateText;
      EditText cityStateText = ViewBindings.findChildViewById(rootView, id);
      if (cityStateText == null) {
        break missingId;
      }

      id = R.id.creditCardView;
      CardView creditCardView = ViewBindings.findChildViewById(rootView, id);
      if (creditCardView == null) {
        break missingId;
      }

      id = R.id.logo;
      LinearLayout logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.provideUsText;
      TextView provideUsText = ViewBindings.findChildViewById(rootView, id);
      if (provideUsText == null) {
        break missingId;
      }

      id = R.id.provideUsTextLayout;
      LinearLayout provideUsTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (provideUsTextLayout == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      TextInputLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.streetText;
      // This is the same typed lookup: the layout must declare a PlacesAutocompleteTextView under
      // R.id.streetText for this assignment to succeed.
      PlacesAutocompleteTextView streetText = ViewBindings.findChildViewById(rootView, id);
      if (streetText == null) {
        break missingId;
      }

      id = R.id.zipCodeLayout;
      TextInputLayout zipCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeLayout == null) {
        break missingId;
      }

      id = R.id.zipCodeText;
      EditText zipCodeText = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeText == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast then requires the top view to be a
      // ConstraintLayout.
      return new AffirmInputsLayoutBinding((ConstraintLayout) rootView, addressLine2,
          affirmInputsLayout, cityLayout, cityStateText, creditCardView, logo, provideUsText,
          provideUsTextLayout, stateLayout, streetText, zipCodeLayout, zipCodeText);
    }
    // id holds the ID whose lookup just failed: if addressLine2 through provideUsTextLayout were
    // found but stateLayout was not, the message carries the resource name for R.id.stateLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
