/*
 * Declares the map and hotel list views of fragment_hotel_map_select together with a bindable
 * HotelMapSelectViewModel, and provides the inflate and bind factories for that layout. A subclass
 * passes the views into the constructor and implements setVm. The static overloads without a
 * component fall back to DataBindingUtil's default component, and all of them resolve to
 * R.layout.fragment_hotel_map_select.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.ui.hotel.HotelMapSelectViewModel;

/**
 * Data-binding base for the hotel map page: the map and the hotel list over it.
 */
public abstract class FragmentHotelMapSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView hotelMapList;

  @NonNull
  public final MapView mapView;

  /**
   * Holds the last value given to setVm and is null before that. getVm returns it unchanged.
   */
  @Bindable
  protected HotelMapSelectViewModel mVm;

  /**
   * The subclass hands over views that are already cast, the list first and then the map; the
   * constructor only stores them.
   */
  protected FragmentHotelMapSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView hotelMapList, MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotelMapList = hotelMapList;
    this.mapView = mapView;
  }

  /**
   * Abstract so the subclass can record the change in its dirty flags and request a rebind.
   */
  public abstract void setVm(@Nullable HotelMapSelectViewModel vm);

  @Nullable
  public HotelMapSelectViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentHotelMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, root must be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotelMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the returned view stays
    // detached.
    return ViewDataBinding.<FragmentHotelMapSelectBinding>inflateInternal(inflater, R.layout.fragment_hotel_map_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHotelMapSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotelMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the XML root's layout params are not applied until the caller
    // attaches the view.
    return ViewDataBinding.<FragmentHotelMapSelectBinding>inflateInternal(inflater, R.layout.fragment_hotel_map_select, null, false, component);
  }

  @NonNull
  public static FragmentHotelMapSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotelMapSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding class registered for
    // fragment_hotel_map_select.
    return (FragmentHotelMapSelectBinding)bind(component, view, R.layout.fragment_hotel_map_select);
  }
}
