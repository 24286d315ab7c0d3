/*
 * Binds the fragment_hotel_home layout to a HotelHomeViewModel and a MainViewModel. It exposes the
 * two card buttons, two title text views and the scroll view as final fields. The static factories
 * inflate or bind that layout through ViewDataBinding, and default to DataBindingUtil's default
 * component. The variable setters are abstract so that a subclass can mark the binding dirty. The
 * getters return the value last set, or null before any set.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.ui.home.HotelHomeViewModel;
import com.garrodex.carlaandroid.ui.home.MainViewModel;

/**
 * Abstract. The concrete subclass supplies the setters, the click callbacks and the binding pass.
 */
public abstract class FragmentHotelHomeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView hotelDateChangeButton;

  @NonNull
  public final TextView hotelDatesTitle;

  @NonNull
  public final androidx.cardview.widget.CardView hotelLocButton;

  @NonNull
  public final TextView hotelLocTitle;

  @NonNull
  public final ScrollView hotelScroll;

  @Bindable
  protected HotelHomeViewModel mVm;

  @Bindable
  protected MainViewModel mMainVM;

  /**
   * The views arrive already located by the subclass. _localFieldCount sizes the base class's
   * table of observed sources.
   */
  protected FragmentHotelHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView hotelDateChangeButton, TextView hotelDatesTitle,
      androidx.cardview.widget.CardView hotelLocButton, TextView hotelLocTitle,
      ScrollView hotelScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotelDateChangeButton = hotelDateChangeButton;
    this.hotelDatesTitle = hotelDatesTitle;
    this.hotelLocButton = hotelLocButton;
    this.hotelLocTitle = hotelLocTitle;
    this.hotelScroll = hotelScroll;
  }

  /**
   * Null is accepted. A binding built from this layout then has no view model for its button
   * clicks.
   */
  public abstract void setVm(@Nullable HotelHomeViewModel vm);

  @Nullable
  public HotelHomeViewModel getVm() {
    return mVm;
  }

  public abstract void setMainVM(@Nullable MainViewModel mainVM);

  @Nullable
  public MainViewModel getMainVM() {
    return mMainVM;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root as its child.
   */
  @NonNull
  public static FragmentHotelHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHotelHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHotelHomeBinding>inflateInternal(inflater, R.layout.fragment_hotel_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHotelHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHotelHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return ViewDataBinding.<FragmentHotelHomeBinding>inflateInternal(inflater, R.layout.fragment_hotel_home, null, false, component);
  }

  public static FragmentHotelHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentHotelHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of a fragment_hotel_home tree.
    return (FragmentHotelHomeBinding)bind(component, view, R.layout.fragment_hotel_home);
  }
}
