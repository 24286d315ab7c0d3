/*
 * Declares the typed view references and two bindable variables for the account-info layout, plus
 * static factories that inflate or bind that layout. The view fields are assigned once in the
 * constructor from values a subclass supplies, and the setters are abstract so the subclass can
 * raise its own dirty flags and request a rebind, while the getters return the protected fields.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the ones that take
 * one, and each path ends in inflateInternal or bind with R.layout.carla_card_account_info_view.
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
 * Abstract, so any instance returned by the factories is a concrete subclass that supplies
 * executeBindings and the setters.
 */
public abstract class CarlaCardAccountInfoViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final TextView accountNumberText;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView bankIcon;

  @NonNull
  public final TextView bankNumber;

  @NonNull
  public final TextView bankNumberText;

  /**
   * The subclass attaches its click callback to this layout and makes it clickable only for a
   * connected bank account.
   */
  @NonNull
  public final ConstraintLayout cardHolderCardNumber;

  @NonNull
  public final ConstraintLayout cardHolderDetailsLayout;

  @NonNull
  public final TextView cardHolderEmail;

  @NonNull
  public final ConstraintLayout cardHolderEmailLayout;

  @NonNull
  public final TextView cardHolderFirstName;

  @NonNull
  public final TextView cardHolderLastName;

  @NonNull
  public final ConstraintLayout cardHolderNameLayout;

  @NonNull
  public final TextView institution;

  @NonNull
  public final TextView institutionText;

  @NonNull
  public final ImageView mailIcon;

  @NonNull
  public final TextView mailText;

  @NonNull
  public final ImageView nameIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View separator;

  @NonNull
  public final View spaceView;

  /**
   * Shown only when the bank account status is CONNECTED, and kept INVISIBLE otherwise.
   */
  @NonNull
  public final TextView stars;

  @NonNull
  public final TextView starsView;

  /**
   * Read by the subclass only when a click arrives; setting it does not recompute any view.
   */
  @Bindable
  protected CarlaCardTransactionViewModel mVm;

  /**
   * Source of the names, bank account mask, institution name and connection status shown by the
   * subclass.
   */
  @Bindable
  protected CardInfo mUserInfo;

  /**
   * The argument order must match the slot casts in the subclass constructor; a mismatch would
   * place a view in the wrong field or fail the cast.
   */
  protected CarlaCardAccountInfoViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accountNumber, TextView accountNumberText, ImageView arrowIcon,
      ImageView bankIcon, TextView bankNumber, TextView bankNumberText,
      ConstraintLayout cardHolderCardNumber, ConstraintLayout cardHolderDetailsLayout,
      TextView cardHolderEmail, ConstraintLayout cardHolderEmailLayout,
      TextView cardHolderFirstName, TextView cardHolderLastName,
      ConstraintLayout cardHolderNameLayout, TextView institution, TextView institutionText,
      ImageView mailIcon, TextView mailText, ImageView nameIcon, TextView nameText,
      View separator, View spaceView, TextView stars, TextView starsView) {
    // _localFieldCount is the number of observable fields the base class tracks for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNumber = accountNumber;
    this.accountNumberText = accountNumberText;
    this.arrowIcon = arrowIcon;
    this.bankIcon = bankIcon;
    this.bankNumber = bankNumber;
    this.bankNumberText = bankNumberText;
    this.cardHolderCardNumber = cardHolderCardNumber;
    this.cardHolderDetailsLayout = cardHolderDetailsLayout;
    this.cardHolderEmail = cardHolderEmail;
    this.cardHolderEmailLayout = cardHolderEmailLayout;
    this.cardHolderFirstName = cardHolderFirstName;
    this.cardHolderLastName = cardHolderLastName;
    this.cardHolderNameLayout = cardHolderNameLayout;
    this.institution = institution;
    this.institutionText = institutionText;
    this.mailIcon = mailIcon;
    this.mailText = mailText;
    this.nameIcon = nameIcon;
    this.nameText = nameText;
    this.separator = separator;
    this.spaceView = spaceView;
    this.stars = stars;
    this.starsView = starsView;
  }

  /**
   * Implementations store the value, mark it dirty and notify observers of the property.
   */
  public abstract void setVm(@Nullable CarlaCardTransactionViewModel Vm);

  @Nullable
  public CarlaCardTransactionViewModel getVm() {
    return mVm;
  }

  public abstract void setUserInfo(@Nullable CardInfo UserInfo);

  @Nullable
  public CardInfo getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static CarlaCardAccountInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarlaCardAccountInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflater use the parent's layout parameters; attachToRoot decides
    // whether the new view is also added to it.
    return ViewDataBinding.<CarlaCardAccountInfoViewBinding>inflateInternal(inflater, R.layout.carla_card_account_info_view, root, attachToRoot, component);
  }

  @NonNull
  public static CarlaCardAccountInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarlaCardAccountInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<CarlaCardAccountInfoViewBinding>inflateInternal(inflater, R.layout.carla_card_account_info_view, null, false, component);
  }

  public static CarlaCardAccountInfoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarlaCardAccountInfoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from this layout.
    return (CarlaCardAccountInfoViewBinding)bind(component, view, R.layout.carla_card_account_info_view);
  }
}
