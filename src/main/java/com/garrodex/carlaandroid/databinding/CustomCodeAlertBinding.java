/*
 * Gives typed ways to create or attach the binding for the custom_code_alert layout. The inflate
 * overloads build the view tree from that layout, and bind wraps a view already inflated from it.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones, which do the work.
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
 * Data-binding base for the code alert layout; no code reaches its views.
 */
public abstract class CustomCodeAlertBinding extends ViewDataBinding {
  /**
   * The local field count is passed straight to ViewDataBinding; the implementation gives 0
   * because it observes nothing.
   */
  protected CustomCodeAlertBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CustomCodeAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomCodeAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<CustomCodeAlertBinding>inflateInternal(inflater, R.layout.custom_code_alert, root, attachToRoot, component);
  }

  @NonNull
  public static CustomCodeAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomCodeAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<CustomCodeAlertBinding>inflateInternal(inflater, R.layout.custom_code_alert, null, false, component);
  }

  @NonNull
  public static CustomCodeAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomCodeAlertBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomCodeAlertBinding)bind(component, view, R.layout.custom_code_alert);
  }
}
