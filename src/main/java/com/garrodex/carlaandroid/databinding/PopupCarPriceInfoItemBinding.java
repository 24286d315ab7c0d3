/*
 * Abstract base for one price info row. It holds the bound PriceInfoItem, declares the setter a
 * concrete subclass implements, and offers static factories that inflate the
 * popup_car_price_info_item layout or bind an existing view. The overloads without a component
 * fill in DataBindingUtil's default component and forward to the deprecated overloads, which do
 * the actual inflating or binding through ViewDataBinding.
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

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.PriceInfoItem;

/**
 * Data-binding base for one row of a price info popup.
 */
public abstract class PopupCarPriceInfoItemBinding extends ViewDataBinding {
  @Bindable
  protected PriceInfoItem mPriceInfoItem;

  protected PopupCarPriceInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the item and schedule a rebind of the row's text views.
   */
  public abstract void setPriceInfoItem(@Nullable PriceInfoItem priceInfoItem);

  @Nullable
  public PriceInfoItem getPriceInfoItem() {
    return mPriceInfoItem;
  }

  @NonNull
  public static PopupCarPriceInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot true the row is added to root as part of inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCarPriceInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupCarPriceInfoItemBinding>inflateInternal(inflater, R.layout.popup_car_price_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCarPriceInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCarPriceInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<PopupCarPriceInfoItemBinding>inflateInternal(inflater, R.layout.popup_car_price_info_item, null, false, component);
  }

  @NonNull
  public static PopupCarPriceInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCarPriceInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a popup_car_price_info_item layout.
    return (PopupCarPriceInfoItemBinding)bind(component, view, R.layout.popup_car_price_info_item);
  }
}
