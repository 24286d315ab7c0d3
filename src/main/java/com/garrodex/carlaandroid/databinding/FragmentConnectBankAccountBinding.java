/*
 * Declares the typed view fields and bindable variables for the bank-account connection screen.
 * The setters for cardDetails and vm are left to a concrete subclass that evaluates the layout's
 * expressions. Every inflate and bind overload ends in ViewDataBinding, either through
 * inflateInternal with the fragment_connect_bank_account layout or through bind with that same
 * layout ID. Overloads without a component argument pass DataBindingUtil's default component.
 * Views are fixed at construction; only mCardDetails and mVm change afterwards, through their
 * setters.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.carla_card.ShippingResponse;
import com.garrodex.carlaandroid.ui.carla_card.ConnectBankAccountViewModel;

public abstract class FragmentConnectBankAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final LinearLayout bottomNavLayout;

  @NonNull
  public final ConstraintLayout cardDetailsLayout;

  @NonNull
  public final CardView connectAccountCard;

  @NonNull
  public final ScrollView connectAccountScroll;

  @NonNull
  public final CardView connectBankAccountButton;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final TextView detailedText;

  @NonNull
  public final ImageView finishImg;

  @NonNull
  public final ImageView goReservationButton;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView pageTitle;

  /**
   * The placeholder is an included layout, so it is exposed as its own binding object rather than
   * as a plain view.
   */
  @NonNull
  public final ShippingDetailsPlaceholderBinding placeholder1;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as the Shimmer library's ShimmerFrameLayout, so callers can drive its effect without a
   * cast.
   */
  @NonNull
  public final ShimmerFrameLayout shippingDetailsShimmer;

  @NonNull
  public final TextView successfulText;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView typeTitle;

  /**
   * Holds the last value passed to setCardDetails, and is null until then. The subclass reads it
   * on each rebind to fill the address, date and type texts.
   */
  @Bindable
  protected ShippingResponse mCardDetails;

  /**
   * Holds the layout variable vm; it is null until setVm is called.
   */
  @Bindable
  protected ConnectBankAccountViewModel mVm;

  /**
   * The first three arguments go to ViewDataBinding: the binding component, the root view and the
   * count of observable local fields the subclass tracks. The remaining views are stored
   * unchanged, in declaration order.
   */
  protected FragmentConnectBankAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionButton, TextView addressText, TextView addressTitle,
      LinearLayout bottomNavLayout, ConstraintLayout cardDetailsLayout,
      CardView connectAccountCard, ScrollView connectAccountScroll,
      CardView connectBankAccountButton, TextView dateText, TextView dateTitle, TextView detailedText,
      ImageView finishImg, ImageView goReservationButton, TextView infoText, TextView pageTitle,
      ShippingDetailsPlaceholderBinding placeholder1, ProgressBar progressBar,
      ShimmerFrameLayout shippingDetailsShimmer, TextView successfulText,
      ConstraintLayout toolbar, TextView typeText, TextView typeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.addressText = addressText;
    this.addressTitle = addressTitle;
    this.bottomNavLayout = bottomNavLayout;
    this.cardDetailsLayout = cardDetailsLayout;
    this.connectAccountCard = connectAccountCard;
    this.connectAccountScroll = connectAccountScroll;
    this.connectBankAccountButton = connectBankAccountButton;
    this.dateText = dateText;
    this.dateTitle = dateTitle;
    this.detailedText = detailedText;
    this.finishImg = finishImg;
    this.goReservationButton = goReservationButton;
    this.infoText = infoText;
    this.pageTitle = pageTitle;
    this.placeholder1 = placeholder1;
    this.progressBar = progressBar;
    this.shippingDetailsShimmer = shippingDetailsShimmer;
    this.successfulText = successfulText;
    this.toolbar = toolbar;
    this.typeText = typeText;
    this.typeTitle = typeTitle;
  }

  /**
   * Abstract so the concrete subclass can both store the value and mark the bindings that depend
   * on it for refresh.
   */
  public abstract void setCardDetails(@Nullable ShippingResponse cardDetails);

  @Nullable
  public ShippingResponse getCardDetails() {
    return mCardDetails;
  }

  public abstract void setVm(@Nullable ConnectBankAccountViewModel vm);

  @Nullable
  public ConnectBankAccountViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentConnectBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers never have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_connect_bank_account under root, attaching it when asked,
    // and returns the binding the library maps to that layout, typed as this class.
    return ViewDataBinding.<FragmentConnectBankAccountBinding>inflateInternal(inflater, R.layout.fragment_connect_bank_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConnectBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach, so the root is returned
    // detached.
    return ViewDataBinding.<FragmentConnectBankAccountBinding>inflateInternal(inflater, R.layout.fragment_connect_bank_account, null, false, component);
  }

  @NonNull
  public static FragmentConnectBankAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectBankAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for an already inflated view under the fragment_connect_bank_account
    // layout ID. The cast is needed because the library method returns the general ViewDataBinding
    // type.
    return (FragmentConnectBankAccountBinding)bind(component, view, R.layout.fragment_connect_bank_account);
  }
}
