/*
 * Exposes the transfer_info_pop_up layout's success icon, success text and a CardView used as the
 * OK button as final fields. It adds static inflate and bind entry points that all resolve to that
 * layout id. Overloads without a component argument forward DataBindingUtil's default component.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;

public abstract class TransferInfoPopUpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconSuccess;

  @NonNull
  public final CardView okButton;

  @NonNull
  public final TextView successText;

  /**
   * Subclasses pass the views in this exact order, after the base arguments.
   */
  protected TransferInfoPopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconSuccess, CardView okButton, TextView successText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconSuccess = iconSuccess;
    this.okButton = okButton;
    this.successText = successText;
  }

  @NonNull
  public static TransferInfoPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. root receives the inflated view only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransferInfoPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TransferInfoPopUpBinding>inflateInternal(inflater, R.layout.transfer_info_pop_up, root, attachToRoot, component);
  }

  @NonNull
  public static TransferInfoPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransferInfoPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<TransferInfoPopUpBinding>inflateInternal(inflater, R.layout.transfer_info_pop_up, null, false, component);
  }

  public static TransferInfoPopUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransferInfoPopUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for view, and the result is cast to this type.
    return (TransferInfoPopUpBinding)bind(component, view, R.layout.transfer_info_pop_up);
  }
}
