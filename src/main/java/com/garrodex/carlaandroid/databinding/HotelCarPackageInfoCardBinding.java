/*
 * Declares the data-binding base type for the hotel-and-car package info card: four public view
 * fields, five bindable variables, and static inflate and bind helpers. The variable setters are
 * abstract, while the getters return the protected fields directly. The inflate and bind helpers
 * without a component argument use DataBindingUtil's default component. They delegate to
 * deprecated overloads that pass the hotel_car_package_info_card layout id to ViewDataBinding.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.Reservation;
import com.garrodex.carlaandroid.models.car.CarRentalProduct;
import com.garrodex.carlaandroid.models.hotel.HotelProduct;
import com.garrodex.carlaandroid.models.hotel.HotelSearchParams;

public abstract class HotelCarPackageInfoCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView carImage;

  @NonNull
  public final CardView hotelInfoCard;

  @NonNull
  public final LinearLayout hotelInfoDetails;

  @NonNull
  public final LinearLayout packageInfoLayout;

  @Bindable
  protected CarRentalProduct mCarRentalProduct;

  @Bindable
  protected HotelProduct mHotelProduct;

  @Bindable
  protected Reservation.HotelReservation mHotelReservation;

  @Bindable
  protected HotelSearchParams mHotelSearchParams;

  @Bindable
  protected String mTitle;

  protected HotelCarPackageInfoCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView carImage, CardView hotelInfoCard,
      LinearLayout hotelInfoDetails, LinearLayout packageInfoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carImage = carImage;
    this.hotelInfoCard = hotelInfoCard;
    this.hotelInfoDetails = hotelInfoDetails;
    this.packageInfoLayout = packageInfoLayout;
  }

  /**
   * Each setter is abstract; its getter returns the field as last stored, which stays null until a
   * value is set.
   */
  public abstract void setCarRentalProduct(@Nullable CarRentalProduct carRentalProduct);

  @Nullable
  public CarRentalProduct getCarRentalProduct() {
    return mCarRentalProduct;
  }

  public abstract void setHotelProduct(@Nullable HotelProduct hotelProduct);

  @Nullable
  public HotelProduct getHotelProduct() {
    return mHotelProduct;
  }

  public abstract void setHotelReservation(
      @Nullable Reservation.HotelReservation hotelReservation);

  @Nullable
  public Reservation.HotelReservation getHotelReservation() {
    return mHotelReservation;
  }

  public abstract void setHotelSearchParams(@Nullable HotelSearchParams hotelSearchParams);

  @Nullable
  public HotelSearchParams getHotelSearchParams() {
    return mHotelSearchParams;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static HotelCarPackageInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root may be null when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotelCarPackageInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so that ViewDataBinding inflates the card and returns the binding made
    // for it; attachToRoot adds the view to root.
    return ViewDataBinding.<HotelCarPackageInfoCardBinding>inflateInternal(inflater, R.layout.hotel_car_package_info_card, root, attachToRoot, component);
  }

  @NonNull
  public static HotelCarPackageInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotelCarPackageInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment.
    return ViewDataBinding.<HotelCarPackageInfoCardBinding>inflateInternal(inflater, R.layout.hotel_car_package_info_card, null, false, component);
  }

  public static HotelCarPackageInfoCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotelCarPackageInfoCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from hotel_car_package_info_card.
    return (HotelCarPackageInfoCardBinding)bind(component, view, R.layout.hotel_car_package_info_card);
  }
}
