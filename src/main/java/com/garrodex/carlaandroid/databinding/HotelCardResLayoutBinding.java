/*
 * Declares the binding surface for the hotel card reservation layout. Public final fields hold the
 * views that the concrete subclass pulls out of the inflated hierarchy. Three bindable variables
 * feed the card: a car reservation, a pickup/drop-off station pair and an important-info
 * visibility flag. The setters are abstract so the subclass can mark its dirty bits and schedule a
 * rebind, while the getters return the stored value. The static inflate and bind methods go
 * through ViewDataBinding with hotel_card_res_layout, using the default binding component unless
 * one is passed.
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
import com.garrodex.carlaandroid.models.PDPair;
import com.garrodex.carlaandroid.models.Reservation;

public abstract class HotelCardResLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView carImage;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView importantInfoButton;

  /**
   * The subclass locates this view by its id rather than by a binding tag, because no expression
   * targets it.
   */
  @NonNull
  public final LinearLayout modifyButton;

  @NonNull
  public final ImageView supplierLogo;

  @NonNull
  public final TextView totalPriceCurrency;

  /**
   * Null until setReservation runs; the subclass then writes empty text and hides the modification
   * row.
   */
  @Bindable
  protected Reservation.CarReservation mReservation;

  @Bindable
  protected PDPair mStationPair;

  /**
   * Boxed so that null is allowed; the subclass unboxes null as false, which hides the
   * important-info button.
   */
  @Bindable
  protected Boolean mImportantVisibility;

  protected HotelCardResLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView carImage, TextView carName, TextView email, TextView importantInfoButton,
      LinearLayout modifyButton, ImageView supplierLogo, TextView totalPriceCurrency) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carImage = carImage;
    this.carName = carName;
    this.email = email;
    this.importantInfoButton = importantInfoButton;
    this.modifyButton = modifyButton;
    this.supplierLogo = supplierLogo;
    this.totalPriceCurrency = totalPriceCurrency;
  }

  public abstract void setReservation(@Nullable Reservation.CarReservation reservation);

  @Nullable
  public Reservation.CarReservation getReservation() {
    return mReservation;
  }

  public abstract void setStationPair(@Nullable PDPair stationPair);

  @Nullable
  public PDPair getStationPair() {
    return mStationPair;
  }

  public abstract void setImportantVisibility(@Nullable Boolean importantVisibility);

  @Nullable
  public Boolean getImportantVisibility() {
    return mImportantVisibility;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true.
   */
  @NonNull
  public static HotelCardResLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotelCardResLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HotelCardResLayoutBinding>inflateInternal(inflater, R.layout.hotel_card_res_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static HotelCardResLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotelCardResLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HotelCardResLayoutBinding>inflateInternal(inflater, R.layout.hotel_card_res_layout, null, false, component);
  }

  /**
   * The view must have been inflated from hotel_card_res_layout, because that resource id is what
   * selects this binding type.
   */
  @NonNull
  public static HotelCardResLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotelCardResLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (HotelCardResLayoutBinding)bind(component, view, R.layout.hotel_card_res_layout);
  }
}
