/*
 * Declares the data-binding contract for the cancellation confirmation number layout. It exposes
 * the layout's views, four bindable variables, and static factories that inflate or bind that
 * layout. Subclasses supply the setters and the binding logic, and the getters here return the
 * protected fields those setters fill. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.cancellation_confirmation_number, and casts the binding the
 * library maps to that layout.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.garrodex.carlaandroid.models.car.CancellationTerms;
import com.garrodex.carlaandroid.ui.cancellation.CancellationConfirmationNumberViewlModel;

public abstract class CancellationConfirmationNumberBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView cancellationReasonScroll;

  @NonNull
  public final Toolbar cancellationReasonToolbar;

  @NonNull
  public final TextView confirmNo;

  @NonNull
  public final TextView continueCancellationButton;

  @NonNull
  public final LinearLayout continueCancellationLayout;

  @NonNull
  public final ConstraintLayout mainContent;

  @Bindable
  protected CancellationArgs mCancelArgs;

  @Bindable
  protected CancellationTerms mCancellationTerms;

  @Bindable
  protected String mConfirmationNo;

  @Bindable
  protected CancellationConfirmationNumberViewlModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; the
   * implementation in this document passes 0.
   */
  protected CancellationConfirmationNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView cancellationReasonScroll, Toolbar cancellationReasonToolbar,
      TextView confirmNo, TextView continueCancellationButton, LinearLayout continueCancellationLayout,
      ConstraintLayout mainContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancellationReasonScroll = cancellationReasonScroll;
    this.cancellationReasonToolbar = cancellationReasonToolbar;
    this.confirmNo = confirmNo;
    this.continueCancellationButton = continueCancellationButton;
    this.continueCancellationLayout = continueCancellationLayout;
    this.mainContent = mainContent;
  }

  /**
   * Abstract, so each implementation decides whether setting the value schedules a rebind.
   */
  public abstract void setCancelArgs(@Nullable CancellationArgs cancelArgs);

  @Nullable
  public CancellationArgs getCancelArgs() {
    return mCancelArgs;
  }

  public abstract void setCancellationTerms(@Nullable CancellationTerms cancellationTerms);

  @Nullable
  public CancellationTerms getCancellationTerms() {
    return mCancellationTerms;
  }

  public abstract void setConfirmationNo(@Nullable String confirmationNo);

  @Nullable
  public String getConfirmationNo() {
    return mConfirmationNo;
  }

  public abstract void setVm(@Nullable CancellationConfirmationNumberViewlModel vm);

  @Nullable
  public CancellationConfirmationNumberViewlModel getVm() {
    return mVm;
  }

  @NonNull
  public static CancellationConfirmationNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CancellationConfirmationNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged to the binding created for this layout.
    return ViewDataBinding.<CancellationConfirmationNumberBinding>inflateInternal(inflater, R.layout.cancellation_confirmation_number, root, attachToRoot, component);
  }

  @NonNull
  public static CancellationConfirmationNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent and nothing attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CancellationConfirmationNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CancellationConfirmationNumberBinding>inflateInternal(inflater, R.layout.cancellation_confirmation_number, null, false, component);
  }

  @NonNull
  public static CancellationConfirmationNumberBinding bind(@NonNull View view) {
    // The view must come from cancellation_confirmation_number, because the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CancellationConfirmationNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Lets the library find or create the binding for this view and layout.
    return (CancellationConfirmationNumberBinding)bind(component, view, R.layout.cancellation_confirmation_number);
  }
}
