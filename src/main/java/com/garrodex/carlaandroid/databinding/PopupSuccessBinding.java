/*
 * Abstract binding for the popup_success layout, exposing its OK text view and message text view
 * as public final fields. Every inflate and bind overload resolves R.layout.popup_success through
 * ViewDataBinding. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;

/**
 * Data-binding base for the success popup: a message and an OK button.
 */
public abstract class PopupSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView succesText;

  /**
   * The subclass finds the views and passes them in. _localFieldCount is the number of observable
   * fields it tracks.
   */
  protected PopupSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView okButton, TextView succesText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okButton = okButton;
    this.succesText = succesText;
  }

  @NonNull
  public static PopupSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<PopupSuccessBinding>inflateInternal(inflater, R.layout.popup_success, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the popup root is inflated without layout parameters from a
    // container.
    return ViewDataBinding.<PopupSuccessBinding>inflateInternal(inflater, R.layout.popup_success, null, false, component);
  }

  @NonNull
  public static PopupSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated popup_success layout.
    return (PopupSuccessBinding)bind(component, view, R.layout.popup_success);
  }
}
