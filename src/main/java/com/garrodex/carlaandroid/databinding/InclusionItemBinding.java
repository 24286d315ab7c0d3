/*
 * Declares the typed handle for the inclusion_item layout, which exposes an icon view, a text view
 * and one bindable string. Static inflate and bind methods create the handle, or attach it to an
 * existing view, through ViewDataBinding, and pass DataBindingUtil's default component when none
 * is given. setInclusion is abstract, and InclusionItemBindingImpl implements it so that the
 * stored string reaches the text view on the next rebind.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;

public abstract class InclusionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView includedIcon;

  @NonNull
  public final TextView inclusionTerm;

  /**
   * Holds the last value passed to setInclusion. It is null until that setter runs, and
   * getInclusion returns it unchanged.
   */
  @Bindable
  protected String mInclusion;

  protected InclusionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView includedIcon, TextView inclusionTerm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedIcon = includedIcon;
    this.inclusionTerm = inclusionTerm;
  }

  public abstract void setInclusion(@Nullable String inclusion);

  @Nullable
  public String getInclusion() {
    return mInclusion;
  }

  /**
   * Inflates inclusion_item under parent and attaches it only when attachToParent is true. The
   * two-argument form below passes null and false, so its result is never attached.
   */
  @NonNull
  public static InclusionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InclusionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.inclusion_item and returns the binding tied to that root,
    // typed as this class.
    return ViewDataBinding.<InclusionItemBinding>inflateInternal(inflater, R.layout.inclusion_item, parent, attachToParent, component);
  }

  @NonNull
  public static InclusionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InclusionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InclusionItemBinding>inflateInternal(inflater, R.layout.inclusion_item, null, false, component);
  }

  /**
   * Wraps a view that already holds the inclusion_item layout instead of inflating a new one.
   */
  public static InclusionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InclusionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (InclusionItemBinding)bind(component, view, R.layout.inclusion_item);
  }
}
