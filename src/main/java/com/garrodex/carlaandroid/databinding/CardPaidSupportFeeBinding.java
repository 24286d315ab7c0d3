/*
 * Abstract binding for the paid-support fee card that holds one bindable variable, the support
 * price. It also provides the static ways to inflate or bind card_paid_support_fee, with the short
 * overloads passing the default component on to the deprecated ones. A subclass implements
 * setSupportPrice, and getSupportPrice returns whatever is stored in mSupportPrice, which is null
 * until a value is stored.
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
import com.garrodex.carlaandroid.models.GenericPrice;

/**
 * Data-binding base for the fee card of the paid support page.
 */
public abstract class CardPaidSupportFeeBinding extends ViewDataBinding {
  @Bindable
  protected GenericPrice mSupportPrice;

  protected CardPaidSupportFeeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left abstract so the concrete binding can mark the value dirty and request a rebind along with
   * storing it, as the setters of ActivityResStartBindingImpl do.
   */
  public abstract void setSupportPrice(@Nullable GenericPrice supportPrice);

  @Nullable
  public GenericPrice getSupportPrice() {
    // May be null: the field starts null and the setter accepts null.
    return mSupportPrice;
  }

  @NonNull
  public static CardPaidSupportFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardPaidSupportFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardPaidSupportFeeBinding>inflateInternal(inflater, R.layout.card_paid_support_fee, root, attachToRoot, component);
  }

  @NonNull
  public static CardPaidSupportFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardPaidSupportFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardPaidSupportFeeBinding>inflateInternal(inflater, R.layout.card_paid_support_fee, null, false, component);
  }

  @NonNull
  public static CardPaidSupportFeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardPaidSupportFeeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of card_paid_support_fee.
    return (CardPaidSupportFeeBinding)bind(component, view, R.layout.card_paid_support_fee);
  }
}
