/*
 * Declares the data-binding holder for popup_car_prepayment_info. It has four view fields (an OK
 * text, title, subtitle and a LinearLayout for price details) and a bindable PriceInfoDetail
 * variable. The inflate and bind overloads differ only in whether the caller passes a component;
 * those without one use DataBindingUtil's default. Every path ends in the ViewDataBinding base
 * with this layout's id, and setPriceInfo is implemented by PopupCarPrepaymentInfoBindingImpl.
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

public abstract class PopupCarPrepaymentInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView prePopSubTitle;

  @NonNull
  public final TextView prePopTitle;

  @NonNull
  public final LinearLayout priceDetailsList;

  /**
   * Read back by getPriceInfo, which returns null until setPriceInfo has stored a value.
   */
  @Bindable
  protected PriceInfoDetail mPriceInfo;

  /**
   * Fields are assigned by parameter position, so a subclass must pass each view in this exact
   * order.
   */
  protected PopupCarPrepaymentInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView okButton, TextView prePopSubTitle, TextView prePopTitle,
      LinearLayout priceDetailsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okButton = okButton;
    this.prePopSubTitle = prePopSubTitle;
    this.prePopTitle = prePopTitle;
    this.priceDetailsList = priceDetailsList;
  }

  public abstract void setPriceInfo(@Nullable PriceInfoDetail priceInfo);

  @Nullable
  public PriceInfoDetail getPriceInfo() {
    return mPriceInfo;
  }

  @NonNull
  public static PopupCarPrepaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCarPrepaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through to the base inflation along with this layout's
    // id.
    return ViewDataBinding.<PopupCarPrepaymentInfoBinding>inflateInternal(inflater, R.layout.popup_car_prepayment_info, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCarPrepaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCarPrepaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupCarPrepaymentInfoBinding>inflateInternal(inflater, R.layout.popup_car_prepayment_info, null, false, component);
  }

  @NonNull
  public static PopupCarPrepaymentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCarPrepaymentInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from popup_car_prepayment_info.
    return (PopupCarPrepaymentInfoBinding)bind(component, view, R.layout.popup_car_prepayment_info);
  }
}
