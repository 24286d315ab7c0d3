/*
 * Holds typed references to the country text, icon and name text of the location_list_item layout,
 * along with the Location shown in them, and offers static factories that inflate or bind that
 * layout through the data binding library. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component on to deprecated versions that give the layout id to
 * ViewDataBinding. The subclass's setLocation turns a new location into view updates.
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
import com.garrodex.carlaandroid.models.Location;

public abstract class LocationListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView locationCountry;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView locationName;

  @Bindable
  protected Location mLocation;

  /**
   * The view references are set once here. _localFieldCount tells ViewDataBinding how many
   * observable fields it tracks.
   */
  protected LocationListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView locationCountry, ImageView locationIcon, TextView locationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationCountry = locationCountry;
    this.locationIcon = locationIcon;
    this.locationName = locationName;
  }

  public abstract void setLocation(@Nullable Location location);

  @Nullable
  public Location getLocation() {
    return mLocation;
  }

  @NonNull
  public static LocationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root, and the binding wraps the row's own root
    // view.
    return ViewDataBinding.<LocationListItemBinding>inflateInternal(inflater, R.layout.location_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LocationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is not attached and gets no parent layout params.
    return ViewDataBinding.<LocationListItemBinding>inflateInternal(inflater, R.layout.location_list_item, null, false, component);
  }

  public static LocationListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a location_list_item layout.
    return (LocationListItemBinding)bind(component, view, R.layout.location_list_item);
  }
}
