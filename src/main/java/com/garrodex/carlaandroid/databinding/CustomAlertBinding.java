/*
 * Declares the data-binding type for custom_alert: three CardView buttons and the negative
 * button's label as final fields, plus two bindable variables, a CustomAlertFields object and the
 * text for the not-yet button. The static inflate and bind overloads supply the default binding
 * component when none is given and hand off to ViewDataBinding, which creates the concrete
 * subclass for this layout. The setters are abstract and left to that subclass, while the getters
 * read the protected fields it writes.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.CustomAlertFields;

public abstract class CustomAlertBinding extends ViewDataBinding {
  @NonNull
  public final CardView negativeButton;

  @NonNull
  public final TextView negativeButtonText;

  @NonNull
  public final CardView notYetButton;

  @NonNull
  public final CardView positiveButton;

  /**
   * Both bindable fields stay null until their setters run; the getters return whatever the
   * subclass last stored, with no copy.
   */
  @Bindable
  protected CustomAlertFields mCustomAlertFields;

  @Bindable
  protected String mNotYetButtonText;

  /**
   * _localFieldCount is handed to the base class as the number of observable fields it tracks for
   * this binding.
   */
  protected CustomAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView negativeButton, TextView negativeButtonText, CardView notYetButton,
      CardView positiveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.negativeButton = negativeButton;
    this.negativeButtonText = negativeButtonText;
    this.notYetButton = notYetButton;
    this.positiveButton = positiveButton;
  }

  public abstract void setCustomAlertFields(@Nullable CustomAlertFields customAlertFields);

  @Nullable
  public CustomAlertFields getCustomAlertFields() {
    return mCustomAlertFields;
  }

  public abstract void setNotYetButtonText(@Nullable String notYetButtonText);

  @Nullable
  public String getNotYetButtonText() {
    return mNotYetButtonText;
  }

  @NonNull
  public static CustomAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form fills in the default binding component and otherwise behaves like
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates custom_alert and returns the binding typed as this class;
    // attachToRoot is passed through, so the inflater attaches the view itself when asked.
    return ViewDataBinding.<CustomAlertBinding>inflateInternal(inflater, R.layout.custom_alert, root, attachToRoot, component);
  }

  @NonNull
  public static CustomAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned binding's root is detached and must be added to a
    // parent by the caller.
    return ViewDataBinding.<CustomAlertBinding>inflateInternal(inflater, R.layout.custom_alert, null, false, component);
  }

  public static CustomAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view, and the result is cast
    // to this abstract type.
    return (CustomAlertBinding)bind(component, view, R.layout.custom_alert);
  }
}
