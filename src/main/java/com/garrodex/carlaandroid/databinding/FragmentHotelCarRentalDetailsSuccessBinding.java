/*
 * Holds the typed view references and two bindable values, a car reservation and a referral text,
 * for the fragment_hotel_car_rental_details_success layout. It offers static factories that either
 * inflate that layout or attach to an already inflated view. The setters are abstract, so a
 * concrete subclass decides how new values reach the views.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.Reservation;

/**
 * The getters only return the protected fields that the subclass setters store.
 */
public abstract class FragmentHotelCarRentalDetailsSuccessBinding extends ViewDataBinding {
  @NonNull
  public final CardView creditDocumentsCard;

  @NonNull
  public final ExpandableListView creditDocumentsList;

  @NonNull
  public final NestedScrollView creditScrollView;

  /**
   * These two fields are bindings of included layouts, not plain views; values reach them through
   * their own setters.
   */
  @NonNull
  public final HotelCardResLayoutBinding hotelSuccessCarDetailsCard;

  @NonNull
  public final ShareYourCodeCardBinding shareYourCard;

  @NonNull
  public final ScrollView successScrollView;

  @Bindable
  protected Reservation.CarReservation mCarReservation;

  @Bindable
  protected String mReferralText;

  /**
   * Stores the views that the subclass resolved; _localFieldCount sizes the table of fields the
   * base class observes.
   */
  protected FragmentHotelCarRentalDetailsSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView creditDocumentsCard, ExpandableListView creditDocumentsList,
      NestedScrollView creditScrollView, HotelCardResLayoutBinding hotelSuccessCarDetailsCard,
      ShareYourCodeCardBinding shareYourCard, ScrollView successScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creditDocumentsCard = creditDocumentsCard;
    this.creditDocumentsList = creditDocumentsList;
    this.creditScrollView = creditScrollView;
    this.hotelSuccessCarDetailsCard = hotelSuccessCarDetailsCard;
    this.shareYourCard = shareYourCard;
    this.successScrollView = successScrollView;
  }

  public abstract void setCarReservation(@Nullable Reservation.CarReservation carReservation);

  @Nullable
  public Reservation.CarReservation getCarReservation() {
    return mCarReservation;
  }

  public abstract void setReferralText(@Nullable String referralText);

  @Nullable
  public String getReferralText() {
    return mReferralText;
  }

  /**
   * Uses the default component; the layout is inflated against root and is attached to it only
   * when attachToRoot is true.
   */
  @NonNull
  public static FragmentHotelCarRentalDetailsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotelCarRentalDetailsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHotelCarRentalDetailsSuccessBinding>inflateInternal(inflater, R.layout.fragment_hotel_car_rental_details_success, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, for callers that add the root view themselves.
   */
  @NonNull
  public static FragmentHotelCarRentalDetailsSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotelCarRentalDetailsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHotelCarRentalDetailsSuccessBinding>inflateInternal(inflater, R.layout.fragment_hotel_car_rental_details_success, null, false, component);
  }

  /**
   * Binds an existing view inflated from this layout, using the default component.
   */
  public static FragmentHotelCarRentalDetailsSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHotelCarRentalDetailsSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentHotelCarRentalDetailsSuccessBinding)bind(component, view, R.layout.fragment_hotel_car_rental_details_success);
  }
}
