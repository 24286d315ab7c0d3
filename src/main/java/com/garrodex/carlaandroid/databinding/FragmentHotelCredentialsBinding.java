/*
 * Declares the view references and the view model slot of the hotel credentials layout, with
 * static factories that inflate or bind that layout and return the concrete binding. setVm is left
 * to the implementing class, which stores the model in mVm and rebinds.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.ui.hotel.HotelCredentialsViewModel;

public abstract class FragmentHotelCredentialsBinding extends ViewDataBinding {
  @NonNull
  public final HotelCardCredentialsBinding credentialsCard;

  @NonNull
  public final LinearLayout hotelCredentialsNextButtonLayout;

  @NonNull
  public final Toolbar hotelCredentialsToolbar;

  @NonNull
  public final HotelCarPackageInfoCardBinding hotelInfoCardLayout;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Nullable because the implementation builds this binding only when its view is found in the
   * bindings array.
   */
  @Nullable
  public final CardSigninBinding signInCard;

  @NonNull
  public final LinearLayout signInSeparator;

  @Bindable
  protected HotelCredentialsViewModel mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will register.
   */
  protected FragmentHotelCredentialsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HotelCardCredentialsBinding credentialsCard,
      LinearLayout hotelCredentialsNextButtonLayout, Toolbar hotelCredentialsToolbar,
      HotelCarPackageInfoCardBinding hotelInfoCardLayout, ScrollView scrollView,
      CardSigninBinding signInCard, LinearLayout signInSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.credentialsCard = credentialsCard;
    this.hotelCredentialsNextButtonLayout = hotelCredentialsNextButtonLayout;
    this.hotelCredentialsToolbar = hotelCredentialsToolbar;
    this.hotelInfoCardLayout = hotelInfoCardLayout;
    this.scrollView = scrollView;
    this.signInCard = signInCard;
    this.signInSeparator = signInSeparator;
  }

  public abstract void setVm(@Nullable HotelCredentialsViewModel vm);

  @Nullable
  public HotelCredentialsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentHotelCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers without a custom
    // DataBindingComponent take this path; attachToRoot has the usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHotelCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHotelCredentialsBinding>inflateInternal(inflater, R.layout.fragment_hotel_credentials, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHotelCredentialsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the resulting root is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHotelCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHotelCredentialsBinding>inflateInternal(inflater, R.layout.fragment_hotel_credentials, null, false, component);
  }

  @NonNull
  public static FragmentHotelCredentialsBinding bind(@NonNull android.view.View view) {
    // Wraps an already inflated view; the cast assumes that view came from
    // fragment_hotel_credentials.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHotelCredentialsBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    return (FragmentHotelCredentialsBinding)bind(component, view, R.layout.fragment_hotel_credentials);
  }
}
