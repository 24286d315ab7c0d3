/*
 * Declares the holder for the option_form layout: one text input plus a bindable FormField
 * variable. The setter is abstract and supplied by the subclass, which applies the field's hint,
 * line mode and card height. The static inflate and bind overloads all end in ViewDataBinding's
 * inflateInternal or bind with the option_form layout id, using DataBindingUtil's default
 * component when none is passed.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.post_cancel.FormField;

public abstract class OptionFormBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText formEditText;

  /**
   * Field currently shown, null until set; read during binding and returned by getFormField.
   */
  @Bindable
  protected FormField mFormField;

  protected OptionFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText formEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formEditText = formEditText;
  }

  /**
   * Implementations store the value and schedule a rebind; the views change on the next binding
   * pass.
   */
  public abstract void setFormField(@Nullable FormField formField);

  @Nullable
  public FormField getFormField() {
    return mFormField;
  }

  @NonNull
  public static OptionFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library inflates option_form into root and returns the binding registered for that
    // layout.
    return ViewDataBinding.<OptionFormBinding>inflateInternal(inflater, R.layout.option_form, root, attachToRoot, component);
  }

  @NonNull
  public static OptionFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false leave the view detached.
    return ViewDataBinding.<OptionFormBinding>inflateInternal(inflater, R.layout.option_form, null, false, component);
  }

  @NonNull
  public static OptionFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from option_form.
    return (OptionFormBinding)bind(component, view, R.layout.option_form);
  }
}
