/*
 * Declares the typed data-binding handle for the fragment_hotel_carousel layout, holding final
 * references to its container, carousel, close button and pager indicator, plus a bindable
 * HotelCarouselViewModel. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_hotel_carousel, and overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). setVm is abstract, so a concrete subclass stores the
 * view model and updates the views, while getVm only reads the stored field.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.ui.hotel.HotelCarouselViewModel;
import com.synnapps.carouselview.CarouselView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * The class-wide suppression covers the calls below from the plain overloads into their deprecated
 * component-taking siblings.
 */
@SuppressWarnings("deprecation")
public abstract class FragmentHotelCarouselBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout carouselConstraintLayout;

  @NonNull
  public final CarouselView carouselView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ScrollingPagerIndicator instagramIndicator;

  /**
   * Protected so the subclass's setVm can write it; it stays null until setVm is called, and getVm
   * returns it as is.
   */
  @Bindable
  protected HotelCarouselViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track; the
   * four views are fixed here and can never be reassigned.
   */
  protected FragmentHotelCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout carouselConstraintLayout, CarouselView carouselView, ImageButton closeButton,
      ScrollingPagerIndicator instagramIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselConstraintLayout = carouselConstraintLayout;
    this.carouselView = carouselView;
    this.closeButton = closeButton;
    this.instagramIndicator = instagramIndicator;
  }

  public abstract void setVm(@Nullable HotelCarouselViewModel vm);

  @Nullable
  public HotelCarouselViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static FragmentHotelCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotelCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate path ends here with the same layout id, so the returned object is whatever
    // binding the default mapper creates for fragment_hotel_carousel.
    return ViewDataBinding.<FragmentHotelCarouselBinding>inflateInternal(inflater, R.layout.fragment_hotel_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHotelCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotelCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false means the inflated tree is detached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<FragmentHotelCarouselBinding>inflateInternal(inflater, R.layout.fragment_hotel_carousel, null, false, component);
  }

  @NonNull
  public static FragmentHotelCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotelCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a hierarchy already inflated from fragment_hotel_carousel;
    // the result is cast to this type.
    return (FragmentHotelCarouselBinding)bind(component, view, R.layout.fragment_hotel_carousel);
  }
}
