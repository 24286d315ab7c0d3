/*
 * Abstract binding for the hotel success layout. It exposes the success image and the reservations
 * button as fields, and its static inflate and bind methods pass R.layout.fragment_hotel_success
 * to ViewDataBinding, which builds the concrete binding.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;

public abstract class FragmentHotelSuccessBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once by the constructor from the concrete binding's view slots.
   */
  public final ImageView hotelSuccessImage;

  public final TextView myReservationsButton;

  protected FragmentHotelSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView hotelSuccessImage, TextView myReservationsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotelSuccessImage = hotelSuccessImage;
    this.myReservationsButton = myReservationsButton;
  }

  /**
   * Uses the default component registered on DataBindingUtil. With attachToRoot true, the inflated
   * tree is added to root.
   */
  @NonNull
  public static FragmentHotelSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentHotelSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHotelSuccessBinding>inflateInternal(inflater, R.layout.fragment_hotel_success, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so no parent supplies layout params for the root
   * view.
   */
  @NonNull
  public static FragmentHotelSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentHotelSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHotelSuccessBinding>inflateInternal(inflater, R.layout.fragment_hotel_success, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_hotel_success, using the default
   * component.
   */
  public static FragmentHotelSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentHotelSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so it assumes the view came from fragment_hotel_success.
    return (FragmentHotelSuccessBinding)bind(component, view, R.layout.fragment_hotel_success);
  }
}
