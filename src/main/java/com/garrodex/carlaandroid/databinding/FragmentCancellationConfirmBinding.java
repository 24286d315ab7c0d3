/*
 * Declares the data-binding wrapper for the fragment_cancellation_confirm layout. It holds final
 * references to five views, one of them a nested LayoutCancellationNewBinding, plus a slot for a
 * CancellationConfirmViewModel. The class is abstract, so a concrete subclass must implement
 * setVm. Every inflate and bind overload ends in a ViewDataBinding helper keyed by this layout.
 * The non-deprecated overloads supply DataBindingUtil's default component.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.ui.cancellation.CancellationConfirmViewModel;

public abstract class FragmentCancellationConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar cancellationConfirmProgressBar;

  @NonNull
  public final Toolbar cancellationConfirmToolbar;

  @NonNull
  public final LayoutCancellationNewBinding cancellationCreditView;

  @NonNull
  public final TextView confirmCancellationButton;

  @NonNull
  public final LinearLayout confirmCancellationLayout;

  /**
   * getVm returns this field unchanged, so it stays null until something stores a view model in
   * it.
   */
  @Bindable
  protected CancellationConfirmViewModel mVm;

  /**
   * Forwards the binding component, root view and local field count to ViewDataBinding, then
   * stores the view references it was given.
   */
  protected FragmentCancellationConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar cancellationConfirmProgressBar, Toolbar cancellationConfirmToolbar,
      LayoutCancellationNewBinding cancellationCreditView,
      TextView confirmCancellationButton, LinearLayout confirmCancellationLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancellationConfirmProgressBar = cancellationConfirmProgressBar;
    this.cancellationConfirmToolbar = cancellationConfirmToolbar;
    this.cancellationCreditView = cancellationCreditView;
    this.confirmCancellationButton = confirmCancellationButton;
    this.confirmCancellationLayout = confirmCancellationLayout;
  }

  public abstract void setVm(@Nullable CancellationConfirmViewModel vm);

  @Nullable
  public CancellationConfirmViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCancellationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancellationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot values are passed through unchanged to the base-class inflation.
    return ViewDataBinding.<FragmentCancellationConfirmBinding>inflateInternal(inflater, R.layout.fragment_cancellation_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCancellationConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancellationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is detached and has no parent to derive layout
    // params from.
    return ViewDataBinding.<FragmentCancellationConfirmBinding>inflateInternal(inflater, R.layout.fragment_cancellation_confirm, null, false, component);
  }

  @NonNull
  public static FragmentCancellationConfirmBinding bind(@NonNull View view) {
    // Uses the default component, like the non-deprecated inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancellationConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the existing view through the base class using this layout's id. The cast relies on
    // that helper returning this layout's binding type.
    return (FragmentCancellationConfirmBinding)bind(component, view, R.layout.fragment_cancellation_confirm);
  }
}
