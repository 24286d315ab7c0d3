/*
 * Typed handle for the card_paid_support_rationale layout. It has no variables and no view fields,
 * so callers reach the views only through getRoot. Each inflate or bind variant without a
 * component passes DataBindingUtil's default component to its deprecated twin, which does the work
 * with the layout id.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;

/**
 * Data-binding base for the rationale card of the paid support page; it has no variables.
 */
public abstract class CardPaidSupportRationaleBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass watches; its subclass passes
   * 0.
   */
  protected CardPaidSupportRationaleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CardPaidSupportRationaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the card is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardPaidSupportRationaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardPaidSupportRationaleBinding>inflateInternal(inflater, R.layout.card_paid_support_rationale, root, attachToRoot, component);
  }

  @NonNull
  public static CardPaidSupportRationaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardPaidSupportRationaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and no attachment; the caller must add the root view itself.
    return ViewDataBinding.<CardPaidSupportRationaleBinding>inflateInternal(inflater, R.layout.card_paid_support_rationale, null, false, component);
  }

  @NonNull
  public static CardPaidSupportRationaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardPaidSupportRationaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from card_paid_support_rationale for the cast to this type to hold.
    return (CardPaidSupportRationaleBinding)bind(component, view, R.layout.card_paid_support_rationale);
  }
}
