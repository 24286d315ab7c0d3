/*
 * Gives typed access to the views and bindable variables of the activity_booking layout. The
 * static inflate overloads build the view tree from R.layout.activity_booking, and the bind
 * overloads wrap a view that already exists. All of them return this abstract type, and a subclass
 * supplies the six variable setters. Each public final field holds one view or child binding
 * passed to the constructor and never changes afterward. Each getter reads a protected field that
 * only subclass code writes.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import androidx.fragment.app.FragmentContainerView;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.car.CSArgs;
import com.garrodex.carlaandroid.models.car.CarRentalProduct;
import com.garrodex.carlaandroid.models.car.ExtendedPrice;
import com.garrodex.carlaandroid.ui.activities.BookingActivityViewModel;
import com.garrodex.carlaandroid.utils.FRC;

/**
 * Abstract, so the object handed back by inflate or bind is a subclass instance, and that subclass
 * decides how setting a variable updates the views.
 */
public abstract class ActivityBookingBinding extends ViewDataBinding {
  /**
   * The non-null promise holds only because the constructor stores whatever it is given, so
   * callers must pass a view for every slot.
   */
  @NonNull
  public final FragmentContainerView affirmFragmentContainer;

  @NonNull
  public final TextView bookButton;

  @NonNull
  public final LinearLayout bookButtonLayout;

  @NonNull
  public final CardView bookCardView;

  @NonNull
  public final ConstraintLayout bookingMainContent;

  @NonNull
  public final ProgressBar bookingProgressBar;

  @NonNull
  public final ScrollView bookingScroll;

  @NonNull
  public final Toolbar bookingToolbar;

  /**
   * Typed as another binding rather than a view, giving nested access to a child layout's own
   * fields. carlaPlusBinding, loadIntoWalletCard and the other Binding-typed fields work the same
   * way.
   */
  @NonNull
  public final CarlaCashBinding carlaCashToggle;

  @NonNull
  public final SignmeForCarlaplusLayoutBinding carlaPlusBinding;

  @NonNull
  public final TextView carlaPlusCardTitle;

  @NonNull
  public final LinearLayout carlaPlusLayout;

  @NonNull
  public final ImageView googleIcon;

  @NonNull
  public final LinearLayout googlePayBundle;

  @NonNull
  public final CardView googlePayButton;

  @NonNull
  public final LinearLayout googlePaySeparator;

  @NonNull
  public final LoadIntoWalletPayLayoutBinding loadIntoWalletCard;

  @NonNull
  public final ConstraintLayout loadIntoWalletCardLayout;

  @NonNull
  public final TextView mySummeryCardTitle;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final BookingCarDetailsBinding newReservationDetailsCard;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final LinearLayout paymentDetailsLayout;

  @NonNull
  public final LinearLayout paymentMethodLayout;

  @NonNull
  public final PriceBreakdownDisplaysBinding priceBreakdownDisplaysCard;

  @NonNull
  public final CardPriceDisplaysBinding priceDisplaysCard;

  @NonNull
  public final TextView reservationCardTitle;

  @NonNull
  public final CardReservationDetailsBinding reservationDetailsCard;

  @NonNull
  public final LinearLayout reservationDetailsLayout;

  @NonNull
  public final TextView termsAndConditionsText;

  @NonNull
  public final UnderAgeDiscoundedCardBinding underAgeDiscoundedLayout;

  /**
   * None of the bindable fields is assigned in the constructor, so each stays null until subclass
   * code sets it.
   */
  @Bindable
  protected CSArgs mSearchArgs;

  @Bindable
  protected CarRentalProduct mCarBundle;

  @Bindable
  protected ExtendedPrice mExtendedPrice;

  /**
   * A boxed Boolean, so it can hold null as well as true and false. Unboxing it while it is null
   * throws NullPointerException.
   */
  @Bindable
  protected Boolean mUnderAgeDiscounted;

  @Bindable
  protected FRC mFRC;

  @Bindable
  protected BookingActivityViewModel mViewModel;

  /**
   * Only subclasses can call this. It passes the binding component, the root view and the count of
   * locally observed fields up to ViewDataBinding, then stores each view argument in the field of
   * the same name.
   */
  protected ActivityBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView affirmFragmentContainer, TextView bookButton,
      LinearLayout bookButtonLayout, CardView bookCardView, ConstraintLayout bookingMainContent,
      ProgressBar bookingProgressBar, ScrollView bookingScroll, Toolbar bookingToolbar,
      CarlaCashBinding carlaCashToggle, SignmeForCarlaplusLayoutBinding carlaPlusBinding,
      TextView carlaPlusCardTitle, LinearLayout carlaPlusLayout, ImageView googleIcon,
      LinearLayout googlePayBundle, CardView googlePayButton, LinearLayout googlePaySeparator,
      LoadIntoWalletPayLayoutBinding loadIntoWalletCard,
      ConstraintLayout loadIntoWalletCardLayout, TextView mySummeryCardTitle,
      FragmentContainerView navHostFragment, BookingCarDetailsBinding newReservationDetailsCard,
      LinearLayout parentLayout, LinearLayout paymentDetailsLayout,
      LinearLayout paymentMethodLayout,
      PriceBreakdownDisplaysBinding priceBreakdownDisplaysCard,
      CardPriceDisplaysBinding priceDisplaysCard, TextView reservationCardTitle,
      CardReservationDetailsBinding reservationDetailsCard, LinearLayout reservationDetailsLayout,
      TextView termsAndConditionsText, UnderAgeDiscoundedCardBinding underAgeDiscoundedLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.affirmFragmentContainer = affirmFragmentContainer;
    this.bookButton = bookButton;
    this.bookButtonLayout = bookButtonLayout;
    this.bookCardView = bookCardView;
    this.bookingMainContent = bookingMainContent;
    this.bookingProgressBar = bookingProgressBar;
    this.bookingScroll = bookingScroll;
    this.bookingToolbar = bookingToolbar;
    this.carlaCashToggle = carlaCashToggle;
    this.carlaPlusBinding = carlaPlusBinding;
    this.carlaPlusCardTitle = carlaPlusCardTitle;
    this.carlaPlusLayout = carlaPlusLayout;
    this.googleIcon = googleIcon;
    this.googlePayBundle = googlePayBundle;
    this.googlePayButton = googlePayButton;
    this.googlePaySeparator = googlePaySeparator;
    this.loadIntoWalletCard = loadIntoWalletCard;
    this.loadIntoWalletCardLayout = loadIntoWalletCardLayout;
    this.mySummeryCardTitle = mySummeryCardTitle;
    this.navHostFragment = navHostFragment;
    this.newReservationDetailsCard = newReservationDetailsCard;
    this.parentLayout = parentLayout;
    this.paymentDetailsLayout = paymentDetailsLayout;
    this.paymentMethodLayout = paymentMethodLayout;
    this.priceBreakdownDisplaysCard = priceBreakdownDisplaysCard;
    this.priceDisplaysCard = priceDisplaysCard;
    this.reservationCardTitle = reservationCardTitle;
    this.reservationDetailsCard = reservationDetailsCard;
    this.reservationDetailsLayout = reservationDetailsLayout;
    this.termsAndConditionsText = termsAndConditionsText;
    this.underAgeDiscoundedLayout = underAgeDiscoundedLayout;
  }

  /**
   * Uses the default component from DataBindingUtil so callers need not pass one. With
   * attachToRoot false, root only supplies layout params and the returned view has no parent.
   */
  @NonNull
  public static ActivityBookingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBookingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The generic type argument fixes the return type, so callers get an ActivityBookingBinding
    // without casting.
    return ViewDataBinding.<ActivityBookingBinding>inflateInternal(inflater, R.layout.activity_booking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBookingBinding inflate(LayoutInflater inflater, Object component) {
    // With a null root the top view gets no layout params from a parent, so the caller must add it
    // to a container or set it as the content view.
    return ViewDataBinding.<ActivityBookingBinding>inflateInternal(inflater, R.layout.activity_booking, null, false, component);
  }

  /**
   * Wraps an existing view and creates no new ones.
   */
  @NonNull
  public static ActivityBookingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBookingBinding bind(View view, Object component) {
    // The base bind returns ViewDataBinding, so the result is cast down. Because the call is tied
    // to R.layout.activity_booking, the view passed in is expected to come from that layout.
    return (ActivityBookingBinding)bind(component, view, R.layout.activity_booking);
  }

  /**
   * Returns the last value stored by subclass code, or null before setSearchArgs runs. The other
   * five getters follow the same rule.
   */
  @Nullable
  public CSArgs getSearchArgs() {
    return mSearchArgs;
  }

  /**
   * Abstract, so the body of each setter, including whether the views refresh, comes from the
   * subclass.
   */
  public abstract void setSearchArgs(@Nullable CSArgs searchArgs);

  @Nullable
  public CarRentalProduct getCarBundle() {
    return mCarBundle;
  }

  public abstract void setCarBundle(@Nullable CarRentalProduct carBundle);

  @Nullable
  public ExtendedPrice getExtendedPrice() {
    return mExtendedPrice;
  }

  public abstract void setExtendedPrice(@Nullable ExtendedPrice extendedPrice);

  @Nullable
  public Boolean getUnderAgeDiscounted() {
    return mUnderAgeDiscounted;
  }

  public abstract void setUnderAgeDiscounted(@Nullable Boolean underAgeDiscounted);

  @Nullable
  public FRC getFRC() {
    return mFRC;
  }

  public abstract void setFRC(@Nullable FRC frc);

  @Nullable
  public BookingActivityViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable BookingActivityViewModel viewModel);
}
