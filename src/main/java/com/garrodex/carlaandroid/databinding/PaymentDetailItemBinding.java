/*
 * Declares the data-binding holder for payment_detail_item: two TextView fields and one bindable
 * PriceItem variable. Every inflate and bind overload funnels into ViewDataBinding.inflateInternal
 * or the base bind with this layout's id. When no component is given, the default binding
 * component is used. Setting the variable is left abstract; PaymentDetailItemBindingImpl stores it
 * and refreshes the text views.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.PriceItem;

public abstract class PaymentDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView counterPrice;

  @NonNull
  public final TextView dueAtCounter;

  /**
   * Written only through setPriceItem in a subclass; getPriceItem returns null until one has been
   * set.
   */
  @Bindable
  protected PriceItem mPriceItem;

  protected PaymentDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView counterPrice, TextView dueAtCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counterPrice = counterPrice;
    this.dueAtCounter = dueAtCounter;
  }

  public abstract void setPriceItem(@Nullable PriceItem priceItem);

  @Nullable
  public PriceItem getPriceItem() {
    return mPriceItem;
  }

  @NonNull
  public static PaymentDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root, attachToRoot and the caller's component straight to the base inflation with
    // this layout's id.
    return ViewDataBinding.<PaymentDetailItemBinding>inflateInternal(inflater, R.layout.payment_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaymentDetailItemBinding>inflateInternal(inflater, R.layout.payment_detail_item, null, false, component);
  }

  @NonNull
  public static PaymentDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for the layout id; the cast assumes the view was inflated
    // from payment_detail_item.
    return (PaymentDetailItemBinding)bind(component, view, R.layout.payment_detail_item);
  }
}
