/*
 * Declares the typed handle for the info_bag_parent_item layout: a title TextView, a nested
 * RecyclerView for child rows and one bindable InfoBag. The inflate overloads create the layout
 * through ViewDataBinding.inflateInternal, and bind attaches to an existing view. Overloads
 * without a component argument supply DataBindingUtil's default. A subclass implements
 * setInfoBagValue to push the bag's data into the views, while the nested list is exposed as a
 * field for the caller to configure.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.post_cancel.InfoBag;

public abstract class InfoBagParentItemBinding extends ViewDataBinding {
  /**
   * Public so that callers can give the list its adapter and layout manager. Nothing in the
   * binding code writes to it.
   */
  @NonNull
  public final RecyclerView infoBagChildRecyclerView;

  @NonNull
  public final TextView infoBagTitle;

  /**
   * Holds the bag given to setInfoBagValue, which is null until that setter runs.
   */
  @Bindable
  protected InfoBag mInfoBagValue;

  protected InfoBagParentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView infoBagChildRecyclerView, TextView infoBagTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoBagChildRecyclerView = infoBagChildRecyclerView;
    this.infoBagTitle = infoBagTitle;
  }

  public abstract void setInfoBagValue(@Nullable InfoBag infoBagValue);

  @Nullable
  public InfoBag getInfoBagValue() {
    return mInfoBagValue;
  }

  @NonNull
  public static InfoBagParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component and keeps parent and attachToParent as given.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoBagParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<InfoBagParentItemBinding>inflateInternal(inflater, R.layout.info_bag_parent_item, parent, attachToParent, component);
  }

  @NonNull
  public static InfoBagParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoBagParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root itself.
    return ViewDataBinding.<InfoBagParentItemBinding>inflateInternal(inflater, R.layout.info_bag_parent_item, null, false, component);
  }

  public static InfoBagParentItemBinding bind(@NonNull View view) {
    // For a view that was already inflated from info_bag_parent_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoBagParentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (InfoBagParentItemBinding)bind(component, view, R.layout.info_bag_parent_item);
  }

}
