/*
 * Abstract binding for the upsell_car_reservation row. It exposes a type text view, a check box
 * and a price text view, and holds the Reservation.CarReservation variable in mReservation.
 * setReservation is abstract so the subclass can mark its dirty bit and request a rebind, while
 * getReservation only returns the stored value. The static inflate and bind methods resolve
 * R.layout.upsell_car_reservation, and the short forms pass the default component.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.Reservation;

/**
 * Data-binding base for one car reservation row of the protection upsell list.
 */
public abstract class UpsellCarReservationBinding extends ViewDataBinding {
  @NonNull
  public final TextView ancillaryType;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView fullCovaragePrice;

  @Bindable
  protected Reservation.CarReservation mReservation;

  /**
   * The subclass passes the three views after locating them. _localFieldCount is the number of
   * observable fields it tracks.
   */
  protected UpsellCarReservationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ancillaryType, CheckBox checkBox, TextView fullCovaragePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ancillaryType = ancillaryType;
    this.checkBox = checkBox;
    this.fullCovaragePrice = fullCovaragePrice;
  }

  /**
   * Implementations must store the value in mReservation, because getReservation reads only that
   * field.
   */
  public abstract void setReservation(@Nullable Reservation.CarReservation reservation);

  @Nullable
  public Reservation.CarReservation getReservation() {
    // Null until setReservation has been called.
    return mReservation;
  }

  @NonNull
  public static UpsellCarReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpsellCarReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root. With false, root only lends layout
    // parameters, which suits list adapters that attach rows themselves.
    return ViewDataBinding.<UpsellCarReservationBinding>inflateInternal(inflater, R.layout.upsell_car_reservation, root, attachToRoot, component);
  }

  @NonNull
  public static UpsellCarReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpsellCarReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row gets no container layout parameters.
    return ViewDataBinding.<UpsellCarReservationBinding>inflateInternal(inflater, R.layout.upsell_car_reservation, null, false, component);
  }

  @NonNull
  public static UpsellCarReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpsellCarReservationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated upsell_car_reservation layout.
    return (UpsellCarReservationBinding)bind(component, view, R.layout.upsell_car_reservation);
  }
}
