/*
 * Typed handle for card_payment_breakdown. It holds three public views, a bindable PriceBreakdown
 * and static factories that inflate or bind the layout. The constructor only stores the views the
 * subclass passes in, so callers get them directly as fields. Factories without a component
 * argument delegate to their deprecated twins with DataBindingUtil's default component, and those
 * twins pass the layout id to ViewDataBinding.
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
import com.garrodex.carlaandroid.models.PriceBreakdown;

/**
 * Data-binding base for the payment breakdown card of the post-cancellation page.
 */
public abstract class CardPaymentBreakdownBinding extends ViewDataBinding {
  /**
   * The subclass's executeBindings never writes these three views, so whatever they show comes
   * from the code that holds the binding.
   */
  @NonNull
  public final TextView contentDescription;

  @NonNull
  public final LinearLayout paymentDetailList;

  @NonNull
  public final TextView totalPriceAmount;

  /**
   * Stays null until setParams is called.
   */
  @Bindable
  protected PriceBreakdown mParams;

  protected CardPaymentBreakdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentDescription, LinearLayout paymentDetailList, TextView totalPriceAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentDescription = contentDescription;
    this.paymentDetailList = paymentDetailList;
    this.totalPriceAmount = totalPriceAmount;
  }

  /**
   * Abstract so the subclass can set its own dirty bit and notify BR.params.
   */
  public abstract void setParams(@Nullable PriceBreakdown params);

  @Nullable
  public PriceBreakdown getParams() {
    return mParams;
  }

  @NonNull
  public static CardPaymentBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the card is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardPaymentBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardPaymentBreakdownBinding>inflateInternal(inflater, R.layout.card_payment_breakdown, root, attachToRoot, component);
  }

  @NonNull
  public static CardPaymentBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardPaymentBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller must add getRoot() itself.
    return ViewDataBinding.<CardPaymentBreakdownBinding>inflateInternal(inflater, R.layout.card_payment_breakdown, null, false, component);
  }

  @NonNull
  public static CardPaymentBreakdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardPaymentBreakdownBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from card_payment_breakdown for the cast to this type to hold.
    return (CardPaymentBreakdownBinding)bind(component, view, R.layout.card_payment_breakdown);
  }
}
