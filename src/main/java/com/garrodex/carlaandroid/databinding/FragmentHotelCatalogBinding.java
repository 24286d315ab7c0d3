/*
 * Declares the typed data-binding handle for the fragment_hotel_catalog layout: final references
 * to its shimmer, scroll and content containers, toolbar, hotel list, empty-state frame and four
 * card buttons, plus two nested bindings for placeholder hotel cards. It also holds a bindable
 * HotelCatalogViewModel that a concrete subclass stores through the abstract setVm. Each static
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_hotel_catalog. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.ui.hotel.HotelCatalogViewModel;

/**
 * The class-wide suppression covers the calls below from the plain overloads into their deprecated
 * component-taking siblings.
 */
@SuppressWarnings("deprecation")
public abstract class FragmentHotelCatalogBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout catalogShimmer;

  @NonNull
  public final CardView changeDatesButton;

  @NonNull
  public final TextView changeDatesText;

  @NonNull
  public final CardView dateChangeButton;

  @NonNull
  public final ConstraintLayout hotelCatalogContent;

  @NonNull
  public final ScrollView hotelCatalogScroll;

  @NonNull
  public final Toolbar hotelCatalogToolbar;

  @NonNull
  public final RecyclerView hotelsList;

  @NonNull
  public final CardView locChangeButton;

  @NonNull
  public final FrameLayout noHotelsFrameLayout;

  /**
   * Typed as PlaceholderCardHotelBinding rather than a view, so callers reach the placeholder
   * card's own views through its binding.
   */
  @NonNull
  public final PlaceholderCardHotelBinding placeholder1;

  @NonNull
  public final PlaceholderCardHotelBinding placeholder2;

  @NonNull
  public final CardView seeOnMapButton;

  /**
   * Protected so the subclass's setVm can write it; getVm returns null until a view model is set.
   */
  @Bindable
  protected HotelCatalogViewModel mVm;

  /**
   * The thirteen references are given once by the subclass and never reassigned; _localFieldCount
   * tells the base class how many observable fields it tracks.
   */
  protected FragmentHotelCatalogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShimmerFrameLayout catalogShimmer, CardView changeDatesButton,
      TextView changeDatesText, CardView dateChangeButton, ConstraintLayout hotelCatalogContent,
      ScrollView hotelCatalogScroll, Toolbar hotelCatalogToolbar, RecyclerView hotelsList,
      CardView locChangeButton, FrameLayout noHotelsFrameLayout, PlaceholderCardHotelBinding placeholder1,
      PlaceholderCardHotelBinding placeholder2, CardView seeOnMapButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogShimmer = catalogShimmer;
    this.changeDatesButton = changeDatesButton;
    this.changeDatesText = changeDatesText;
    this.dateChangeButton = dateChangeButton;
    this.hotelCatalogContent = hotelCatalogContent;
    this.hotelCatalogScroll = hotelCatalogScroll;
    this.hotelCatalogToolbar = hotelCatalogToolbar;
    this.hotelsList = hotelsList;
    this.locChangeButton = locChangeButton;
    this.noHotelsFrameLayout = noHotelsFrameLayout;
    this.placeholder1 = placeholder1;
    this.placeholder2 = placeholder2;
    this.seeOnMapButton = seeOnMapButton;
  }

  public abstract void setVm(@Nullable HotelCatalogViewModel vm);

  @Nullable
  public HotelCatalogViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentHotelCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component lets the catalog fragment inflate without supplying one of its
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotelCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the same layout id; when attachToRoot is false, root
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentHotelCatalogBinding>inflateInternal(inflater, R.layout.fragment_hotel_catalog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHotelCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotelCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the tree is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentHotelCatalogBinding>inflateInternal(inflater, R.layout.fragment_hotel_catalog, null, false, component);
  }

  @NonNull
  public static FragmentHotelCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotelCatalogBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a hierarchy already inflated from fragment_hotel_catalog; the
    // result is cast to this type.
    return (FragmentHotelCatalogBinding)bind(component, view, R.layout.fragment_hotel_catalog);
  }
}
