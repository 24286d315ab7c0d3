/*
 * Exposes the views of the driver details card as final fields and holds the UserDetails the
 * layout is bound to. The views include text inputs typed with the app's own EditText classes,
 * their TextInputLayouts, country and phone rows, and two image views. A subclass supplies the
 * located views through the constructor and implements setUserDetails, deciding how a new value
 * reaches mUserDetails and the views. getUserDetails only returns what is stored. The static
 * inflate and bind overloads create the binding for R.layout.card_driver_details, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.card_form.CardholderNameEditText;
import com.garrodex.carlaandroid.card_form.EmailEditText;
import com.garrodex.carlaandroid.card_form.MobileNumberEditText;
import com.garrodex.carlaandroid.models.UserDetails;

public abstract class CardDriverDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView countryCode;

  @NonNull
  public final TextView countryFlag;

  @NonNull
  public final LinearLayout countryLinear;

  @NonNull
  public final CardView driverCard;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final EmailEditText emailText;

  @NonNull
  public final ImageView facebookButton;

  @NonNull
  public final TextView firstNameLastNameLocator;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final CardholderNameEditText firstNameText;

  @NonNull
  public final TextInputLayout flightLayout;

  @NonNull
  public final TextView flightSubText;

  @NonNull
  public final TextInputEditText flightText;

  @NonNull
  public final ImageView googleButton;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final CardholderNameEditText lastNameText;

  @NonNull
  public final ConstraintLayout loginButtons;

  @NonNull
  public final TextView orSignInWithText;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final LinearLayout phoneLinear;

  @NonNull
  public final MobileNumberEditText phoneText;

  @Bindable
  protected UserDetails mUserDetails;

  /**
   * Receives views already located by a subclass and stores each in its final field.
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  protected CardDriverDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countryCode, TextView countryFlag, LinearLayout countryLinear, CardView driverCard,
      TextInputLayout emailLayout, EmailEditText emailText, ImageView facebookButton,
      TextView firstNameLastNameLocator, TextInputLayout firstNameLayout,
      CardholderNameEditText firstNameText, TextInputLayout flightLayout, TextView flightSubText,
      TextInputEditText flightText, ImageView googleButton, TextInputLayout lastNameLayout,
      CardholderNameEditText lastNameText, ConstraintLayout loginButtons, TextView orSignInWithText,
      TextInputLayout phoneLayout, LinearLayout phoneLinear, MobileNumberEditText phoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryCode = countryCode;
    this.countryFlag = countryFlag;
    this.countryLinear = countryLinear;
    this.driverCard = driverCard;
    this.emailLayout = emailLayout;
    this.emailText = emailText;
    this.facebookButton = facebookButton;
    this.firstNameLastNameLocator = firstNameLastNameLocator;
    this.firstNameLayout = firstNameLayout;
    this.firstNameText = firstNameText;
    this.flightLayout = flightLayout;
    this.flightSubText = flightSubText;
    this.flightText = flightText;
    this.googleButton = googleButton;
    this.lastNameLayout = lastNameLayout;
    this.lastNameText = lastNameText;
    this.loginButtons = loginButtons;
    this.orSignInWithText = orSignInWithText;
    this.phoneLayout = phoneLayout;
    this.phoneLinear = phoneLinear;
    this.phoneText = phoneText;
  }

  /**
   * The subclass decides how the value is stored and whether a rebind follows.
   */
  public abstract void setUserDetails(@Nullable UserDetails userDetails);

  /**
   * Returns the stored value as is, null before anything has been assigned.
   */
  @Nullable
  public UserDetails getUserDetails() {
    return mUserDetails;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only provides
   * layout parameters.
   */
  @NonNull
  public static CardDriverDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Component-taking form that the three-argument inflate reaches; it inflates
   * R.layout.card_driver_details through inflateInternal.
   */
  @NonNull
  @Deprecated
  public static CardDriverDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardDriverDetailsBinding>inflateInternal(inflater, R.layout.card_driver_details, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static CardDriverDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static CardDriverDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardDriverDetailsBinding>inflateInternal(inflater, R.layout.card_driver_details, null, false, component);
  }

  /**
   * view must be the root of an inflated card_driver_details layout.
   */
  public static CardDriverDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardDriverDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardDriverDetailsBinding)bind(component, view, R.layout.card_driver_details);
  }
}
