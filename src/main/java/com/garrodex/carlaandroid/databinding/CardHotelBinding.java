/*
 * Base binding type for the hotel card layout. It holds the card, details container and image
 * views, and three bindable inputs: a hotel product, a device country string and hotel search
 * params. A subclass supplies the setters, while the getters return whatever the last setter
 * stored, or null before any call. The static inflate and bind overloads use the default
 * DataBindingComponent unless one is passed, and all of them resolve through R.layout.card_hotel.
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
import com.garrodex.carlaandroid.models.hotel.HotelProduct;
import com.garrodex.carlaandroid.models.hotel.HotelSearchParams;

public abstract class CardHotelBinding extends ViewDataBinding {
  @NonNull
  public final CardView hotelCard;

  @NonNull
  public final LinearLayout hotelCardDetails;

  @NonNull
  public final ImageView hotelImage;

  /**
   * These protected fields are written only through the subclass setters.
   */
  @Bindable
  protected HotelProduct mHotelProduct;

  @Bindable
  protected String mDeviceCountry;

  @Bindable
  protected HotelSearchParams mHotelSearchParams;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the hotel
   * implementation passes 0.
   */
  protected CardHotelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView hotelCard, LinearLayout hotelCardDetails, ImageView hotelImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotelCard = hotelCard;
    this.hotelCardDetails = hotelCardDetails;
    this.hotelImage = hotelImage;
  }

  public abstract void setHotelProduct(@Nullable HotelProduct hotelProduct);

  @Nullable
  public HotelProduct getHotelProduct() {
    return mHotelProduct;
  }

  public abstract void setDeviceCountry(@Nullable String deviceCountry);

  @Nullable
  public String getDeviceCountry() {
    return mDeviceCountry;
  }

  public abstract void setHotelSearchParams(@Nullable HotelSearchParams hotelSearchParams);

  @Nullable
  public HotelSearchParams getHotelSearchParams() {
    return mHotelSearchParams;
  }

  @NonNull
  public static CardHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form adds the default component and forwards attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardHotelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.card_hotel and returns the binding built for that layout.
    return ViewDataBinding.<CardHotelBinding>inflateInternal(inflater, R.layout.card_hotel, root, attachToRoot, component);
  }

  @NonNull
  public static CardHotelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is not attached and the caller must add it.
    return ViewDataBinding.<CardHotelBinding>inflateInternal(inflater, R.layout.card_hotel, null, false, component);
  }

  public static CardHotelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardHotelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fits only a view inflated from R.layout.card_hotel.
    return (CardHotelBinding)bind(component, view, R.layout.card_hotel);
  }
}
