/*
 * Declares the typed views and the three bindable variables of the home screen layout, plus the
 * static entry points that inflate or bind it. The view fields are final and are filled once,
 * through the constructor, by a subclass that maps the layout. The setters are abstract so that
 * subclass can record its dirty state and rebind, while the getters here only return the stored
 * values. Every inflate and bind overload without a component delegates to the one that takes
 * DataBindingUtil's default component. So every path ends in inflateInternal or the base bind with
 * R.layout.fragment_home.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.synnapps.carouselview.CarouselView;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.ui.home.HomeViewModel;
import com.garrodex.carlaandroid.ui.home.MainViewModel;
import com.garrodex.carlaandroid.utils.FRC;

/**
 * Data-binding base for the home screen: top bar with menu and notifications, the carousel,
 * the car and hotel tabs, the credit card, the search pager and the search button.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView HomeCarInfoText;

  @NonNull
  public final CardView carTab;

  @NonNull
  public final ImageView carlaCoin;

  @NonNull
  public final TextView carlaCreditAmount;

  @NonNull
  public final ConstraintLayout carlaCreditsLayout;

  @NonNull
  public final ImageView carlaLogo;

  @NonNull
  public final CardView hamburgerMenu;

  @NonNull
  public final CarouselView homeCarouselView;

  @NonNull
  public final ConstraintLayout homeScreenTopView;

  @NonNull
  public final ConstraintLayout homeTopView;

  @NonNull
  public final CardView hotelTab;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView notificationCount;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final ConstraintLayout notificationLayout;

  @NonNull
  public final CardView searchButton;

  @NonNull
  public final TextView searchButtonText;

  @NonNull
  public final LinearLayout searchbuttonLayout;

  @NonNull
  public final LinearLayout tabsAndCreditsScreen;

  @NonNull
  public final ConstraintLayout userCreditContentCard;

  @NonNull
  public final View view2;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected HomeViewModel mVm;

  @Bindable
  protected MainViewModel mMainVM;

  @Bindable
  protected FRC mFRC;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding. Every view argument is stored as
   * given, in the order listed.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView HomeCarInfoText, CardView carTab, ImageView carlaCoin, TextView carlaCreditAmount,
      ConstraintLayout carlaCreditsLayout, ImageView carlaLogo, CardView hamburgerMenu,
      CarouselView homeCarouselView, ConstraintLayout homeScreenTopView,
      ConstraintLayout homeTopView, CardView hotelTab, ImageView menuIcon,
      TextView notificationCount, ImageView notificationImage, ConstraintLayout notificationLayout,
      CardView searchButton, TextView searchButtonText, LinearLayout searchbuttonLayout,
      LinearLayout tabsAndCreditsScreen, ConstraintLayout userCreditContentCard, View view2,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.HomeCarInfoText = HomeCarInfoText;
    this.carTab = carTab;
    this.carlaCoin = carlaCoin;
    this.carlaCreditAmount = carlaCreditAmount;
    this.carlaCreditsLayout = carlaCreditsLayout;
    this.carlaLogo = carlaLogo;
    this.hamburgerMenu = hamburgerMenu;
    this.homeCarouselView = homeCarouselView;
    this.homeScreenTopView = homeScreenTopView;
    this.homeTopView = homeTopView;
    this.hotelTab = hotelTab;
    this.menuIcon = menuIcon;
    this.notificationCount = notificationCount;
    this.notificationImage = notificationImage;
    this.notificationLayout = notificationLayout;
    this.searchButton = searchButton;
    this.searchButtonText = searchButtonText;
    this.searchbuttonLayout = searchbuttonLayout;
    this.tabsAndCreditsScreen = tabsAndCreditsScreen;
    this.userCreditContentCard = userCreditContentCard;
    this.view2 = view2;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so the concrete binding decides which views depend on vm and schedules their update.
   */
  public abstract void setVm(@Nullable HomeViewModel vm);

  @Nullable
  public HomeViewModel getVm() {
    // Returns null until setVm has been called.
    return mVm;
  }

  /**
   * Same contract as setVm, for the MainViewModel variable.
   */
  public abstract void setMainVM(@Nullable MainViewModel mainVM);

  @Nullable
  public MainViewModel getMainVM() {
    return mMainVM;
  }

  /**
   * Same contract as setVm, for the FRC variable.
   */
  public abstract void setFRC(@Nullable FRC FRC);

  @Nullable
  public FRC getFRC() {
    return mFRC;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true, root must be non-null, as
    // LayoutInflater requires.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated form lets a caller pass a specific binding component; the other overloads fix
    // it to the default.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout params on the XML root are not applied until the
    // caller adds the view somewhere.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
