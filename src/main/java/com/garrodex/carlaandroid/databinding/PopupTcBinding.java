/*
 * Abstract binding for popup_tc that exposes two close image views and a divider view. It holds
 * the TermsAndConditions variable in mTc for the subclass to write. setTc is abstract so the
 * subclass can mark its dirty flag and schedule a rebind, while getTc returns whatever was last
 * stored. The static inflate and bind methods resolve R.layout.popup_tc, and the short forms pass
 * the default component.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.car.TermsAndConditions;

/**
 * Data-binding base for the terms and conditions popup of the booking screen.
 */
public abstract class PopupTcBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView tcCloseButton;

  @Bindable
  protected TermsAndConditions mTc;

  protected PopupTcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, View divider1, ImageView tcCloseButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.divider1 = divider1;
    this.tcCloseButton = tcCloseButton;
  }

  /**
   * Implementations must store the value in mTc and request a rebind, because getTc reads only
   * that field.
   */
  public abstract void setTc(@Nullable TermsAndConditions tc);

  @Nullable
  public TermsAndConditions getTc() {
    // Returns null until setTc has been called.
    return mTc;
  }

  @NonNull
  public static PopupTcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupTcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<PopupTcBinding>inflateInternal(inflater, R.layout.popup_tc, root, attachToRoot, component);
  }

  @NonNull
  public static PopupTcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupTcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the popup root gets no container layout parameters.
    return ViewDataBinding.<PopupTcBinding>inflateInternal(inflater, R.layout.popup_tc, null, false, component);
  }

  @NonNull
  public static PopupTcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupTcBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated popup_tc layout.
    return (PopupTcBinding)bind(component, view, R.layout.popup_tc);
  }
}
