/*
 * Declares the binding surface for one important-information item. It has a single bindable
 * CarPolicy and no public view fields, so hosts work with it only through setCarPolicy and the
 * static inflate and bind methods. The setter is abstract so the concrete subclass can schedule a
 * rebind. The factories resolve important_info_item through ViewDataBinding with the default or an
 * explicit binding component.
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
import com.garrodex.carlaandroid.models.car.CarPolicy;

public abstract class ImportantInfoItemBinding extends ViewDataBinding {
  /**
   * Null until setCarPolicy runs; the subclass then binds null title and description.
   */
  @Bindable
  protected CarPolicy mCarPolicy;

  protected ImportantInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCarPolicy(@Nullable CarPolicy carPolicy);

  @Nullable
  public CarPolicy getCarPolicy() {
    return mCarPolicy;
  }

  /**
   * Attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static ImportantInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImportantInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImportantInfoItemBinding>inflateInternal(inflater, R.layout.important_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static ImportantInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImportantInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImportantInfoItemBinding>inflateInternal(inflater, R.layout.important_info_item, null, false, component);
  }

  /**
   * The view must have been inflated from important_info_item for the bind lookup to produce this
   * type.
   */
  @NonNull
  public static ImportantInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImportantInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImportantInfoItemBinding)bind(component, view, R.layout.important_info_item);
  }
}
