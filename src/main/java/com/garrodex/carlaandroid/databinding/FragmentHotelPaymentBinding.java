/*
 * Exposes the hotel payment layout as typed fields, including four nested bindings for included
 * card layouts, plus a bindable HotelPaymentViewModel. A subclass maps the layout and passes every
 * view and nested binding into the constructor, which only stores them. setVm is abstract, so the
 * subclass controls how a new view model reaches the views. All the static factories target
 * R.layout.fragment_hotel_payment, and the ones without a component fill in DataBindingUtil's
 * default.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.ui.hotel.HotelPaymentViewModel;

/**
 * Data-binding base for the hotel payment screen: hotel, car and price cards, the card form,
 * Google Pay and the pay button.
 */
public abstract class FragmentHotelPaymentBinding extends ViewDataBinding {
  /**
   * Nested binding for an included layout. Its own views are reached through this object, not as
   * direct fields here. creditCardLayout, hotelInfoCardLayout and hotelPriceCard work the same
   * way.
   */
  @NonNull
  public final CardReservationDetailsBinding carResDetails;

  @NonNull
  public final CreditCardLayoutBinding creditCardLayout;

  /**
   * googlePayBundle, googlePaySeparator and hotelGooglePayButton are plain views, and nothing in
   * this class changes their visibility.
   */
  @NonNull
  public final LinearLayout googlePayBundle;

  @NonNull
  public final LinearLayout googlePaySeparator;

  @NonNull
  public final CardView hotelGooglePayButton;

  @NonNull
  public final CardHotelInfoBinding hotelInfoCardLayout;

  @NonNull
  public final LinearLayout hotelPayButtonLayout;

  @NonNull
  public final ConstraintLayout hotelPaymentMainContent;

  @NonNull
  public final Toolbar hotelPaymentToolbar;

  @NonNull
  public final CardHotelPriceDisplaysBinding hotelPriceCard;

  @NonNull
  public final ScrollView paymentScroll;

  /**
   * Last value given to setVm; getVm returns null before that.
   */
  @Bindable
  protected HotelPaymentViewModel mVm;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding. Each nested binding and view is
   * stored exactly as the subclass passes it.
   */
  protected FragmentHotelPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardReservationDetailsBinding carResDetails, CreditCardLayoutBinding creditCardLayout,
      LinearLayout googlePayBundle, LinearLayout googlePaySeparator, CardView hotelGooglePayButton,
      CardHotelInfoBinding hotelInfoCardLayout, LinearLayout hotelPayButtonLayout,
      ConstraintLayout hotelPaymentMainContent, Toolbar hotelPaymentToolbar,
      CardHotelPriceDisplaysBinding hotelPriceCard, ScrollView paymentScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carResDetails = carResDetails;
    this.creditCardLayout = creditCardLayout;
    this.googlePayBundle = googlePayBundle;
    this.googlePaySeparator = googlePaySeparator;
    this.hotelGooglePayButton = hotelGooglePayButton;
    this.hotelInfoCardLayout = hotelInfoCardLayout;
    this.hotelPayButtonLayout = hotelPayButtonLayout;
    this.hotelPaymentMainContent = hotelPaymentMainContent;
    this.hotelPaymentToolbar = hotelPaymentToolbar;
    this.hotelPriceCard = hotelPriceCard;
    this.paymentScroll = paymentScroll;
  }

  /**
   * Abstract so the subclass can mark its dirty state and rebind whatever depends on vm.
   */
  public abstract void setVm(@Nullable HotelPaymentViewModel vm);

  @Nullable
  public HotelPaymentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentHotelPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, root must be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotelPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params; the view comes back detached.
    return ViewDataBinding.<FragmentHotelPaymentBinding>inflateInternal(inflater, R.layout.fragment_hotel_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHotelPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotelPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the XML root's layout params wait until the caller attaches the
    // view.
    return ViewDataBinding.<FragmentHotelPaymentBinding>inflateInternal(inflater, R.layout.fragment_hotel_payment, null, false, component);
  }

  @NonNull
  public static FragmentHotelPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotelPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes it came from fragment_hotel_payment.
    return (FragmentHotelPaymentBinding)bind(component, view, R.layout.fragment_hotel_payment);
  }
}
