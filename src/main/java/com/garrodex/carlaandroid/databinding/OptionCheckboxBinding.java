/*
 * Declares the holder for the option_checkbox layout: its four child views plus one bindable
 * CancellationOption variable. The setter is abstract and is supplied by the subclass, which also
 * applies the value to the views. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with the option_checkbox layout id. The two-argument forms fill in
 * DataBindingUtil's default component when the caller gives none.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.post_cancel.CancellationOption;

public abstract class OptionCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkboxIcon;

  @NonNull
  public final TextInputEditText checkboxText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final CheckBox optionCheckbox;

  /**
   * Last value given to setCancellationOption, null until first set. The subclass reads it during
   * binding and the getter returns it unchanged.
   */
  @Bindable
  protected CancellationOption mCancellationOption;

  protected OptionCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkboxIcon, TextInputEditText checkboxText, TextView labelText,
      CheckBox optionCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxIcon = checkboxIcon;
    this.checkboxText = checkboxText;
    this.labelText = labelText;
    this.optionCheckbox = optionCheckbox;
  }

  /**
   * Implementations store the value, mark it changed and schedule a rebind; the views are not
   * updated inside this call.
   */
  public abstract void setCancellationOption(@Nullable CancellationOption cancellationOption);

  @Nullable
  public CancellationOption getCancellationOption() {
    return mCancellationOption;
  }

  @NonNull
  public static OptionCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so most callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates option_checkbox into root and returns the binding instance registered
    // for that layout. attachToRoot has the usual LayoutInflater meaning.
    return ViewDataBinding.<OptionCheckboxBinding>inflateInternal(inflater, R.layout.option_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static OptionCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the inflated view detached with no parent layout params.
    return ViewDataBinding.<OptionCheckboxBinding>inflateInternal(inflater, R.layout.option_checkbox, null, false, component);
  }

  @NonNull
  public static OptionCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the option_checkbox layout; the result of the library bind is cast
    // to this type.
    return (OptionCheckboxBinding)bind(component, view, R.layout.option_checkbox);
  }
}
