/*
 * Base binding type for the hotel cancellation note layout. It exposes the security badge image
 * and one bindable HotelProduct, whose setter a subclass provides. The inflate and bind overloads
 * resolve R.layout.card_hotel_cancellation_note through the default DataBindingComponent unless a
 * component is given.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.hotel.HotelProduct;

public abstract class CardHotelCancellationNoteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView securityBadgeView;

  /**
   * Holds the last product passed to the subclass setter; getHotelProduct returns it as stored, or
   * null before any call.
   */
  @Bindable
  protected HotelProduct mHotelProduct;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for this layout.
   */
  protected CardHotelCancellationNoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView securityBadgeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.securityBadgeView = securityBadgeView;
  }

  public abstract void setHotelProduct(@Nullable HotelProduct hotelProduct);

  @Nullable
  public HotelProduct getHotelProduct() {
    return mHotelProduct;
  }

  @NonNull
  public static CardHotelCancellationNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form adds the default component and forwards attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardHotelCancellationNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardHotelCancellationNoteBinding>inflateInternal(inflater, R.layout.card_hotel_cancellation_note, root, attachToRoot, component);
  }

  @NonNull
  public static CardHotelCancellationNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardHotelCancellationNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is not attached and the caller must add it.
    return ViewDataBinding.<CardHotelCancellationNoteBinding>inflateInternal(inflater, R.layout.card_hotel_cancellation_note, null, false, component);
  }

  public static CardHotelCancellationNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardHotelCancellationNoteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding for the view, and the cast fits only a view inflated from
    // this layout.
    return (CardHotelCancellationNoteBinding)bind(component, view, R.layout.card_hotel_cancellation_note);
  }
}
