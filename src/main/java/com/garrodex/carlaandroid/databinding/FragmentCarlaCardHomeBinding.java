/*
 * Declares the data-binding holder for the card home layout. It has public view fields, two nested
 * bindings for included layouts and a bindable slot for the transaction view model. The static
 * `inflate` and `bind` entry points delegate to ViewDataBinding, which returns the concrete
 * subclass for this layout. That subclass must implement `setViewModel`. Overloads without a
 * component argument use DataBindingUtil's default component; the overloads that take one are
 * deprecated.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.ui.carla_card.card_transaction.CarlaCardTransactionViewModel;

/**
 * Abstract: callers get a concrete instance only through the static `inflate` and `bind` methods
 * below.
 */
public abstract class FragmentCarlaCardHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountInformationText;

  @NonNull
  public final ConstraintLayout cardBalanceLayout;

  /**
   * A nested binding rather than a plain view, so the included layout's own views and variables
   * stay reachable through it.
   */
  @NonNull
  public final CarlaCardAccountInfoViewBinding carlaCardAccountInfoView;

  @NonNull
  public final CarlaCardBalanceViewBinding carlaCardBalanceView;

  @NonNull
  public final ImageView closePage;

  @NonNull
  public final TextView emptyTransactionDescription;

  @NonNull
  public final ScrollView emptyTransactionLayout;

  @NonNull
  public final TextView emptyTransactionTitle;

  @NonNull
  public final ConstraintLayout headerEmptyTransaction;

  @NonNull
  public final Toolbar infoBagToolBar;

  @NonNull
  public final View mainBackground;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ImageView noTransactionTopUpCardButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final View transactionBackground;

  @NonNull
  public final ConstraintLayout transactionLayout;

  @NonNull
  public final TextView transactionText;

  @NonNull
  public final RecyclerView transactions;

  @NonNull
  public final LinearLayout userDetails;

  /**
   * Stays null until `setViewModel` is called; `getViewModel` returns it as it stands.
   */
  @Bindable
  protected CarlaCardTransactionViewModel mViewModel;

  /**
   * `_localFieldCount` tells the base class how many observable local fields this binding tracks;
   * the concrete subclass passes 2, one for each nested binding.
   */
  protected FragmentCarlaCardHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountInformationText, ConstraintLayout cardBalanceLayout,
      CarlaCardAccountInfoViewBinding carlaCardAccountInfoView,
      CarlaCardBalanceViewBinding carlaCardBalanceView, ImageView closePage,
      TextView emptyTransactionDescription, ScrollView emptyTransactionLayout,
      TextView emptyTransactionTitle, ConstraintLayout headerEmptyTransaction,
      Toolbar infoBagToolBar, View mainBackground, ConstraintLayout mainLayout,
      ImageView noTransactionTopUpCardButton, TextView title, View transactionBackground,
      ConstraintLayout transactionLayout, TextView transactionText, RecyclerView transactions,
      LinearLayout userDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInformationText = accountInformationText;
    this.cardBalanceLayout = cardBalanceLayout;
    this.carlaCardAccountInfoView = carlaCardAccountInfoView;
    this.carlaCardBalanceView = carlaCardBalanceView;
    this.closePage = closePage;
    this.emptyTransactionDescription = emptyTransactionDescription;
    this.emptyTransactionLayout = emptyTransactionLayout;
    this.emptyTransactionTitle = emptyTransactionTitle;
    this.headerEmptyTransaction = headerEmptyTransaction;
    this.infoBagToolBar = infoBagToolBar;
    this.mainBackground = mainBackground;
    this.mainLayout = mainLayout;
    this.noTransactionTopUpCardButton = noTransactionTopUpCardButton;
    this.title = title;
    this.transactionBackground = transactionBackground;
    this.transactionLayout = transactionLayout;
    this.transactionText = transactionText;
    this.transactions = transactions;
    this.userDetails = userDetails;
  }

  /**
   * Implementations store the model and schedule a rebind; a null model is accepted.
   */
  public abstract void setViewModel(@Nullable CarlaCardTransactionViewModel viewModel);

  @Nullable
  public CarlaCardTransactionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCarlaCardHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarlaCardHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `inflateInternal` inflates this layout and returns a binding; `attachToRoot` has the usual
    // LayoutInflater meaning for `root`.
    return ViewDataBinding.<FragmentCarlaCardHomeBinding>inflateInternal(inflater, R.layout.fragment_carla_card_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarlaCardHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarlaCardHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent, so the root's XML layout parameters have no parent
    // to resolve against.
    return ViewDataBinding.<FragmentCarlaCardHomeBinding>inflateInternal(inflater, R.layout.fragment_carla_card_home, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the base `bind` checks the layout id and builds
   * or returns the binding.
   */
  public static FragmentCarlaCardHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarlaCardHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is unchecked, so a view from another layout would fail in the base `bind` call or
    // here.
    return (FragmentCarlaCardHomeBinding)bind(component, view, R.layout.fragment_carla_card_home);
  }
}
