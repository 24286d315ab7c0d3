/*
 * Declares the view fields and bindable variables for the cancellation_better_deal layout, plus
 * the static factories that inflate or bind it. The located views arrive through the constructor
 * and never change afterwards. The view model and cancellation arguments sit in protected fields
 * that a concrete subclass writes through the abstract setters and that the getters read back.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout id, and bind
 * casts the result of the superclass bind.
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
import com.garrodex.carlaandroid.ui.cancellation.CancellationBetterDealViewModel;

public abstract class CancellationBetterDealBinding extends ViewDataBinding {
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
   * Written only by a subclass's setVm; getVm returns null until that happens.
   */
  @Bindable
  protected CancellationBetterDealViewModel mVm;

  @Bindable
  protected CancellationArgs mCancelArgs;

  /**
   * The superclass records the component, the root and how many observable fields the binding
   * watches.
   */
  protected CancellationBetterDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setVm(@Nullable CancellationBetterDealViewModel vm);

  @Nullable
  public CancellationBetterDealViewModel getVm() {
    return mVm;
  }

  public abstract void setCancelArgs(@Nullable CancellationArgs cancelArgs);

  @Nullable
  public CancellationArgs getCancelArgs() {
    return mCancelArgs;
  }

  @NonNull
  public static CancellationBetterDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CancellationBetterDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with an explicitly chosen component; attachToRoot decides whether the
    // new view is added to root.
    return ViewDataBinding.<CancellationBetterDealBinding>inflateInternal(inflater, R.layout.cancellation_better_deal, root, attachToRoot, component);
  }

  @NonNull
  public static CancellationBetterDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CancellationBetterDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<CancellationBetterDealBinding>inflateInternal(inflater, R.layout.cancellation_better_deal, null, false, component);
  }

  @NonNull
  public static CancellationBetterDealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CancellationBetterDealBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from cancellation_better_deal.
    return (CancellationBetterDealBinding)bind(component, view, R.layout.cancellation_better_deal);
  }
}
