/*
 * Abstract binding for transfer_info_pop_up_error that exposes no child views, only the root that
 * ViewDataBinding keeps. Every inflate and bind overload resolves
 * R.layout.transfer_info_pop_up_error. The forms without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Data-binding base for the transfer error popup layout; no code reaches its views.
 */
public abstract class TransferInfoPopUpErrorBinding extends ViewDataBinding {
  /**
   * No views are passed because the layout has nothing found by id or bound by expression.
   */
  protected TransferInfoPopUpErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TransferInfoPopUpErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransferInfoPopUpErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view joins root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<TransferInfoPopUpErrorBinding>inflateInternal(inflater, R.layout.transfer_info_pop_up_error, root, attachToRoot, component);
  }

  @NonNull
  public static TransferInfoPopUpErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransferInfoPopUpErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no container layout parameters.
    return ViewDataBinding.<TransferInfoPopUpErrorBinding>inflateInternal(inflater, R.layout.transfer_info_pop_up_error, null, false, component);
  }

  @NonNull
  public static TransferInfoPopUpErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransferInfoPopUpErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated transfer_info_pop_up_error layout.
    return (TransferInfoPopUpErrorBinding)bind(component, view, R.layout.transfer_info_pop_up_error);
  }
}
