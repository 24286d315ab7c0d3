/*
 * Declares the binding surface for the hotel success view-pager screen. Public final fields expose
 * its text views, layouts and a ViewPager2, and one bindable variable holds a completed bundle
 * reservation. setReservation is abstract so the concrete subclass can mark the reservation dirty
 * and schedule a rebind, while getReservation returns the stored value. The static inflate and
 * bind methods resolve hotel_success_view_pager through ViewDataBinding, using the default binding
 * component unless one is passed.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.hotel.CompletedBundleReservation;

public abstract class HotelSuccessViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardRentalDetails;

  @NonNull
  public final LinearLayout enjoyLay;

  @NonNull
  public final TextView hotelDetailsTab;

  @NonNull
  public final TextView reservationsButton;

  @NonNull
  public final LinearLayout reservationsButtonLayout;

  /**
   * topChoose is the only field whose visibility the subclass derives from the reservation; the
   * other fields are only exposed for the host to wire up.
   */
  @NonNull
  public final LinearLayout topChoose;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Null until setReservation runs; the subclass treats null like a reservation without a car
   * rental and hides topChoose.
   */
  @Bindable
  protected CompletedBundleReservation mReservation;

  protected HotelSuccessViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardRentalDetails, LinearLayout enjoyLay, TextView hotelDetailsTab,
      TextView reservationsButton, LinearLayout reservationsButtonLayout, LinearLayout topChoose,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRentalDetails = cardRentalDetails;
    this.enjoyLay = enjoyLay;
    this.hotelDetailsTab = hotelDetailsTab;
    this.reservationsButton = reservationsButton;
    this.reservationsButtonLayout = reservationsButtonLayout;
    this.topChoose = topChoose;
    this.viewPager = viewPager;
  }

  public abstract void setReservation(@Nullable CompletedBundleReservation reservation);

  @Nullable
  public CompletedBundleReservation getReservation() {
    return mReservation;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true.
   */
  @NonNull
  public static HotelSuccessViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotelSuccessViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HotelSuccessViewPagerBinding>inflateInternal(inflater, R.layout.hotel_success_view_pager, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and unattached, so the caller must add the returned root view.
   */
  @NonNull
  public static HotelSuccessViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotelSuccessViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HotelSuccessViewPagerBinding>inflateInternal(inflater, R.layout.hotel_success_view_pager, null, false, component);
  }

  /**
   * The view must have been inflated from hotel_success_view_pager for the bind lookup to produce
   * this type.
   */
  @NonNull
  public static HotelSuccessViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotelSuccessViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (HotelSuccessViewPagerBinding)bind(component, view, R.layout.hotel_success_view_pager);
  }
}
