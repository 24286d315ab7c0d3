/*
 * Holds the seven views and the two bindable variables of the cancellation_deposit layout, and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Each factory hands off to ViewDataBinding with R.layout.cancellation_deposit and returns the
 * concrete subclass it builds. That subclass implements setVm and setCancelArgs and keeps the
 * views in step with the view model. The view fields are fixed once in the constructor; the two
 * protected variables are only read here, through their getters.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.car.CancellationArgs;
import com.garrodex.carlaandroid.ui.cancellation.CancellationDepositViewModel;

public abstract class CancellationDepositBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar cancellationReasonProgressBar;

  @NonNull
  public final ScrollView cancellationReasonScroll;

  @NonNull
  public final Toolbar cancellationReasonToolbar;

  @NonNull
  public final TextView continueCancellationButton;

  @NonNull
  public final LinearLayout continueCancellationLayout;

  @NonNull
  public final TextView goToCancellation;

  @NonNull
  public final ConstraintLayout mainContent;

  /**
   * Written only by the subclass's setVm; getVm returns whatever was stored last, which is null
   * until a view model is set.
   */
  @Bindable
  protected CancellationDepositViewModel mVm;

  /**
   * Written only by the subclass's setCancelArgs; null until set.
   */
  @Bindable
  protected CancellationArgs mCancelArgs;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass may watch. The
   * views are stored in parameter order, so a caller must pass them in exactly this order.
   */
  protected CancellationDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar cancellationReasonProgressBar, ScrollView cancellationReasonScroll,
      Toolbar cancellationReasonToolbar, TextView continueCancellationButton,
      LinearLayout continueCancellationLayout, TextView goToCancellation,
      ConstraintLayout mainContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancellationReasonProgressBar = cancellationReasonProgressBar;
    this.cancellationReasonScroll = cancellationReasonScroll;
    this.cancellationReasonToolbar = cancellationReasonToolbar;
    this.continueCancellationButton = continueCancellationButton;
    this.continueCancellationLayout = continueCancellationLayout;
    this.goToCancellation = goToCancellation;
    this.mainContent = mainContent;
  }

  /**
   * The implementation decides what storing a new view model triggers, such as marking bindings
   * dirty and requesting a rebind.
   */
  public abstract void setVm(@Nullable CancellationDepositViewModel vm);

  @Nullable
  public CancellationDepositViewModel getVm() {
    return mVm;
  }

  public abstract void setCancelArgs(@Nullable CancellationArgs cancelArgs);

  @Nullable
  public CancellationArgs getCancelArgs() {
    return mCancelArgs;
  }

  /**
   * Uses the library's default binding component. When attachToRoot is true the inflated layout is
   * added to root as a child.
   */
  @NonNull
  public static CancellationDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.cancellation_deposit and returns it as this type, so the
   * layout must produce a CancellationDepositBinding.
   */
  @NonNull
  @Deprecated
  public static CancellationDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CancellationDepositBinding>inflateInternal(inflater, R.layout.cancellation_deposit, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false for attaching, so nothing is attached and no parent layout
   * params are applied.
   */
  @NonNull
  public static CancellationDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CancellationDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CancellationDepositBinding>inflateInternal(inflater, R.layout.cancellation_deposit, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one, using the default component.
   */
  @NonNull
  public static CancellationDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view was inflated from R.layout.cancellation_deposit.
   */
  @NonNull
  @Deprecated
  public static CancellationDepositBinding bind(@NonNull View view, @Nullable Object component) {
    return (CancellationDepositBinding)bind(component, view, R.layout.cancellation_deposit);
  }
}
