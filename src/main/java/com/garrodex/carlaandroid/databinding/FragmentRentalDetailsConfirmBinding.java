/*
 * Exposes the confirmed rental layout's root ConstraintLayout and ScrollView, the nested binding
 * of the included reservation card, and the reservation variable that the subclass binds. Static
 * factories inflate or bind the fragment_rental_details_confirm layout through ViewDataBinding. A
 * caller then passes a Reservation.CarReservation to setReservation and can read it back with
 * getReservation.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.Reservation;

/**
 * Data-binding base for the confirmed rental details page, which shows the reservation card.
 */
public abstract class FragmentRentalDetailsConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainContent;

  /**
   * A separate binding for the included card layout; the card's own views are reached through this
   * object.
   */
  @NonNull
  public final CarReservationsSuccessBinding reservationCard;

  @NonNull
  public final ScrollView successScrollView;

  /**
   * Written only through the subclass's setReservation, so it stays null until the first call.
   */
  @Bindable
  protected Reservation.CarReservation mReservation;

  /**
   * The three views, including the nested card binding, arrive already built by the subclass.
   */
  protected FragmentRentalDetailsConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout mainContent,
      CarReservationsSuccessBinding reservationCard, ScrollView successScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContent = mainContent;
    this.reservationCard = reservationCard;
    this.successScrollView = successScrollView;
  }

  /**
   * The subclass stores the value in mReservation so getReservation can return it.
   */
  public abstract void setReservation(@Nullable Reservation.CarReservation reservation);

  @Nullable
  public Reservation.CarReservation getReservation() {
    return mReservation;
  }

  @NonNull
  public static FragmentRentalDetailsConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRentalDetailsConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRentalDetailsConfirmBinding>inflateInternal(inflater, R.layout.fragment_rental_details_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRentalDetailsConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRentalDetailsConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is never attached and no parent layout params are
    // applied.
    return ViewDataBinding.<FragmentRentalDetailsConfirmBinding>inflateInternal(inflater, R.layout.fragment_rental_details_confirm, null, false, component);
  }

  @NonNull
  public static FragmentRentalDetailsConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRentalDetailsConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_rental_details_confirm layout, since the
    // lookup goes by that layout id.
    return (FragmentRentalDetailsConfirmBinding)bind(component, view, R.layout.fragment_rental_details_confirm);
  }
}
