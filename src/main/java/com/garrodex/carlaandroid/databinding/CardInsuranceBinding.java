/*
 * Abstract binding for card_insurance with no fields for views or variables, only the static entry
 * points that inflate the layout or bind an inflated view. The short overloads supply the default
 * component and delegate to the deprecated ones, which call ViewDataBinding with the
 * card_insurance layout id.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;

/**
 * Data-binding base for the insurance card layout; no code reaches its views.
 */
public abstract class CardInsuranceBinding extends ViewDataBinding {
  /**
   * The local field count is passed straight through; the concrete class passes 0 because nothing
   * is observed.
   */
  protected CardInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CardInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class the framework builds for the inflated views.
    return ViewDataBinding.<CardInsuranceBinding>inflateInternal(inflater, R.layout.card_insurance, root, attachToRoot, component);
  }

  @NonNull
  public static CardInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardInsuranceBinding>inflateInternal(inflater, R.layout.card_insurance, null, false, component);
  }

  @NonNull
  public static CardInsuranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardInsuranceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a card_insurance layout.
    return (CardInsuranceBinding)bind(component, view, R.layout.card_insurance);
  }
}
