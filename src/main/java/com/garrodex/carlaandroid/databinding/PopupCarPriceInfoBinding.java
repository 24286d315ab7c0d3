/*
 * Declares the data-binding holder for popup_car_price_info: an OK text, a subtitle text, a
 * LinearLayout for price details and a bindable PriceInfoDetail. Callers obtain an instance
 * through the inflate or bind overloads. All of these pass this layout's id to the ViewDataBinding
 * base and fall back to DataBindingUtil's default component when none is given. setPriceInfo is
 * left to a subclass.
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

public abstract class PopupCarPriceInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView payNowPopupSubtitle;

  @NonNull
  public final LinearLayout priceDetailsList;

  /**
   * Only a subclass writes this field; getPriceInfo returns null until it has.
   */
  @Bindable
  protected PriceInfoDetail mPriceInfo;

  protected PopupCarPriceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView okButton, TextView payNowPopupSubtitle, LinearLayout priceDetailsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okButton = okButton;
    this.payNowPopupSubtitle = payNowPopupSubtitle;
    this.priceDetailsList = priceDetailsList;
  }

  public abstract void setPriceInfo(@Nullable PriceInfoDetail priceInfo);

  @Nullable
  public PriceInfoDetail getPriceInfo() {
    return mPriceInfo;
  }

  @NonNull
  public static PopupCarPriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both routes inflate the
    // same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCarPriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through to the base inflation along with this layout's
    // id.
    return ViewDataBinding.<PopupCarPriceInfoBinding>inflateInternal(inflater, R.layout.popup_car_price_info, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCarPriceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCarPriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupCarPriceInfoBinding>inflateInternal(inflater, R.layout.popup_car_price_info, null, false, component);
  }

  @NonNull
  public static PopupCarPriceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCarPriceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the layout id; the cast assumes the view came from
    // popup_car_price_info.
    return (PopupCarPriceInfoBinding)bind(component, view, R.layout.popup_car_price_info);
  }
}
