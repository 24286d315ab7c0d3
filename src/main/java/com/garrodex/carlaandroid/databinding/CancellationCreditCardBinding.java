/*
 * Abstract binding for the credit-card cancellation layout, with fields for a progress bar, scroll
 * view, toolbar, continue button and layout, a goToCancellation text and the root. A concrete
 * subclass fills these from its mapped views and implements setVm and setCancelArgs. The static
 * inflate and bind methods all resolve R.layout.cancellation_credit_card through ViewDataBinding,
 * using either a given component or the default one.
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
import com.garrodex.carlaandroid.ui.cancellation.CancellationCreditCardViewlModel;

public abstract class CancellationCreditCardBinding extends ViewDataBinding {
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

  @Bindable
  protected CancellationCreditCardViewlModel mVm;

  @Bindable
  protected CancellationArgs mCancelArgs;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the credit-card
   * subclass passes 1 for its loading LiveData.
   */
  protected CancellationCreditCardBinding(Object _bindingComponent, View _root,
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

  public abstract void setVm(@Nullable CancellationCreditCardViewlModel vm);

  @Nullable
  public CancellationCreditCardViewlModel getVm() {
    return mVm;
  }

  public abstract void setCancelArgs(@Nullable CancellationArgs cancelArgs);

  @Nullable
  public CancellationArgs getCancelArgs() {
    return mCancelArgs;
  }

  @NonNull
  public static CancellationCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CancellationCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<CancellationCreditCardBinding>inflateInternal(inflater, R.layout.cancellation_credit_card, root, attachToRoot, component);
  }

  @NonNull
  public static CancellationCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used here, so the caller decides where the returned root view goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CancellationCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout_ attributes on the layout's root element are not resolved
    // into layout parameters.
    return ViewDataBinding.<CancellationCreditCardBinding>inflateInternal(inflater, R.layout.cancellation_credit_card, null, false, component);
  }

  public static CancellationCreditCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CancellationCreditCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated cancellation_credit_card layout, or the cast fails.
    return (CancellationCreditCardBinding)bind(component, view, R.layout.cancellation_credit_card);
  }
}
