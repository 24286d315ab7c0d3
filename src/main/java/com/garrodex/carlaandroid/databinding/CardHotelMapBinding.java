/*
 * Declares the binding type for the card_hotel_map layout. It exposes the card, its details
 * container and the hotel image, and holds three bindable variables (product, device country and
 * search parameters) whose setters a subclass implements. Static factories inflate or bind the
 * layout. An instance is obtained through inflate or bind and then fed through the setters.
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

public abstract class CardHotelMapBinding extends ViewDataBinding {
  @NonNull
  public final CardView hotelCard;

  @NonNull
  public final LinearLayout hotelCardDetails;

  @NonNull
  public final ImageView hotelImage;

  @Bindable
  protected HotelProduct mHotelProduct;

  @Bindable
  protected String mDeviceCountry;

  @Bindable
  protected HotelSearchParams mHotelSearchParams;

  /**
   * The three views come in already located by the subclass and are kept as final public fields
   * for direct access.
   */
  protected CardHotelMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView hotelCard, LinearLayout hotelCardDetails, ImageView hotelImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotelCard = hotelCard;
    this.hotelCardDetails = hotelCardDetails;
    this.hotelImage = hotelImage;
  }

  public abstract void setHotelProduct(HotelProduct hotelProduct);

  public abstract void setDeviceCountry(String deviceCountry);

  public abstract void setHotelSearchParams(HotelSearchParams hotelSearchParams);

  public HotelProduct getHotelProduct() {
    return mHotelProduct;
  }

  public String getDeviceCountry() {
    return mDeviceCountry;
  }

  public HotelSearchParams getHotelSearchParams() {
    return mHotelSearchParams;
  }

  @NonNull
  public static CardHotelMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Each non-deprecated factory passes whatever default component DataBindingUtil holds to its
    // deprecated twin.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardHotelMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters; with true the inflated
    // card is added to it.
    return ViewDataBinding.<CardHotelMapBinding>inflateInternal(inflater, R.layout.card_hotel_map, root, attachToRoot, component);
  }

  @NonNull
  public static CardHotelMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardHotelMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach inflate the card on its own.
    return ViewDataBinding.<CardHotelMapBinding>inflateInternal(inflater, R.layout.card_hotel_map, null, false, component);
  }

  public static CardHotelMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardHotelMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for card_hotel_map on an existing view, and the cast
    // expects the view to come from that layout.
    return (CardHotelMapBinding)bind(component, view, R.layout.card_hotel_map);
  }
}
