/*
 * Declares the typed binding for the hotel reservation card. It has public fields for the views
 * with ids, two independent bindable variables (a HotelReservation and a HotelProduct), and static
 * factories that inflate card_hotel_reservation or bind an existing view. The concrete subclass
 * implements both setters and redraws only the views tied to whichever variable changed. Either
 * variable may be set alone or left null.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.Reservation;
import com.garrodex.carlaandroid.models.hotel.HotelProduct;

public abstract class CardHotelReservationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardTextContents;

  @NonNull
  public final ImageView hotelImage;

  @NonNull
  public final ImageView mapPreviewIcon;

  @NonNull
  public final TextView starText;

  /**
   * Booking held for the subclass's rebind; it stays null until setHotelReservation is called.
   */
  @Bindable
  protected Reservation.HotelReservation mHotelReservation;

  /**
   * Product data kept apart from the reservation; whether it is null alone decides if the star
   * views appear.
   */
  @Bindable
  protected HotelProduct mHotelProduct;

  /**
   * Called only by the subclass, with views it already found in the inflated tree;
   * _localFieldCount passes to ViewDataBinding as is.
   */
  protected CardHotelReservationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardTextContents, ImageView hotelImage, ImageView mapPreviewIcon,
      TextView starText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTextContents = cardTextContents;
    this.hotelImage = hotelImage;
    this.mapPreviewIcon = mapPreviewIcon;
    this.starText = starText;
  }

  /**
   * The setters are abstract so the subclass can pair each one with its own dirty bit and redraw
   * only the matching views.
   */
  public abstract void setHotelReservation(@Nullable Reservation.HotelReservation hotelReservation);

  @Nullable
  public Reservation.HotelReservation getHotelReservation() {
    return mHotelReservation;
  }

  public abstract void setHotelProduct(@Nullable HotelProduct hotelProduct);

  @Nullable
  public HotelProduct getHotelProduct() {
    return mHotelProduct;
  }

  @NonNull
  public static CardHotelReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component set for the app when the caller passes none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardHotelReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardHotelReservationBinding>inflateInternal(inflater, R.layout.card_hotel_reservation, root, attachToRoot, component);
  }

  @NonNull
  public static CardHotelReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardHotelReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root, since no parent is given and attachToRoot is false; the caller
    // must add it to a container.
    return ViewDataBinding.<CardHotelReservationBinding>inflateInternal(inflater, R.layout.card_hotel_reservation, null, false, component);
  }

  @NonNull
  public static CardHotelReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardHotelReservationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from card_hotel_reservation for the cast to hold.
    return (CardHotelReservationBinding)bind(component, view, R.layout.card_hotel_reservation);
  }
}
