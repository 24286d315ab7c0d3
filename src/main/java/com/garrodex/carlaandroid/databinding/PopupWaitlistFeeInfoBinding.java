/*
 * Abstract binding for popup_waitlist_fee_info that exposes its OK text view and subtitle text
 * view as public final fields. All inflate and bind overloads end in ViewDataBinding with
 * R.layout.popup_waitlist_fee_info. The forms without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;

/**
 * Data-binding base for the waitlist fee info popup.
 */
public abstract class PopupWaitlistFeeInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView waitlistPopSubTitle;

  /**
   * The views arrive already located by the subclass. _localFieldCount tells the base how many
   * observable fields are tracked.
   */
  protected PopupWaitlistFeeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView okButton, TextView waitlistPopSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okButton = okButton;
    this.waitlistPopSubTitle = waitlistPopSubTitle;
  }

  @NonNull
  public static PopupWaitlistFeeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWaitlistFeeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only lends
    // layout parameters.
    return ViewDataBinding.<PopupWaitlistFeeInfoBinding>inflateInternal(inflater, R.layout.popup_waitlist_fee_info, root, attachToRoot, component);
  }

  @NonNull
  public static PopupWaitlistFeeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWaitlistFeeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters apply to the root.
    return ViewDataBinding.<PopupWaitlistFeeInfoBinding>inflateInternal(inflater, R.layout.popup_waitlist_fee_info, null, false, component);
  }

  @NonNull
  public static PopupWaitlistFeeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWaitlistFeeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated popup_waitlist_fee_info layout.
    return (PopupWaitlistFeeInfoBinding)bind(component, view, R.layout.popup_waitlist_fee_info);
  }
}
