/*
 * Declares the typed view fields and two bindable variables for the load_ath_transfer_view layout,
 * and leaves the setters and the real binding work to a subclass. All static inflate and bind
 * methods funnel into ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.load_ath_transfer_view. Variants without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Callers set a SelectedAmount and a
 * CarlaCardTransactionViewModel through the abstract setters, and the getters read back the
 * protected fields those setters write.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.SelectedAmount;
import com.garrodex.carlaandroid.ui.carla_card.card_transaction.CarlaCardTransactionViewModel;

/**
 * The setters are abstract here; the concrete subclass stores each value, marks it dirty and
 * schedules the rebind.
 */
public abstract class LoadAthTransferViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount100;

  @NonNull
  public final TextView amount250;

  @NonNull
  public final TextView amount350;

  @NonNull
  public final TextView amount400;

  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView enterAmountText;

  @NonNull
  public final TextView iconLock;

  @NonNull
  public final ImageView iconNorton;

  @NonNull
  public final ConstraintLayout infoImages;

  @NonNull
  public final ScrollView scrollViewTransferMoney;

  @NonNull
  public final LinearLayout selectAmountLayout;

  @NonNull
  public final TextView selectAmountText;

  @NonNull
  public final EditText transferAmount;

  /**
   * Backing field for getSelectedAmount; null until a setter assigns it, and a null selection is
   * passed through to the binding logic as-is.
   */
  @Bindable
  protected SelectedAmount mSelectedAmount;

  /**
   * Backing field for getVModel; the subclass reads it at click time, so replacing it affects the
   * next click.
   */
  @Bindable
  protected CarlaCardTransactionViewModel mVModel;

  /**
   * The subclass passes 0 for _localFieldCount, matching its onFieldChange that reacts to nothing;
   * the base class gets the component, root and count before the view fields are stored.
   */
  protected LoadAthTransferViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount100, TextView amount250, TextView amount350, TextView amount400,
      View bottomView, TextView enterAmountText, TextView iconLock, ImageView iconNorton,
      ConstraintLayout infoImages, ScrollView scrollViewTransferMoney,
      LinearLayout selectAmountLayout, TextView selectAmountText, EditText transferAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount100 = amount100;
    this.amount250 = amount250;
    this.amount350 = amount350;
    this.amount400 = amount400;
    this.bottomView = bottomView;
    this.enterAmountText = enterAmountText;
    this.iconLock = iconLock;
    this.iconNorton = iconNorton;
    this.infoImages = infoImages;
    this.scrollViewTransferMoney = scrollViewTransferMoney;
    this.selectAmountLayout = selectAmountLayout;
    this.selectAmountText = selectAmountText;
    this.transferAmount = transferAmount;
  }

  public abstract void setVModel(@Nullable CarlaCardTransactionViewModel vModel);

  @Nullable
  public CarlaCardTransactionViewModel getVModel() {
    return mVModel;
  }

  public abstract void setSelectedAmount(@Nullable SelectedAmount selectedAmount);

  @Nullable
  public SelectedAmount getSelectedAmount() {
    return mSelectedAmount;
  }

  @NonNull
  public static LoadAthTransferViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadAthTransferViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal handles root and attachToRoot itself and returns the binding for the
    // inflated layout.
    return ViewDataBinding.<LoadAthTransferViewBinding>inflateInternal(inflater, R.layout.load_ath_transfer_view, root, attachToRoot, component);
  }

  @NonNull
  public static LoadAthTransferViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadAthTransferViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoadAthTransferViewBinding>inflateInternal(inflater, R.layout.load_ath_transfer_view, null, false, component);
  }

  public static LoadAthTransferViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadAthTransferViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which layout's binding to build over view; the result is
    // cast to this type.
    return (LoadAthTransferViewBinding)bind(component, view, R.layout.load_ath_transfer_view);
  }
}
