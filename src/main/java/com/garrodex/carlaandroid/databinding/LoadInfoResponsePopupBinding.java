/*
 * Holds typed references to the views of the load_info_response_popup layout, along with the
 * LoadResponseState bound to them, and offers static factories that inflate or bind that layout
 * through the data binding library. The inflate and bind overloads that take no component pass
 * DataBindingUtil's default component on to their deprecated counterparts. Those counterparts call
 * ViewDataBinding with the layout id. Turning a new state into view updates is left to the
 * subclass's setLoadState, while getLoadState only returns the stored field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.LoadResponseState;

public abstract class LoadInfoResponsePopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconSuccess;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final CardView okCardViewLayout;

  @NonNull
  public final TextView successText;

  @Bindable
  protected LoadResponseState mLoadState;

  /**
   * The view references are assigned once here and never change. _localFieldCount tells
   * ViewDataBinding how many observable fields the binding tracks.
   */
  protected LoadInfoResponsePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconSuccess, TextView okButton, CardView okCardViewLayout, TextView successText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconSuccess = iconSuccess;
    this.okButton = okButton;
    this.okCardViewLayout = okCardViewLayout;
    this.successText = successText;
  }

  public abstract void setLoadState(@Nullable LoadResponseState loadState);

  @Nullable
  public LoadResponseState getLoadState() {
    return mLoadState;
  }

  @NonNull
  public static LoadInfoResponsePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadInfoResponsePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. Either way the returned binding
    // wraps the layout's own root view.
    return ViewDataBinding.<LoadInfoResponsePopupBinding>inflateInternal(inflater, R.layout.load_info_response_popup, root, attachToRoot, component);
  }

  @NonNull
  public static LoadInfoResponsePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadInfoResponsePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied and the view is not attached
    // anywhere.
    return ViewDataBinding.<LoadInfoResponsePopupBinding>inflateInternal(inflater, R.layout.load_info_response_popup, null, false, component);
  }

  public static LoadInfoResponsePopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadInfoResponsePopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a load_info_response_popup layout, so that the
    // binding found for that layout id is of this type.
    return (LoadInfoResponsePopupBinding)bind(component, view, R.layout.load_info_response_popup);
  }
}
