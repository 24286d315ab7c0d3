/*
 * Abstract base for the pay-at-counter popup binding. It exposes the OK button and the row
 * container as public final fields, keeps the PriceInfoDetail that a concrete subclass turns into
 * title and subtitle text, and declares the setter that subclass implements. Static factories
 * inflate the popup_pay_at_counter_info layout or bind an existing view. The overloads without a
 * component pass DataBindingUtil's default one to the deprecated versions, which call into
 * ViewDataBinding.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.car.PriceInfoDetail;

/**
 * Data-binding base for the pay-at-counter info popup.
 */
public abstract class PopupPayAtCounterInfoBinding extends ViewDataBinding {
  /**
   * Exposed so callers can react to the button; this class attaches no handler.
   */
  @NonNull
  public final TextView okButton;

  /**
   * A container that this class never fills, so any rows in it come from outside.
   */
  @NonNull
  public final LinearLayout priceDetailsList;

  /**
   * Read by the subclass on each rebind; it may be null.
   */
  @Bindable
  protected PriceInfoDetail mPriceInfo;

  protected PopupPayAtCounterInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView okButton, LinearLayout priceDetailsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okButton = okButton;
    this.priceDetailsList = priceDetailsList;
  }

  public abstract void setPriceInfo(@Nullable PriceInfoDetail priceInfo);

  @Nullable
  public PriceInfoDetail getPriceInfo() {
    return mPriceInfo;
  }

  @NonNull
  public static PopupPayAtCounterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when attachToRoot is true, the popup becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupPayAtCounterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupPayAtCounterInfoBinding>inflateInternal(inflater, R.layout.popup_pay_at_counter_info, root, attachToRoot, component);
  }

  @NonNull
  public static PopupPayAtCounterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupPayAtCounterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root.
    return ViewDataBinding.<PopupPayAtCounterInfoBinding>inflateInternal(inflater, R.layout.popup_pay_at_counter_info, null, false, component);
  }

  @NonNull
  public static PopupPayAtCounterInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupPayAtCounterInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from popup_pay_at_counter_info.
    return (PopupPayAtCounterInfoBinding)bind(component, view, R.layout.popup_pay_at_counter_info);
  }
}
