/*
 * Declares the data-binding holder for the card load amount page. It exposes the page's views, a
 * transfer progress bar and three nested bindings: balance, account info and the selected amount
 * view. A bindable slot holds the shared transaction view model. The static `inflate` and `bind`
 * methods delegate to ViewDataBinding, which builds the concrete subclass for this layout. That
 * subclass must implement `setViewModel`, and overloads without a component use DataBindingUtil's
 * default component.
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
import com.garrodex.carlaandroid.ui.carla_card.card_transaction.CarlaCardTransactionViewModel;

/**
 * Abstract: instances come only from the static entry points below, which return the concrete
 * subclass.
 */
public abstract class FragmentCarlaCardLoadAmountPageBinding extends ViewDataBinding {
  @NonNull
  public final CardView TopUpCardView;

  @NonNull
  public final LinearLayout accountInformationLayout;

  @NonNull
  public final TextView accountInformationText;

  @NonNull
  public final ConstraintLayout cardBalanceLayout;

  @NonNull
  public final CarlaCardAccountInfoViewBinding carlaCardAccountInfoView;

  @NonNull
  public final CarlaCardBalanceViewBinding carlaCardBalanceView;

  @NonNull
  public final TextView howMuchWouldYouLikeToAddText;

  @NonNull
  public final Toolbar infoBagToolBar;

  @NonNull
  public final TextView loadButton;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ScrollView mainScroll;

  /**
   * Nested binding for the included selected amount layout, so its own views and variables can be
   * reached and bound through it.
   */
  @NonNull
  public final LoadAthTransferViewBinding selectedAmountView;

  @NonNull
  public final LinearLayout selectionLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ProgressBar transferProgress;

  @NonNull
  public final View view1;

  /**
   * This page uses the same view model type as the home binding; the field is null until
   * `setViewModel` runs.
   */
  @Bindable
  protected CarlaCardTransactionViewModel mViewModel;

  /**
   * `_localFieldCount` is the number of observable local fields the concrete subclass tracks; it
   * is passed straight to the base class.
   */
  protected FragmentCarlaCardLoadAmountPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView TopUpCardView, LinearLayout accountInformationLayout,
      TextView accountInformationText, ConstraintLayout cardBalanceLayout,
      CarlaCardAccountInfoViewBinding carlaCardAccountInfoView,
      CarlaCardBalanceViewBinding carlaCardBalanceView, TextView howMuchWouldYouLikeToAddText,
      Toolbar infoBagToolBar, TextView loadButton, ConstraintLayout mainLayout, ScrollView mainScroll,
      LoadAthTransferViewBinding selectedAmountView, LinearLayout selectionLayout, TextView title,
      ProgressBar transferProgress, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TopUpCardView = TopUpCardView;
    this.accountInformationLayout = accountInformationLayout;
    this.accountInformationText = accountInformationText;
    this.cardBalanceLayout = cardBalanceLayout;
    this.carlaCardAccountInfoView = carlaCardAccountInfoView;
    this.carlaCardBalanceView = carlaCardBalanceView;
    this.howMuchWouldYouLikeToAddText = howMuchWouldYouLikeToAddText;
    this.infoBagToolBar = infoBagToolBar;
    this.loadButton = loadButton;
    this.mainLayout = mainLayout;
    this.mainScroll = mainScroll;
    this.selectedAmountView = selectedAmountView;
    this.selectionLayout = selectionLayout;
    this.title = title;
    this.transferProgress = transferProgress;
    this.view1 = view1;
  }

  /**
   * Implementations store the model and schedule a rebind; a null model is allowed.
   */
  public abstract void setViewModel(@Nullable CarlaCardTransactionViewModel viewModel);

  @Nullable
  public CarlaCardTransactionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCarlaCardLoadAmountPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this has the same effect as calling the deprecated
    // four-argument overload with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarlaCardLoadAmountPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `attachToRoot` has the usual LayoutInflater meaning for `root`; when it is false, `root`
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentCarlaCardLoadAmountPageBinding>inflateInternal(inflater, R.layout.fragment_carla_card_load_amount_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarlaCardLoadAmountPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarlaCardLoadAmountPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's XML layout parameters have no
    // parent to resolve against.
    return ViewDataBinding.<FragmentCarlaCardLoadAmountPageBinding>inflateInternal(inflater, R.layout.fragment_carla_card_load_amount_page, null, false, component);
  }

  /**
   * For a view already inflated from this layout; it reuses the default component, as `inflate`
   * does.
   */
  public static FragmentCarlaCardLoadAmountPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarlaCardLoadAmountPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base `bind` checks the view against this layout id, and the result is cast without a
    // check.
    return (FragmentCarlaCardLoadAmountPageBinding)bind(component, view, R.layout.fragment_carla_card_load_amount_page);
  }
}
