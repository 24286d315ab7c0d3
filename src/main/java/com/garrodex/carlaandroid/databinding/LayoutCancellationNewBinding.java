/*
 * Declares the binding for layout_cancellation_new: it exposes three LinearLayouts from that
 * layout and a bindable CancellationConfirmViewModel. The static inflate and bind overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one.
 * Those overloads inflate or wrap R.layout.layout_cancellation_new through ViewDataBinding. The
 * subclass implements setVm and turns the view model's state into view content.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.ui.cancellation.CancellationConfirmViewModel;

public abstract class LayoutCancellationNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cancellationCancelLinearLayout;

  @NonNull
  public final LinearLayout cancellationCreditBullets;

  @NonNull
  public final LinearLayout cancellationCreditLinearLayout;

  /**
   * Set only through the subclass's setVm; getVm returns it as is, possibly null.
   */
  @Bindable
  protected CancellationConfirmViewModel mVm;

  /**
   * The three layouts are stored in the given order; _localFieldCount tells ViewDataBinding how
   * many observable fields the subclass will register.
   */
  protected LayoutCancellationNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cancellationCancelLinearLayout,
      LinearLayout cancellationCreditBullets, LinearLayout cancellationCreditLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancellationCancelLinearLayout = cancellationCancelLinearLayout;
    this.cancellationCreditBullets = cancellationCreditBullets;
    this.cancellationCreditLinearLayout = cancellationCreditLinearLayout;
  }

  public abstract void setVm(@Nullable CancellationConfirmViewModel vm);

  @Nullable
  public CancellationConfirmViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutCancellationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component so that most callers use the three-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCancellationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated root to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutCancellationNewBinding>inflateInternal(inflater, R.layout.layout_cancellation_new, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCancellationNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the binding with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCancellationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must place the returned root in a container.
    return ViewDataBinding.<LayoutCancellationNewBinding>inflateInternal(inflater, R.layout.layout_cancellation_new, null, false, component);
  }

  @NonNull
  public static LayoutCancellationNewBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCancellationNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_cancellation_new, or the cast to this type cannot
    // succeed.
    return (LayoutCancellationNewBinding)bind(component, view, R.layout.layout_cancellation_new);
  }
}
