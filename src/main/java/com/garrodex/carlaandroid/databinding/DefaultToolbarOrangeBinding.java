/*
 * Declares the views and the bindable title of the default_toolbar_orange layout for data binding,
 * and leaves setTitle abstract so a subclass decides how a new title reaches the views. Each
 * inflate and bind overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated counterpart. All paths
 * therefore end in ViewDataBinding with the same layout id.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;

public abstract class DefaultToolbarOrangeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Backing value returned by getTitle; it stays null until setTitle is called.
   */
  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and the four view references are fixed
   * here and never reassigned.
   */
  protected DefaultToolbarOrangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, ImageView closeButton, TextView pageTitle, ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.closeButton = closeButton;
    this.pageTitle = pageTitle;
    this.toolbar = toolbar;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static DefaultToolbarOrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DefaultToolbarOrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DefaultToolbarOrangeBinding>inflateInternal(inflater, R.layout.default_toolbar_orange, root, attachToRoot, component);
  }

  @NonNull
  public static DefaultToolbarOrangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DefaultToolbarOrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the inflated root is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.<DefaultToolbarOrangeBinding>inflateInternal(inflater, R.layout.default_toolbar_orange, null, false, component);
  }

  @NonNull
  public static DefaultToolbarOrangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DefaultToolbarOrangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is a DefaultToolbarOrangeBinding.
    return (DefaultToolbarOrangeBinding)bind(component, view, R.layout.default_toolbar_orange);
  }
}
