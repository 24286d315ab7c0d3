/*
 * Abstract base for the hotel terms popup binding. It exposes the close button view, holds the
 * terms string that the concrete subclass writes to the screen, and supplies static factories for
 * the popup_hotel_tc layout. The inflate and bind overloads without a component add
 * DataBindingUtil's default component and forward to the deprecated ones, which inflate or bind
 * through ViewDataBinding.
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

/**
 * Data-binding base for the hotel terms popup.
 */
public abstract class PopupHotelTcBinding extends ViewDataBinding {
  /**
   * Public and final: callers reach the close button through this field, which the constructor
   * sets once.
   */
  @NonNull
  public final ImageView tcCloseButton;

  /**
   * Plain string that may be null; the subclass reads it during each rebind.
   */
  @Bindable
  protected String mTerms;

  protected PopupHotelTcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tcCloseButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tcCloseButton = tcCloseButton;
  }

  /**
   * Implementations store the terms and schedule a rebind of the text view.
   */
  public abstract void setTerms(@Nullable String terms);

  @Nullable
  public String getTerms() {
    return mTerms;
  }

  @NonNull
  public static PopupHotelTcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupHotelTcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupHotelTcBinding>inflateInternal(inflater, R.layout.popup_hotel_tc, root, attachToRoot, component);
  }

  @NonNull
  public static PopupHotelTcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupHotelTcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned view is not attached to any parent.
    return ViewDataBinding.<PopupHotelTcBinding>inflateInternal(inflater, R.layout.popup_hotel_tc, null, false, component);
  }

  @NonNull
  public static PopupHotelTcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupHotelTcBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of the popup_hotel_tc layout for the cast to succeed.
    return (PopupHotelTcBinding)bind(component, view, R.layout.popup_hotel_tc);
  }
}
