/*
 * Declares the data-binding contract for the supplier version of the cancellation confirmation
 * number layout. It has the same toolbar, scroll view, confirmation number text and continue
 * button as the layout above, plus a supplier logo image and a fifth bindable variable,
 * supplierUrl. Subclasses implement the setters and decide which of them schedule a rebind, and
 * the getters here return the protected fields those setters fill. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.cancellation_confirmation_number_supplier.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.garrodex.carlaandroid.ui.cancellation.CancellationConfirmationNumberSupplierViewModel;

public abstract class CancellationConfirmationNumberSupplierBinding extends ViewDataBinding {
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

  /**
   * The only view this layout adds over the plain confirmation number layout.
   */
  @NonNull
  public final ImageView supplierLogo;

  @Bindable
  protected CancellationArgs mCancelArgs;

  @Bindable
  protected CancellationTerms mCancellationTerms;

  @Bindable
  protected String mConfirmationNo;

  /**
   * Held as a plain String; nothing here checks or loads it.
   */
  @Bindable
  protected String mSupplierUrl;

  @Bindable
  protected CancellationConfirmationNumberSupplierViewModel mVm;

  /**
   * The views arrive in the order the subclass casts them from its bindings array, and
   * _localFieldCount is the number of observables that subclass watches.
   */
  protected CancellationConfirmationNumberSupplierBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView cancellationReasonScroll, Toolbar cancellationReasonToolbar,
      TextView confirmNo, TextView continueCancellationButton, LinearLayout continueCancellationLayout,
      ConstraintLayout mainContent, ImageView supplierLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancellationReasonScroll = cancellationReasonScroll;
    this.cancellationReasonToolbar = cancellationReasonToolbar;
    this.confirmNo = confirmNo;
    this.continueCancellationButton = continueCancellationButton;
    this.continueCancellationLayout = continueCancellationLayout;
    this.mainContent = mainContent;
    this.supplierLogo = supplierLogo;
  }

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

  /**
   * Abstract like the other setters, and getSupplierUrl returns null until a subclass stores a
   * value.
   */
  public abstract void setSupplierUrl(@Nullable String supplierUrl);

  @Nullable
  public String getSupplierUrl() {
    return mSupplierUrl;
  }

  public abstract void setVm(@Nullable CancellationConfirmationNumberSupplierViewModel vm);

  @Nullable
  public CancellationConfirmationNumberSupplierViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CancellationConfirmationNumberSupplierBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the deprecated overload below takes it
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CancellationConfirmationNumberSupplierBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CancellationConfirmationNumberSupplierBinding>inflateInternal(inflater, R.layout.cancellation_confirmation_number_supplier, root, attachToRoot, component);
  }

  @NonNull
  public static CancellationConfirmationNumberSupplierBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CancellationConfirmationNumberSupplierBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CancellationConfirmationNumberSupplierBinding>inflateInternal(inflater, R.layout.cancellation_confirmation_number_supplier, null, false, component);
  }

  @NonNull
  public static CancellationConfirmationNumberSupplierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CancellationConfirmationNumberSupplierBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from the supplier layout, because the result is cast to
    // this type.
    return (CancellationConfirmationNumberSupplierBinding)bind(component, view, R.layout.cancellation_confirmation_number_supplier);
  }
}
