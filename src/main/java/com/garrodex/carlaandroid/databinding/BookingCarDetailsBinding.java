/*
 * Data-binding class for the booking_car_details layout that exposes its views as final fields. It
 * also holds bindable variables: the reservation, pickup and drop-off stations, car product,
 * search arguments, pickup date-time text and a visibility flag. The setters are abstract, so a
 * concrete subclass decides how each new value reaches the views, while the getters just return
 * the stored fields. Every inflate and bind overload resolves to ViewDataBinding's internal
 * inflate or bind with this layout id. Each uses DataBindingUtil's default component unless one is
 * passed.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.Reservation;
import com.garrodex.carlaandroid.models.Station;
import com.garrodex.carlaandroid.models.car.CSArgs;
import com.garrodex.carlaandroid.models.car.CarRentalProduct;

/**
 * Abstract because the variable setters have no body here; instances come from the static inflate
 * and bind factories.
 */
public abstract class BookingCarDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout carDetailsLayout;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final TextView carName;

  @NonNull
  public final Guideline dividerGuideLine;

  @NonNull
  public final TextView dropOffDate;

  @NonNull
  public final ImageView dropOffImage;

  @NonNull
  public final TextView dropOffLocation;

  @NonNull
  public final TextView dropOffTime;

  @NonNull
  public final TextView dropOffTitle;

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

  @NonNull
  public final ConstraintLayout picupDropOffDetailsLayout;

  @NonNull
  public final ImageView supplierLogo;

  @NonNull
  public final CardView viewLayout;

  @NonNull
  public final TextView yourCarText;

  /**
   * The m-prefixed fields below are the bindable variables. Each is read through its getter, and
   * this class writes none of them itself. All start null except mShouldShow.
   */
  @Bindable
  protected Reservation.CarReservation mReservation;

  @Bindable
  protected Station mPickup;

  @Bindable
  protected Station mDropOff;

  @Bindable
  protected CarRentalProduct mCarBundle;

  @Bindable
  protected CSArgs mSearchArgs;

  @Bindable
  protected String mPickupDateTime;

  /**
   * A primitive, so it starts false rather than null, and its getter can never return null.
   */
  @Bindable
  protected boolean mShouldShow;

  /**
   * _localFieldCount is passed straight to ViewDataBinding's constructor along with the binding
   * component and root. The view arguments come in the same order as the fields and are stored
   * unchanged.
   */
  protected BookingCarDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout carDetailsLayout, ImageView carImage, TextView carName,
      Guideline dividerGuideLine, TextView dropOffDate, ImageView dropOffImage,
      TextView dropOffLocation, TextView dropOffTime, TextView dropOffTitle, TextView pickupDate,
      ImageView pickupImage, TextView pickupLocation, TextView pickupTime, TextView pickupTitle,
      ConstraintLayout picupDropOffDetailsLayout, ImageView supplierLogo, CardView viewLayout,
      TextView yourCarText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carDetailsLayout = carDetailsLayout;
    this.carImage = carImage;
    this.carName = carName;
    this.dividerGuideLine = dividerGuideLine;
    this.dropOffDate = dropOffDate;
    this.dropOffImage = dropOffImage;
    this.dropOffLocation = dropOffLocation;
    this.dropOffTime = dropOffTime;
    this.dropOffTitle = dropOffTitle;
    this.pickupDate = pickupDate;
    this.pickupImage = pickupImage;
    this.pickupLocation = pickupLocation;
    this.pickupTime = pickupTime;
    this.pickupTitle = pickupTitle;
    this.picupDropOffDetailsLayout = picupDropOffDetailsLayout;
    this.supplierLogo = supplierLogo;
    this.viewLayout = viewLayout;
    this.yourCarText = yourCarText;
  }

  public abstract void setReservation(@Nullable Reservation.CarReservation reservation);

  @Nullable
  public Reservation.CarReservation getReservation() {
    return mReservation;
  }

  public abstract void setPickup(@Nullable Station pickup);

  @Nullable
  public Station getPickup() {
    return mPickup;
  }

  public abstract void setDropOff(@Nullable Station dropOff);

  @Nullable
  public Station getDropOff() {
    return mDropOff;
  }

  public abstract void setCarBundle(@Nullable CarRentalProduct carBundle);

  @Nullable
  public CarRentalProduct getCarBundle() {
    return mCarBundle;
  }

  public abstract void setSearchArgs(@Nullable CSArgs searchArgs);

  @Nullable
  public CSArgs getSearchArgs() {
    return mSearchArgs;
  }

  public abstract void setPickupDateTime(@Nullable String pickupDateTime);

  @Nullable
  public String getPickupDateTime() {
    return mPickupDateTime;
  }

  public abstract void setShouldShow(boolean shouldShow);

  public boolean getShouldShow() {
    return mShouldShow;
  }

  @NonNull
  public static BookingCarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, which inflates
    // R.layout.booking_car_details into root and attaches it when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingCarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument types inflateInternal's result, so no cast is needed here, unlike
    // in bind below.
    return ViewDataBinding.<BookingCarDetailsBinding>inflateInternal(inflater, R.layout.booking_car_details, root, attachToRoot, component);
  }

  @NonNull
  public static BookingCarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no root, the layout is inflated detached, through the two-argument form below that
    // passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingCarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookingCarDetailsBinding>inflateInternal(inflater, R.layout.booking_car_details, null, false, component);
  }

  public static BookingCarDetailsBinding bind(@NonNull View view) {
    // Same as the two-argument form, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingCarDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a general ViewDataBinding for this view and layout id, so
    // the result is cast to this type.
    return (BookingCarDetailsBinding)bind(component, view, R.layout.booking_car_details);
  }
}
