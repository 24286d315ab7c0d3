/*
 * Holds typed references to the text views and the switch of the load_into_wallet_pay_layout
 * layout, along with an ExtendedPrice variable, and offers static factories that inflate or bind
 * that layout through the data binding library. The overloads without a component pass
 * DataBindingUtil's default component on to their deprecated counterparts, which hand the layout
 * id to ViewDataBinding. The subclass decides in setExtendedPrice what a new price does.
 * getExtendedPrice only returns the stored field.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.car.ExtendedPrice;

public abstract class LoadIntoWalletPayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView loadIntoWalletText;

  @NonNull
  public final SwitchCompat walletSwitch;

  @Bindable
  protected ExtendedPrice mExtendedPrice;

  /**
   * The three view references are fixed for the life of the binding. _localFieldCount is passed to
   * ViewDataBinding as the number of observable fields it tracks.
   */
  protected LoadIntoWalletPayLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView detailText, TextView loadIntoWalletText, SwitchCompat walletSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailText = detailText;
    this.loadIntoWalletText = loadIntoWalletText;
    this.walletSwitch = walletSwitch;
  }

  public abstract void setExtendedPrice(@Nullable ExtendedPrice extendedPrice);

  @Nullable
  public ExtendedPrice getExtendedPrice() {
    return mExtendedPrice;
  }

  @NonNull
  public static LoadIntoWalletPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadIntoWalletPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root. The binding still wraps the layout's own
    // root view.
    return ViewDataBinding.<LoadIntoWalletPayLayoutBinding>inflateInternal(inflater, R.layout.load_into_wallet_pay_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LoadIntoWalletPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadIntoWalletPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so nothing is attached and no parent layout params apply.
    return ViewDataBinding.<LoadIntoWalletPayLayoutBinding>inflateInternal(inflater, R.layout.load_into_wallet_pay_layout, null, false, component);
  }

  public static LoadIntoWalletPayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadIntoWalletPayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a load_into_wallet_pay_layout layout.
    return (LoadIntoWalletPayLayoutBinding)bind(component, view, R.layout.load_into_wallet_pay_layout);
  }
}
