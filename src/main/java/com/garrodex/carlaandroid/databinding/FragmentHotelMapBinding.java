/*
 * Binds the fragment_hotel_map layout. It exposes the Toolbar and the Google Maps MapView as final
 * fields and holds one bindable string, the hotel name. The static factories inflate or bind that
 * layout through ViewDataBinding, and use DataBindingUtil's default component when none is given.
 * setHotelName is abstract, so a subclass stores the value and schedules the update. getHotelName
 * returns the value last set, or null before any set.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.garrodex.carlaandroid.R;

/**
 * Abstract. The concrete subclass supplies setHotelName and the binding pass that applies the name
 * to the views.
 */
public abstract class FragmentHotelMapBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar hotelMapToolbar;

  /**
   * Only the view itself is held here. Nothing in this class creates or shows the map.
   */
  @NonNull
  public final MapView mapView;

  @Bindable
  protected String mHotelName;

  protected FragmentHotelMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar hotelMapToolbar, MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotelMapToolbar = hotelMapToolbar;
    this.mapView = mapView;
  }

  /**
   * Null is accepted. The change takes effect on the next binding pass, not at once.
   */
  public abstract void setHotelName(@Nullable String hotelName);

  @Nullable
  public String getHotelName() {
    return mHotelName;
  }

  @NonNull
  public static FragmentHotelMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHotelMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which view tree is built. With attachToRoot true, it is added to root.
    return ViewDataBinding.<FragmentHotelMapBinding>inflateInternal(inflater, R.layout.fragment_hotel_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHotelMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHotelMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return ViewDataBinding.<FragmentHotelMapBinding>inflateInternal(inflater, R.layout.fragment_hotel_map, null, false, component);
  }

  public static FragmentHotelMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentHotelMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of a fragment_hotel_map tree.
    return (FragmentHotelMapBinding)bind(component, view, R.layout.fragment_hotel_map);
  }
}
