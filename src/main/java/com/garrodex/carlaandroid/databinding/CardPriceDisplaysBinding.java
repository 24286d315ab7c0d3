/*
 * Typed handle for the card_price_displays layout. It holds thirty-one public view references, two
 * bindable values (mAddTaxesAndFeesXo2 and mExtendedPrice) and static factories that inflate or
 * bind the layout. A subclass supplies the views through the long constructor and implements the
 * two abstract setters. The getters here only return the stored fields, so they reflect the last
 * setter call, not what the views show. Factories without a component argument pass
 * DataBindingUtil's default component to their deprecated twins, which hand the layout id to
 * ViewDataBinding.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.car.ExtendedPrice;

/**
 * Data-binding base for the price card of the booking screen: rows for the rental, the
 * ancillaries, discount, credit, Carla cash, fees, pay now, pay at counter and the grand total.
 */
public abstract class CardPriceDisplaysBinding extends ViewDataBinding {
  /**
   * Field names match the view ids as written, the leading capitals of the RoadSideAssistance
   * fields included. Every view is public and final, so callers can change text and visibility but
   * cannot swap the reference.
   */
  @NonNull
  public final ConstraintLayout RoadSideAssistanceLayout;

  @NonNull
  public final TextView RoadSideAssistancePriceZeroText;

  @NonNull
  public final TextView RoadSideAssistanceText;

  /**
   * A RecyclerView, so its rows need an adapter and a layout manager from the code that holds the
   * binding; nothing in this class sets them.
   */
  @NonNull
  public final RecyclerView ancillaryItemsPriceBreakDown;

  @NonNull
  public final RelativeLayout carlaCashLayout;

  @NonNull
  public final TextView carlaCashPrice;

  @NonNull
  public final ConstraintLayout carlaPlusDiscountLayout;

  @NonNull
  public final RelativeLayout creditLayout;

  @NonNull
  public final TextView creditPrice;

  @NonNull
  public final TextView dateDivider;

  @NonNull
  public final TextView discountedPrice;

  /**
   * Like every view field here, non-null once built through inflate or bind, because the
   * constructor stores exactly the views it receives.
   */
  @NonNull
  public final ConstraintLayout displayPriceLayout;

  @NonNull
  public final TextView grandTotal;

  @NonNull
  public final RelativeLayout payAtCounterLayouts;

  @NonNull
  public final TextView payAtCounterText;

  @NonNull
  public final RelativeLayout payNowLayout;

  @NonNull
  public final TextView payNowPriceText;

  @NonNull
  public final TextView prioritySupportIncludedText;

  @NonNull
  public final TextView prioritySupportText;

  /**
   * An ImageView; nothing in this class loads an image into it.
   */
  @NonNull
  public final ImageView purchasedCarImage;

  @NonNull
  public final TextView purchasedCarName;

  @NonNull
  public final TextView purchasedDropOffDate;

  @NonNull
  public final TextView purchasedDropOffLocation;

  @NonNull
  public final TextView purchasedPickUpDate;

  @NonNull
  public final TextView rentalCarNameText;

  @NonNull
  public final RelativeLayout rentalCarPriceLayout;

  @NonNull
  public final TextView rentalCarPriceText;

  /**
   * An ImageButton; any click handler must be attached by the holder of the binding, as this class
   * sets none.
   */
  @NonNull
  public final ImageButton whenBookedFeeInfoButton;

  @NonNull
  public final RelativeLayout whenBookedFeeLine;

  @NonNull
  public final TextView whenBookedFeePriceText;

  @NonNull
  public final TextView whenBookedFeeText;

  /**
   * A boxed Boolean with three states, and null until its setter runs. Code that unboxes it must
   * check for null first, or it throws a NullPointerException.
   */
  @Bindable
  protected Boolean mAddTaxesAndFeesXo2;

  /**
   * Null until setExtendedPrice is called; getExtendedPrice returns it as stored.
   */
  @Bindable
  protected ExtendedPrice mExtendedPrice;

  /**
   * Every view comes in as an argument so the subclass can pick each one from its mapped array.
   * The order is alphabetical with capitalised names first, RoadSideAssistanceLayout before
   * ancillaryItemsPriceBreakDown. Swapping two arguments of the same type still compiles and
   * silently binds the wrong view.
   */
  protected CardPriceDisplaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout RoadSideAssistanceLayout, TextView RoadSideAssistancePriceZeroText,
      TextView RoadSideAssistanceText, RecyclerView ancillaryItemsPriceBreakDown,
      RelativeLayout carlaCashLayout, TextView carlaCashPrice,
      ConstraintLayout carlaPlusDiscountLayout, RelativeLayout creditLayout, TextView creditPrice,
      TextView dateDivider, TextView discountedPrice, ConstraintLayout displayPriceLayout,
      TextView grandTotal, RelativeLayout payAtCounterLayouts, TextView payAtCounterText,
      RelativeLayout payNowLayout, TextView payNowPriceText, TextView prioritySupportIncludedText,
      TextView prioritySupportText, ImageView purchasedCarImage, TextView purchasedCarName,
      TextView purchasedDropOffDate, TextView purchasedDropOffLocation,
      TextView purchasedPickUpDate, TextView rentalCarNameText,
      RelativeLayout rentalCarPriceLayout, TextView rentalCarPriceText,
      ImageButton whenBookedFeeInfoButton, RelativeLayout whenBookedFeeLine,
      TextView whenBookedFeePriceText, TextView whenBookedFeeText) {
    // _localFieldCount is the number of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.RoadSideAssistanceLayout = RoadSideAssistanceLayout;
    this.RoadSideAssistancePriceZeroText = RoadSideAssistancePriceZeroText;
    this.RoadSideAssistanceText = RoadSideAssistanceText;
    this.ancillaryItemsPriceBreakDown = ancillaryItemsPriceBreakDown;
    this.carlaCashLayout = carlaCashLayout;
    this.carlaCashPrice = carlaCashPrice;
    this.carlaPlusDiscountLayout = carlaPlusDiscountLayout;
    this.creditLayout = creditLayout;
    this.creditPrice = creditPrice;
    this.dateDivider = dateDivider;
    this.discountedPrice = discountedPrice;
    this.displayPriceLayout = displayPriceLayout;
    this.grandTotal = grandTotal;
    this.payAtCounterLayouts = payAtCounterLayouts;
    this.payAtCounterText = payAtCounterText;
    this.payNowLayout = payNowLayout;
    this.payNowPriceText = payNowPriceText;
    this.prioritySupportIncludedText = prioritySupportIncludedText;
    this.prioritySupportText = prioritySupportText;
    this.purchasedCarImage = purchasedCarImage;
    this.purchasedCarName = purchasedCarName;
    this.purchasedDropOffDate = purchasedDropOffDate;
    this.purchasedDropOffLocation = purchasedDropOffLocation;
    this.purchasedPickUpDate = purchasedPickUpDate;
    this.rentalCarNameText = rentalCarNameText;
    this.rentalCarPriceLayout = rentalCarPriceLayout;
    this.rentalCarPriceText = rentalCarPriceText;
    this.whenBookedFeeInfoButton = whenBookedFeeInfoButton;
    this.whenBookedFeeLine = whenBookedFeeLine;
    this.whenBookedFeePriceText = whenBookedFeePriceText;
    this.whenBookedFeeText = whenBookedFeeText;
  }

  /**
   * Abstract so the subclass can set its own dirty bit and request a rebind when the value
   * changes.
   */
  public abstract void setAddTaxesAndFeesXo2(@Nullable Boolean addTaxesAndFeesXo2);

  @Nullable
  public Boolean getAddTaxesAndFeesXo2() {
    return mAddTaxesAndFeesXo2;
  }

  /**
   * Abstract for the same reason as the Boolean setter; the subclass decides which views react.
   */
  public abstract void setExtendedPrice(@Nullable ExtendedPrice extendedPrice);

  @Nullable
  public ExtendedPrice getExtendedPrice() {
    return mExtendedPrice;
  }

  @NonNull
  public static CardPriceDisplaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the card is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardPriceDisplaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardPriceDisplaysBinding>inflateInternal(inflater, R.layout.card_price_displays, root, attachToRoot, component);
  }

  @NonNull
  public static CardPriceDisplaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardPriceDisplaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller must add getRoot() to a view group itself.
    return ViewDataBinding.<CardPriceDisplaysBinding>inflateInternal(inflater, R.layout.card_price_displays, null, false, component);
  }

  @NonNull
  public static CardPriceDisplaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardPriceDisplaysBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from card_price_displays for the cast to this type to hold.
    return (CardPriceDisplaysBinding)bind(component, view, R.layout.card_price_displays);
  }
}
