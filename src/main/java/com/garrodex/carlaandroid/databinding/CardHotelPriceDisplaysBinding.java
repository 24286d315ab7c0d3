/*
 * Declares the typed binding for the hotel price card layout. It exposes the card's views that
 * carry ids as public final fields, holds one bindable ExtendedHotelPrice, and offers static
 * factories that either inflate the layout or bind a view that is already inflated. Each factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, which return the concrete
 * subclass that fills the fields and writes the prices into the views. Every price shown comes
 * from the object handed to setHotelEP.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.hotel.ExtendedHotelPrice;

public abstract class CardHotelPriceDisplaysBinding extends ViewDataBinding {
  @NonNull
  public final TextView discountedPrice;

  @NonNull
  public final RelativeLayout payAtCounterLayout;

  @NonNull
  public final TextView payAtCounterPrice;

  @NonNull
  public final TextView payNowPrice;

  @NonNull
  public final TextView payNowText;

  @NonNull
  public final CardView priceDisplaysCardView;

  @NonNull
  public final TextView totalInfoButton;

  /**
   * Last price object passed to setHotelEP, and it may be null; getHotelEP returns it, and the
   * subclass reads it when it redraws.
   */
  @Bindable
  protected ExtendedHotelPrice mHotelEP;

  /**
   * Only the subclass calls this, passing views it already located in the inflated tree;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected CardHotelPriceDisplaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView discountedPrice, RelativeLayout payAtCounterLayout, TextView payAtCounterPrice,
      TextView payNowPrice, TextView payNowText, CardView priceDisplaysCardView,
      TextView totalInfoButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountedPrice = discountedPrice;
    this.payAtCounterLayout = payAtCounterLayout;
    this.payAtCounterPrice = payAtCounterPrice;
    this.payNowPrice = payNowPrice;
    this.payNowText = payNowText;
    this.priceDisplaysCardView = priceDisplaysCardView;
    this.totalInfoButton = totalInfoButton;
  }

  /**
   * The subclass implements this: it stores the value and schedules a redraw instead of updating
   * the views at once.
   */
  public abstract void setHotelEP(@Nullable ExtendedHotelPrice hotelEP);

  @Nullable
  public ExtendedHotelPrice getHotelEP() {
    return mHotelEP;
  }

  @NonNull
  public static CardHotelPriceDisplaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardHotelPriceDisplaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardHotelPriceDisplaysBinding>inflateInternal(inflater, R.layout.card_hotel_price_displays, root, attachToRoot, component);
  }

  @NonNull
  public static CardHotelPriceDisplaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardHotelPriceDisplaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached, so the caller must add
    // it to a container itself.
    return ViewDataBinding.<CardHotelPriceDisplaysBinding>inflateInternal(inflater, R.layout.card_hotel_price_displays, null, false, component);
  }

  @NonNull
  public static CardHotelPriceDisplaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardHotelPriceDisplaysBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from card_hotel_price_displays; the cast holds only when the
    // view came from that layout.
    return (CardHotelPriceDisplaysBinding)bind(component, view, R.layout.card_hotel_price_displays);
  }
}
