/*
 * Gives typed access to the card_trip_protection layout's checkbox and two subtitle TextViews, and
 * holds one bindable TripProtectionQuote. setTripProtectionQuote is abstract.
 * CardTripProtectionBindingImpl implements it by storing the quote and requesting a rebind, and
 * getTripProtectionQuote returns the stored field. Static inflate and bind overloads create the
 * binding or attach it to an existing view, using DataBindingUtil's default component unless one
 * is given.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.car.TripProtectionQuote;

public abstract class CardTripProtectionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox tripProtectionCheckbox;

  @NonNull
  public final TextView tripProtectionSecondSubtitle;

  @NonNull
  public final TextView tripProtectionSubtitle;

  /**
   * Null until a quote is set. CardTripProtectionBindingImpl hides the whole card while it is
   * null.
   */
  @Bindable
  protected TripProtectionQuote mTripProtectionQuote;

  /**
   * CardTripProtectionBindingImpl passes 0 as _localFieldCount because it observes no fields. It
   * passes the views in checkbox, second subtitle, subtitle order.
   */
  protected CardTripProtectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox tripProtectionCheckbox, TextView tripProtectionSecondSubtitle,
      TextView tripProtectionSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tripProtectionCheckbox = tripProtectionCheckbox;
    this.tripProtectionSecondSubtitle = tripProtectionSecondSubtitle;
    this.tripProtectionSubtitle = tripProtectionSubtitle;
  }

  public abstract void setTripProtectionQuote(@Nullable TripProtectionQuote tripProtectionQuote);

  @Nullable
  public TripProtectionQuote getTripProtectionQuote() {
    return mTripProtectionQuote;
  }

  @NonNull
  public static CardTripProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be non-null. This overload only adds the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardTripProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.card_trip_protection and casts the binding to this type.
    return ViewDataBinding.<CardTripProtectionBinding>inflateInternal(inflater, R.layout.card_trip_protection, root, attachToRoot, component);
  }

  @NonNull
  public static CardTripProtectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardTripProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives a detached result.
    return ViewDataBinding.<CardTripProtectionBinding>inflateInternal(inflater, R.layout.card_trip_protection, null, false, component);
  }

  @NonNull
  public static CardTripProtectionBinding bind(@NonNull View view) {
    // Uses the default component, then looks the binding up by layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardTripProtectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from card_trip_protection.
    return (CardTripProtectionBinding)bind(component, view, R.layout.card_trip_protection);
  }
}
