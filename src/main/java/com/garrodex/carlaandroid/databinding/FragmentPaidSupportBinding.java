/*
 * Holds typed references to the views of the paid-support screen and the PaidSupportViewModel
 * bound to it, leaving setVm and the actual binding logic to a concrete subclass. The static
 * inflate overloads build an instance by inflating R.layout.fragment_paid_support, and the bind
 * overloads attach one to a view tree that is already inflated. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The view fields are final and set once by
 * the protected constructor, so they always point at the views found when the instance was
 * created.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.ui.contact.PaidSupportViewModel;

public abstract class FragmentPaidSupportBinding extends ViewDataBinding {
  @NonNull
  public final CreditCardLayoutBinding creditCardLayout;

  @NonNull
  public final LinearLayout googlePayBundle;

  @NonNull
  public final CardView googlePayButton;

  @NonNull
  public final LinearLayout googlePaySeparator;

  /**
   * Nested binding for the fee card; the subclass feeds it the view model's support price on each
   * full rebind or view-model change.
   */
  @NonNull
  public final CardPaidSupportFeeBinding paidSupportFeeCard;

  @NonNull
  public final ConstraintLayout paidSupportMainContent;

  @NonNull
  public final CardPaidSupportRationaleBinding paidSupportRationaleCard;

  @NonNull
  public final ScrollView paidSupportScroll;

  @NonNull
  public final Toolbar paidSupportToolbar;

  @NonNull
  public final TextView payButton;

  @NonNull
  public final LinearLayout payButtonLayout;

  @NonNull
  public final ProgressBar payButtonProgressBar;

  /**
   * Nested binding for the message card; the subclass hands it the whole view model rather than
   * single values.
   */
  @NonNull
  public final CardPaidSupportMessageBinding xo2SupportMessageCard;

  @Bindable
  protected PaidSupportViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observed inputs to track; the subclass passes
   * 4, one per change handler it implements.
   */
  protected FragmentPaidSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CreditCardLayoutBinding creditCardLayout, LinearLayout googlePayBundle,
      CardView googlePayButton, LinearLayout googlePaySeparator,
      CardPaidSupportFeeBinding paidSupportFeeCard, ConstraintLayout paidSupportMainContent,
      CardPaidSupportRationaleBinding paidSupportRationaleCard, ScrollView paidSupportScroll,
      Toolbar paidSupportToolbar, TextView payButton, LinearLayout payButtonLayout,
      ProgressBar payButtonProgressBar, CardPaidSupportMessageBinding xo2SupportMessageCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creditCardLayout = creditCardLayout;
    this.googlePayBundle = googlePayBundle;
    this.googlePayButton = googlePayButton;
    this.googlePaySeparator = googlePaySeparator;
    this.paidSupportFeeCard = paidSupportFeeCard;
    this.paidSupportMainContent = paidSupportMainContent;
    this.paidSupportRationaleCard = paidSupportRationaleCard;
    this.paidSupportScroll = paidSupportScroll;
    this.paidSupportToolbar = paidSupportToolbar;
    this.payButton = payButton;
    this.payButtonLayout = payButtonLayout;
    this.payButtonProgressBar = payButtonProgressBar;
    this.xo2SupportMessageCard = xo2SupportMessageCard;
  }

  public abstract void setVm(@Nullable PaidSupportViewModel vm);

  @Nullable
  public PaidSupportViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates with an optional parent; when attachToRoot is true the new tree is added to root.
   */
  @NonNull
  public static FragmentPaidSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaidSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML this binding maps; the base class instantiates the matching
    // concrete subclass.
    return ViewDataBinding.<FragmentPaidSupportBinding>inflateInternal(inflater, R.layout.fragment_paid_support, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container
   * and the view is not attached.
   */
  @NonNull
  public static FragmentPaidSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaidSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaidSupportBinding>inflateInternal(inflater, R.layout.fragment_paid_support, null, false, component);
  }

  /**
   * Binds to a view that already exists; the view must come from fragment_paid_support, or the
   * cast below fails.
   */
  @NonNull
  public static FragmentPaidSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaidSupportBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPaidSupportBinding)bind(component, view, R.layout.fragment_paid_support);
  }
}
