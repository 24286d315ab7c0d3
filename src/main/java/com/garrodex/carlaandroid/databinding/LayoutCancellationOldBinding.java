/*
 * Declares the binding for layout_cancellation_old: one TextView and a bindable CancellationTerms.
 * The inflate and bind overloads without a component pass DataBindingUtil's default component to
 * the overloads that take one. Those overloads inflate or wrap R.layout.layout_cancellation_old
 * through ViewDataBinding. The subclass implements setCancellationTerms.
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

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.car.CancellationTerms;

public abstract class LayoutCancellationOldBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmReservationInfo;

  /**
   * Written only by the subclass's setCancellationTerms; getCancellationTerms may return null.
   */
  @Bindable
  protected CancellationTerms mCancellationTerms;

  /**
   * Stores the TextView as passed; _localFieldCount is handed unchanged to ViewDataBinding.
   */
  protected LayoutCancellationOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmReservationInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmReservationInfo = confirmReservationInfo;
  }

  public abstract void setCancellationTerms(@Nullable CancellationTerms cancellationTerms);

  @Nullable
  public CancellationTerms getCancellationTerms() {
    return mCancellationTerms;
  }

  @NonNull
  public static LayoutCancellationOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCancellationOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated root to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutCancellationOldBinding>inflateInternal(inflater, R.layout.layout_cancellation_old, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCancellationOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCancellationOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached, so the caller must add its root to a parent.
    return ViewDataBinding.<LayoutCancellationOldBinding>inflateInternal(inflater, R.layout.layout_cancellation_old, null, false, component);
  }

  @NonNull
  public static LayoutCancellationOldBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCancellationOldBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_cancellation_old, or the cast cannot succeed.
    return (LayoutCancellationOldBinding)bind(component, view, R.layout.layout_cancellation_old);
  }
}
