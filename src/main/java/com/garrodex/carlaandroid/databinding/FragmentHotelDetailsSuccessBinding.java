/*
 * Binds the fragment_hotel_details_success layout to a hotel reservation, a hotel product and a
 * referral string. It exposes the scroll view, two linear layouts and two nested card bindings as
 * final fields. Every static inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * bind with this layout's resource id, and uses DataBindingUtil's default component when none is
 * given. The setters are abstract: a subclass stores the value in the protected m-fields and
 * schedules a rebind. The getters here only return the value last stored, or null before any set.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.Reservation;
import com.garrodex.carlaandroid.models.hotel.HotelProduct;

/**
 * Abstract because the concrete subclass supplies the setters and the dirty-flag bookkeeping that
 * pushes values into the nested cards.
 */
public abstract class FragmentHotelDetailsSuccessBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a plain View, so the card carries its own variables and its own
   * binding pass.
   */
  @NonNull
  public final CardHotelReservationBinding hotelSuccessDetailsCard;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * The nested binding for the share card, which receives the referral text.
   */
  @NonNull
  public final ShareYourCodeCardBinding shareYourCard;

  @NonNull
  public final LinearLayout shareYourCardLayout;

  @NonNull
  public final ScrollView successScrollView;

  @Bindable
  protected Reservation.HotelReservation mHotelReservation;

  @Bindable
  protected HotelProduct mHotelProductParams;

  @Bindable
  protected String mReferralText;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The views arrive
   * already located by the subclass, in the order of these parameters.
   */
  protected FragmentHotelDetailsSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardHotelReservationBinding hotelSuccessDetailsCard,
      LinearLayout linearLayout, ShareYourCodeCardBinding shareYourCard,
      LinearLayout shareYourCardLayout, ScrollView successScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotelSuccessDetailsCard = hotelSuccessDetailsCard;
    this.linearLayout = linearLayout;
    this.shareYourCard = shareYourCard;
    this.shareYourCardLayout = shareYourCardLayout;
    this.successScrollView = successScrollView;
  }

  /**
   * Null is accepted. The value reaches the card on the next binding pass, not at once.
   */
  public abstract void setHotelReservation(
      @Nullable Reservation.HotelReservation hotelReservation);

  @Nullable
  public Reservation.HotelReservation getHotelReservation() {
    return mHotelReservation;
  }

  public abstract void setHotelProductParams(@Nullable HotelProduct hotelProductParams);

  @Nullable
  public HotelProduct getHotelProductParams() {
    return mHotelProductParams;
  }

  public abstract void setReferralText(@Nullable String referralText);

  @Nullable
  public String getReferralText() {
    return mReferralText;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root as its child.
   */
  @NonNull
  public static FragmentHotelDetailsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHotelDetailsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which view tree is built. The concrete binding class returned comes from
    // that layout's mapping.
    return ViewDataBinding.<FragmentHotelDetailsSuccessBinding>inflateInternal(inflater, R.layout.fragment_hotel_details_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHotelDetailsSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHotelDetailsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout params are not resolved against any
    // container and nothing is attached.
    return ViewDataBinding.<FragmentHotelDetailsSuccessBinding>inflateInternal(inflater, R.layout.fragment_hotel_details_success, null, false, component);
  }

  /**
   * For a view tree that already exists, for example one inflated elsewhere from the same layout.
   */
  public static FragmentHotelDetailsSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentHotelDetailsSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when view is the root of a fragment_hotel_details_success tree.
    return (FragmentHotelDetailsSuccessBinding)bind(component, view, R.layout.fragment_hotel_details_success);
  }
}
