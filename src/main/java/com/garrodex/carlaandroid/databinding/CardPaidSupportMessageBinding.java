/*
 * Typed handle for the card_paid_support_message layout. It holds the vm that the bound views
 * read, declares its abstract setter and offers static factories that inflate or bind the layout.
 * The factories without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads hand the layout id to ViewDataBinding, which returns the
 * instance that implements setVm.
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
import com.garrodex.carlaandroid.ui.contact.PaidSupportViewModel;

/**
 * Data-binding base for the message card of the paid support page.
 */
public abstract class CardPaidSupportMessageBinding extends ViewDataBinding {
  /**
   * Read by the subclass each time it rebinds; getVm returns it as stored, even before a rebind
   * has run.
   */
  @Bindable
  protected PaidSupportViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; its subclass passes
   * 1.
   */
  protected CardPaidSupportMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable PaidSupportViewModel vm);

  @Nullable
  public PaidSupportViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CardPaidSupportMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated card is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardPaidSupportMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardPaidSupportMessageBinding>inflateInternal(inflater, R.layout.card_paid_support_message, root, attachToRoot, component);
  }

  @NonNull
  public static CardPaidSupportMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardPaidSupportMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add getRoot() to a view group itself.
    return ViewDataBinding.<CardPaidSupportMessageBinding>inflateInternal(inflater, R.layout.card_paid_support_message, null, false, component);
  }

  @NonNull
  public static CardPaidSupportMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardPaidSupportMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from card_paid_support_message for the cast to this type to hold.
    return (CardPaidSupportMessageBinding)bind(component, view, R.layout.card_paid_support_message);
  }
}
