/*
 * Holds the seven views and two bindable variables of the cancellation_missing_documents layout
 * and builds instances by inflating that layout or by binding a view already inflated from it. The
 * static factories pass R.layout.cancellation_missing_documents to ViewDataBinding, which creates
 * the concrete subclass. That subclass implements setVm and setCancelArgs and updates the views.
 * The view fields are set once in the constructor, and the protected variables are exposed here
 * only through getters.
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
import com.garrodex.carlaandroid.ui.cancellation.CancellationMissingDocumentsViewModel;

public abstract class CancellationMissingDocumentsBinding extends ViewDataBinding {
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
   * Only the subclass's setVm writes this; getVm reports the last value stored, which is null
   * before any call.
   */
  @Bindable
  protected CancellationMissingDocumentsViewModel mVm;

  /**
   * Only the subclass's setCancelArgs writes this; it stays null until that setter runs.
   */
  @Bindable
  protected CancellationArgs mCancelArgs;

  /**
   * _localFieldCount sets how many observable slots ViewDataBinding keeps for the subclass. The
   * views are stored in parameter order, so the arguments must follow that order exactly.
   */
  protected CancellationMissingDocumentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar cancellationReasonProgressBar,
      ScrollView cancellationReasonScroll, Toolbar cancellationReasonToolbar,
      TextView continueCancellationButton, LinearLayout continueCancellationLayout,
      TextView goToCancellation, ConstraintLayout mainContent) {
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
   * The implementation chooses what happens when a view model is stored, such as setting dirty
   * bits and requesting a rebind.
   */
  public abstract void setVm(@Nullable CancellationMissingDocumentsViewModel vm);

  @Nullable
  public CancellationMissingDocumentsViewModel getVm() {
    return mVm;
  }

  public abstract void setCancelArgs(@Nullable CancellationArgs cancelArgs);

  @Nullable
  public CancellationArgs getCancelArgs() {
    return mCancelArgs;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated layout becomes a
   * child of root.
   */
  @NonNull
  public static CancellationMissingDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.cancellation_missing_documents and returns it as this type,
   * which needs the layout to produce a CancellationMissingDocumentsBinding.
   */
  @NonNull
  @Deprecated
  public static CancellationMissingDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CancellationMissingDocumentsBinding>inflateInternal(inflater, R.layout.cancellation_missing_documents, root, attachToRoot, component);
  }

  /**
   * A null parent with no attaching means the inflated view has no parent layout params.
   */
  @NonNull
  public static CancellationMissingDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CancellationMissingDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CancellationMissingDocumentsBinding>inflateInternal(inflater, R.layout.cancellation_missing_documents, null, false, component);
  }

  /**
   * Binds a view that has already been inflated instead of inflating a new one, using the default
   * component.
   */
  @NonNull
  public static CancellationMissingDocumentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is valid only for a view inflated from R.layout.cancellation_missing_documents.
   */
  @NonNull
  @Deprecated
  public static CancellationMissingDocumentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CancellationMissingDocumentsBinding)bind(component, view, R.layout.cancellation_missing_documents);
  }
}
