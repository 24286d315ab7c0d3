package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.PDPair;
import com.garrodex.carlaandroid.models.Reservation;

/**
 * Base type for the reservation card layout; the concrete subclass supplies the setters and the
 * binding logic, while this class holds the view references and the two bindable variables.
 */
public abstract class ReservationCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView carBrand;

  @NonNull
  public final TextView carClass;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final ConstraintLayout carInfoLayout;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final LinearLayout dropOffLayout;

  @NonNull
  public final ConstraintLayout locationsLayout;

  @NonNull
  public final LinearLayout pickupLayout;

  @NonNull
  public final ImageView supplierLogo;

  @NonNull
  public final TextView totalPriceText;

  /**
   * Read by the getter below; only the subclass setter writes it, so it stays null until
   * setReservation is called.
   */
  @Bindable
  protected Reservation.CarReservation mReservation;

  @Bindable
  protected PDPair mStationPair;

  /**
   * The view arguments are stored as given; the subclass passes them from a mapped bindings array,
   * so their order must match the positions that subclass reads.
   */
  protected ReservationCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carBrand, TextView carClass, ImageView carImage, ConstraintLayout carInfoLayout,
      ConstraintLayout cardLayout, LinearLayout dropOffLayout, ConstraintLayout locationsLayout,
      LinearLayout pickupLayout, ImageView supplierLogo, TextView totalPriceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carBrand = carBrand;
    this.carClass = carClass;
    this.carImage = carImage;
    this.carInfoLayout = carInfoLayout;
    this.cardLayout = cardLayout;
    this.dropOffLayout = dropOffLayout;
    this.locationsLayout = locationsLayout;
    this.pickupLayout = pickupLayout;
    this.supplierLogo = supplierLogo;
    this.totalPriceText = totalPriceText;
  }

  /**
   * Null is accepted; the subclass then shows null text for the bound fields and passes null on to
   * the included layouts.
   */
  public abstract void setReservation(@Nullable Reservation.CarReservation Reservation);

  @Nullable
  public Reservation.CarReservation getReservation() {
    return mReservation;
  }

  /**
   * Null is accepted; the pickup sub-layout then receives a null pickup station.
   */
  public abstract void setStationPair(@Nullable PDPair StationPair);

  @Nullable
  public PDPair getStationPair() {
    return mStationPair;
  }

  /**
   * Uses the default binding component so that callers do not need to supply one.
   */
  @NonNull
  public static ReservationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid direct dependency on Data Binding's binding components.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for default value of DataBindingComponent.
   *
   * <p>The provided {@code component} will be used to instantiate the required binding adapter
   *in order to bind values to the view.
   *
   * @deprecated This method is not meant to be called manually.
   */
  @NonNull
  @Deprecated
  public static ReservationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding share R.layout.reservation_card; renaming the layout without changing
    // this id breaks both.
    return ViewDataBinding.<ReservationCardBinding>inflateInternal(inflater, R.layout.reservation_card, root, attachToRoot, component);
  }

  @NonNull
  public static ReservationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid direct dependency on Data Binding's binding components.
   * Use {@link #inflate(LayoutInflater)} for default value of DataBindingComponent.
   *
   * <p>The provided {@code component} will be used to instantiate the required binding adapter
   *in order to bind values to the view.
   *
   * @deprecated This method is not meant to be called manually.
   */
  @NonNull
  @Deprecated
  public static ReservationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false for attach means the root view is not added anywhere, so the caller
    // must place it.
    return ViewDataBinding.<ReservationCardBinding>inflateInternal(inflater, R.layout.reservation_card, null, false, component);
  }

  public static ReservationCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid direct dependency on Data Binding's binding components.
   * Use {@link #bind(View)} for default value of DataBindingComponent.
   *
   * <p>The provided {@code component} will be used to instantiate the required binding adapter
   *in order to bind values to the view.
   *
   * @deprecated This method is not meant to be called manually.
   */
  @Deprecated
  public static ReservationCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from reservation_card; a view from any other
    // layout would not give this binding type.
    return (ReservationCardBinding)bind(component, view, R.layout.reservation_card);
  }
}
