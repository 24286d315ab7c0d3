/*
 * Declares the data-binding holder for the pickup layout. It exposes six child views as public
 * fields and four bindable variables: a car reservation, search arguments, a station and a pickup
 * date-time string, which the concrete subclass turns into the pickup location and time text. The
 * setters are abstract so the subclass can record which variable changed and schedule a rebind,
 * while the getters just read the protected fields. Every static factory delegates to
 * ViewDataBinding with the layout_pickup resource, and the shorter overloads fill in
 * DataBindingUtil's default component.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.Reservation;
import com.garrodex.carlaandroid.models.Station;
import com.garrodex.carlaandroid.models.car.CSArgs;

public abstract class LayoutPickupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView pickupDate;

  @NonNull
  public final ImageView pickupImage;

  @NonNull
  public final TextView pickupLocation;

  @NonNull
  public final TextView pickupTime;

  @NonNull
  public final TextView pickupTitle;

  /**
   * Protected so the subclass setter can assign it and its binding pass can read it. The getter
   * below returns whatever was last set, including null.
   */
  @Bindable
  protected Reservation.CarReservation mReservation;

  @Bindable
  protected CSArgs mSearchArgs;

  @Bindable
  protected Station mPickup;

  @Bindable
  protected String mPickupDateTime;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * shown subclass passes zero.
   */
  protected LayoutPickupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView line, @NonNull TextView pickupDate, @NonNull ImageView pickupImage,
      @NonNull TextView pickupLocation, @NonNull TextView pickupTime,
      @NonNull TextView pickupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.pickupDate = pickupDate;
    this.pickupImage = pickupImage;
    this.pickupLocation = pickupLocation;
    this.pickupTime = pickupTime;
    this.pickupTitle = pickupTitle;
  }

  public abstract void setReservation(@Nullable Reservation.CarReservation reservation);

  @Nullable
  public Reservation.CarReservation getReservation() {
    return mReservation;
  }

  public abstract void setSearchArgs(@Nullable CSArgs searchArgs);

  @Nullable
  public CSArgs getSearchArgs() {
    return mSearchArgs;
  }

  public abstract void setPickup(@Nullable Station pickup);

  @Nullable
  public Station getPickup() {
    return mPickup;
  }

  public abstract void setPickupDateTime(@Nullable String pickupDateTime);

  @Nullable
  public String getPickupDateTime() {
    return mPickupDateTime;
  }

  @NonNull
  public static LayoutPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_pickup and returns the binding typed to this class.
    // attachToRoot follows the usual LayoutInflater meaning.
    return ViewDataBinding.<LayoutPickupBinding>inflateInternal(inflater, R.layout.layout_pickup, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and asks for no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<LayoutPickupBinding>inflateInternal(inflater, R.layout.layout_pickup, null, false, component);
  }

  @NonNull
  public static LayoutPickupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPickupBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for view against layout_pickup; the cast assumes the view
    // was inflated from that layout.
    return (LayoutPickupBinding)bind(component, view, R.layout.layout_pickup);
  }
}
