/*
 * Declares the typed view references and two bindable variables, a view model and a CardInfo, for
 * the card-balance layout, plus static factories that inflate or bind it. The constructor stores
 * views a subclass supplies, the setters are left abstract for that subclass, and the getters
 * return the protected fields. Each factory without a component delegates to one using
 * DataBindingUtil.getDefaultComponent(), and all of them use R.layout.carla_card_balance_view.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.carla_card.carla_card_account.CardInfo;
import com.garrodex.carlaandroid.ui.carla_card.card_transaction.CarlaCardTransactionViewModel;

/**
 * Abstract, so the factories always yield a concrete subclass that implements the setters and the
 * binding pass.
 */
public abstract class CarlaCardBalanceViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout balanceLayout;

  @NonNull
  public final ImageView balanceText;

  @NonNull
  public final TextView cardBalance;

  /**
   * Typed as a plain View, so only View methods such as visibility are available on it.
   */
  @NonNull
  public final View cardBalanceNegative;

  @NonNull
  public final TextView currencyText;

  @NonNull
  public final TextView pendingBalance;

  @NonNull
  public final ImageView topupCardButton;

  @NonNull
  public final TextView topupCardText;

  @Bindable
  protected CarlaCardTransactionViewModel mViewModel;

  @Bindable
  protected CardInfo mUserInfo;

  /**
   * The parameter order must match the order in which the subclass passes its captured views.
   */
  protected CarlaCardBalanceViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout balanceLayout, ImageView balanceText, TextView cardBalance,
      View cardBalanceNegative, TextView currencyText, TextView pendingBalance,
      ImageView topupCardButton, TextView topupCardText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceLayout = balanceLayout;
    this.balanceText = balanceText;
    this.cardBalance = cardBalance;
    this.cardBalanceNegative = cardBalanceNegative;
    this.currencyText = currencyText;
    this.pendingBalance = pendingBalance;
    this.topupCardButton = topupCardButton;
    this.topupCardText = topupCardText;
  }

  /**
   * Implementations are expected to mark the variable dirty and request a rebind, as the other
   * bindings here do.
   */
  public abstract void setViewModel(
      @Nullable CarlaCardTransactionViewModel viewModel);

  @Nullable
  public CarlaCardTransactionViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setUserInfo(@Nullable CardInfo UserInfo);

  @Nullable
  public CardInfo getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static CarlaCardBalanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarlaCardBalanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<CarlaCardBalanceViewBinding>inflateInternal(inflater, R.layout.carla_card_balance_view, root, attachToRoot, component);
  }

  @NonNull
  public static CarlaCardBalanceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarlaCardBalanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached anywhere.
    return ViewDataBinding.<CarlaCardBalanceViewBinding>inflateInternal(inflater, R.layout.carla_card_balance_view, null, false, component);
  }

  public static CarlaCardBalanceViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarlaCardBalanceViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the balance layout.
    return (CarlaCardBalanceViewBinding)bind(component, view, R.layout.carla_card_balance_view);
  }
}
