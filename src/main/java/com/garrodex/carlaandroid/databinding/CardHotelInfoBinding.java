/*
 * Declares the binding type for the card_hotel_info layout. It holds the card root view and four
 * bindable variables (search parameters, product, title and reservation) whose setters a subclass
 * implements. Static factories inflate or bind the layout. Callers get an instance through inflate
 * or bind, then call the setters, and the subclass turns those values into view updates.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.Reservation;
import com.garrodex.carlaandroid.models.hotel.HotelProduct;
import com.garrodex.carlaandroid.models.hotel.HotelSearchParams;

public abstract class CardHotelInfoBinding extends ViewDataBinding {
  @NonNull
  public final CardView hotelInfoCard;

  @Bindable
  protected HotelSearchParams mHotelSearchParams;

  @Bindable
  protected HotelProduct mHotelProduct;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Reservation.HotelReservation mHotelReservation;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; hotelInfoCard is
   * the card view, already located by the subclass and kept for direct access.
   */
  protected CardHotelInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView hotelInfoCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotelInfoCard = hotelInfoCard;
  }

  public abstract void setHotelSearchParams(HotelSearchParams hotelSearchParams);

  public abstract void setHotelProduct(HotelProduct hotelProduct);

  public abstract void setTitle(String title);

  public abstract void setHotelReservation(Reservation.HotelReservation hotelReservation);

  public HotelSearchParams getHotelSearchParams() {
    return mHotelSearchParams;
  }

  public HotelProduct getHotelProduct() {
    return mHotelProduct;
  }

  public String getTitle() {
    return mTitle;
  }

  public Reservation.HotelReservation getHotelReservation() {
    return mHotelReservation;
  }

  @NonNull
  public static CardHotelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Each non-deprecated factory passes whatever default component DataBindingUtil holds to its
    // deprecated twin.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardHotelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters; with true the inflated
    // card is added to it.
    return ViewDataBinding.<CardHotelInfoBinding>inflateInternal(inflater, R.layout.card_hotel_info, root, attachToRoot, component);
  }

  @NonNull
  public static CardHotelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardHotelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach inflate the card on its own, with no container layout
    // parameters.
    return ViewDataBinding.<CardHotelInfoBinding>inflateInternal(inflater, R.layout.card_hotel_info, null, false, component);
  }

  public static CardHotelInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardHotelInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the card_hotel_info layout id, and the cast expects
    // the view to come from that layout.
    return (CardHotelInfoBinding)bind(component, view, R.layout.card_hotel_info);
  }
}
