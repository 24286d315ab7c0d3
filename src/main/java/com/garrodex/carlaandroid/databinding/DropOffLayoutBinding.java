/*
 * Declares the binding for the drop-off layout: three text views fixed at construction, plus five
 * bindable values that a concrete subclass stores and renders. Callers get an instance in one of
 * two ways: inflate builds the view tree from R.layout.drop_off_layout, and bind wraps a view
 * already inflated from that layout. The setters are abstract so the subclass can record what
 * changed and schedule a rebind. The getters here only read back the protected fields those
 * setters write.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.garrodex.carlaandroid.models.hotel.HotelSearchWithCarsParams;

public abstract class DropOffLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView dropOffDate;

  @NonNull
  public final TextView dropOffLoc;

  @NonNull
  public final TextView dropOffTime;

  @Bindable
  protected Reservation.CarReservation mReservation;

  @Bindable
  protected CSArgs mSearchArgs;

  @Bindable
  protected String mDropOffDateTime;

  @Bindable
  protected Station mDropOff;

  @Bindable
  protected HotelSearchWithCarsParams mCarSearchParams;

  /**
   * The int count goes straight to ViewDataBinding as the number of observable fields the subclass
   * tracks, and the three views come from the subclass's mapping of the inflated tree.
   */
  protected DropOffLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dropOffDate, TextView dropOffLoc, TextView dropOffTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropOffDate = dropOffDate;
    this.dropOffLoc = dropOffLoc;
    this.dropOffTime = dropOffTime;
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

  public abstract void setDropOffDateTime(@Nullable String dropOffDateTime);

  public abstract void setDropOff(@Nullable Station dropOff);

  @Nullable
  public Station getDropOff() {
    return mDropOff;
  }

  @Nullable
  public String getDropOffDateTime() {
    return mDropOffDateTime;
  }

  public abstract void setCarSearchParams(@Nullable HotelSearchWithCarsParams carSearchParams);

  @Nullable
  public HotelSearchWithCarsParams getCarSearchParams() {
    return mCarSearchParams;
  }

  @NonNull
  public static DropOffLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, and root and attachToRoot keep
    // LayoutInflater's usual meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DropOffLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DropOffLayoutBinding>inflateInternal(inflater, R.layout.drop_off_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DropOffLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DropOffLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root receives no parent layout params, and the new tree is never
    // attached.
    return ViewDataBinding.<DropOffLayoutBinding>inflateInternal(inflater, R.layout.drop_off_layout, null, false, component);
  }

  public static DropOffLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DropOffLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.drop_off_layout, because
    // ViewDataBinding.bind picks the concrete binding by that layout id.
    return (DropOffLayoutBinding)bind(component, view, R.layout.drop_off_layout);
  }
}
