/*
 * Declares the typed view fields and the inflate and bind entry points for the
 * carla_card_form_inputs_layout data-binding layout. The layout holds first and last name, birth
 * date, social security number, phone, street, second address line, city, state and zip inputs,
 * most with a TextInputLayout wrapper, plus a card view and an email placeholder. A concrete
 * subclass supplies the views through the protected constructor, and the static methods delegate
 * to ViewDataBinding. The non-deprecated overloads pass DataBindingUtil.getDefaultComponent in
 * place of an explicit component.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.card_form.BirthDateEditText;
import com.garrodex.carlaandroid.card_form.CardholderNameEditText;
import com.garrodex.carlaandroid.card_form.MobileNumberEditText;
import com.garrodex.carlaandroid.card_form.SocialSecurityNumberText;
import com.seatgeek.placesautocomplete.PlacesAutocompleteTextView;

public abstract class CarlaCardFormInputsLayoutBinding extends ViewDataBinding {
  /**
   * addressLine2, cityStateText and zipCodeText are plain EditText fields. The name, birth date,
   * phone and social security inputs use custom text field types from the card_form package.
   */
  @NonNull
  public final EditText addressLine2;

  @NonNull
  public final TextInputLayout birthDateLayout;

  @NonNull
  public final BirthDateEditText birthDateText;

  @NonNull
  public final TextInputLayout cityLayout;

  @NonNull
  public final EditText cityStateText;

  @NonNull
  public final CardView creditCardView;

  @NonNull
  public final TextView emailPlaceHolder;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final CardholderNameEditText firstNameText;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final CardholderNameEditText lastNameText;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final MobileNumberEditText phoneText;

  @NonNull
  public final TextInputLayout socialSecurityLayout;

  @NonNull
  public final SocialSecurityNumberText socialSecurityText;

  @NonNull
  public final TextInputLayout stateLayout;

  /**
   * streetText is a PlacesAutocompleteTextView rather than an EditText, so code that reads it must
   * use that type.
   */
  @NonNull
  public final PlacesAutocompleteTextView streetText;

  @NonNull
  public final TextInputLayout zipCodeLayout;

  @NonNull
  public final EditText zipCodeText;

  protected CarlaCardFormInputsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText addressLine2, TextInputLayout birthDateLayout,
      BirthDateEditText birthDateText, TextInputLayout cityLayout, EditText cityStateText,
      CardView creditCardView, TextView emailPlaceHolder, TextInputLayout firstNameLayout,
      CardholderNameEditText firstNameText, TextInputLayout lastNameLayout,
      CardholderNameEditText lastNameText, TextInputLayout phoneLayout,
      MobileNumberEditText phoneText, TextInputLayout socialSecurityLayout,
      SocialSecurityNumberText socialSecurityText, TextInputLayout stateLayout,
      PlacesAutocompleteTextView streetText, TextInputLayout zipCodeLayout, EditText zipCodeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLine2 = addressLine2;
    this.birthDateLayout = birthDateLayout;
    this.birthDateText = birthDateText;
    this.cityLayout = cityLayout;
    this.cityStateText = cityStateText;
    this.creditCardView = creditCardView;
    this.emailPlaceHolder = emailPlaceHolder;
    this.firstNameLayout = firstNameLayout;
    this.firstNameText = firstNameText;
    this.lastNameLayout = lastNameLayout;
    this.lastNameText = lastNameText;
    this.phoneLayout = phoneLayout;
    this.phoneText = phoneText;
    this.socialSecurityLayout = socialSecurityLayout;
    this.socialSecurityText = socialSecurityText;
    this.stateLayout = stateLayout;
    this.streetText = streetText;
    this.zipCodeLayout = zipCodeLayout;
    this.zipCodeText = zipCodeText;
  }

  @NonNull
  public static CarlaCardFormInputsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component is set on DataBindingUtil, which is null if none was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarlaCardFormInputsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to this type relies on the layout id resolving to a subclass of this binding.
    return (CarlaCardFormInputsLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.carla_card_form_inputs_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CarlaCardFormInputsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarlaCardFormInputsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is not attached to any container.
    return (CarlaCardFormInputsLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.carla_card_form_inputs_layout, null, false, component);
  }

  public static CarlaCardFormInputsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarlaCardFormInputsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view instead of inflating; the view is expected to be the root of
    // this layout.
    return (CarlaCardFormInputsLayoutBinding)bind(component, view, R.layout.carla_card_form_inputs_layout);
  }
}
