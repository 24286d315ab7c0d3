/*
 * Abstract data-binding class for the fragment_reservations layout. It holds a typed, final
 * reference to each view with an id in that layout, the nested PlaceholderResHotelBinding, and the
 * ReservationsViewModel bound to it. Instances come from the static inflate and bind factories,
 * which hand R.layout.fragment_reservations to ViewDataBinding so that the concrete subclass for
 * that layout is built. The subclass implements setVm, which stores the view model in mVm and
 * schedules a rebind; getVm reads that field back.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.ui.reservations.ReservationsViewModel;

/**
 * Fields are public and final, so callers reach views directly (binding.reservationsList) instead
 * of calling findViewById. They are assigned once in the constructor and never change for the life
 * of the binding.
 */
public abstract class FragmentReservationsBinding extends ViewDataBinding {
  @NonNull
  public final TextView MyReservationCardTitle;

  @NonNull
  public final TextView alreadyHaveReservationText;

  @NonNull
  public final CardView baseCardView;

  @NonNull
  public final LinearLayout calenderLayout;

  @NonNull
  public final CircularProgressIndicator circularProgressIndicator;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView deselectedSubtitle;

  @NonNull
  public final Button findMyRentalCarButton;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView iconCalender;

  @NonNull
  public final RelativeLayout indicatorLayout;

  @NonNull
  public final ImageView noCarHeaderImage;

  @NonNull
  public final TextView noCarsInfoText;

  @NonNull
  public final ConstraintLayout noReservationContent;

  @NonNull
  public final ConstraintLayout pickUpAssistance;

  @NonNull
  public final ConstraintLayout pickUpAssistanceLayout;

  @NonNull
  public final FrameLayout pickUpGuideLayout;

  @NonNull
  public final TextView pickupText;

  /**
   * A binding for an included layout rather than a plain view; its own fields give access to the
   * views inside that include.
   */
  @NonNull
  public final PlaceholderResHotelBinding placeholder1;

  @NonNull
  public final TextView pomPopTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView progressImage;

  @NonNull
  public final ScrollView resScrollView;

  @NonNull
  public final ConstraintLayout reservationsFragmentContent;

  @NonNull
  public final RecyclerView reservationsList;

  @NonNull
  public final ShimmerFrameLayout reservationsShimmer;

  @NonNull
  public final Toolbar reservationsToolbar;

  @NonNull
  public final TextView scope;

  @NonNull
  public final FrameLayout sheet;

  @NonNull
  public final TextView steps;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleRest;

  @NonNull
  public final LinearLayout upsellButton;

  @NonNull
  public final TextView upsellButtonTextOne;

  @NonNull
  public final View upsellPaddingBottom;

  @NonNull
  public final TextView upsellPrice;

  @NonNull
  public final Button verifyEmailButton;

  @NonNull
  public final TextView welcomeText;

  @Bindable
  protected ReservationsViewModel mVm;

  /**
   * Receives the views already located by the subclass and stores them one by one.
   * _localFieldCount is the number of observable fields ViewDataBinding must track for this
   * layout. The arguments must arrive in exactly this order because the subclass passes them by
   * position.
   */
  protected FragmentReservationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView MyReservationCardTitle, TextView alreadyHaveReservationText,
      CardView baseCardView, LinearLayout calenderLayout,
      CircularProgressIndicator circularProgressIndicator, TextView dateText,
      TextView deselectedSubtitle, Button findMyRentalCarButton, ConstraintLayout header,
      ImageView iconCalender, RelativeLayout indicatorLayout, ImageView noCarHeaderImage,
      TextView noCarsInfoText, ConstraintLayout noReservationContent,
      ConstraintLayout pickUpAssistance, ConstraintLayout pickUpAssistanceLayout,
      FrameLayout pickUpGuideLayout, TextView pickupText, PlaceholderResHotelBinding placeholder1,
      TextView pomPopTitle, ProgressBar progressBar, ImageView progressImage,
      ScrollView resScrollView, ConstraintLayout reservationsFragmentContent,
      RecyclerView reservationsList, ShimmerFrameLayout reservationsShimmer,
      Toolbar reservationsToolbar, TextView scope, FrameLayout sheet, TextView steps,
      TextView subtitle, TextView timeText, TextView title, TextView titleRest,
      LinearLayout upsellButton, TextView upsellButtonTextOne, View upsellPaddingBottom,
      TextView upsellPrice, Button verifyEmailButton, TextView welcomeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MyReservationCardTitle = MyReservationCardTitle;
    this.alreadyHaveReservationText = alreadyHaveReservationText;
    this.baseCardView = baseCardView;
    this.calenderLayout = calenderLayout;
    this.circularProgressIndicator = circularProgressIndicator;
    this.dateText = dateText;
    this.deselectedSubtitle = deselectedSubtitle;
    this.findMyRentalCarButton = findMyRentalCarButton;
    this.header = header;
    this.iconCalender = iconCalender;
    this.indicatorLayout = indicatorLayout;
    this.noCarHeaderImage = noCarHeaderImage;
    this.noCarsInfoText = noCarsInfoText;
    this.noReservationContent = noReservationContent;
    this.pickUpAssistance = pickUpAssistance;
    this.pickUpAssistanceLayout = pickUpAssistanceLayout;
    this.pickUpGuideLayout = pickUpGuideLayout;
    this.pickupText = pickupText;
    this.placeholder1 = placeholder1;
    this.pomPopTitle = pomPopTitle;
    this.progressBar = progressBar;
    this.progressImage = progressImage;
    this.resScrollView = resScrollView;
    this.reservationsFragmentContent = reservationsFragmentContent;
    this.reservationsList = reservationsList;
    this.reservationsShimmer = reservationsShimmer;
    this.reservationsToolbar = reservationsToolbar;
    this.scope = scope;
    this.sheet = sheet;
    this.steps = steps;
    this.subtitle = subtitle;
    this.timeText = timeText;
    this.title = title;
    this.titleRest = titleRest;
    this.upsellButton = upsellButton;
    this.upsellButtonTextOne = upsellButtonTextOne;
    this.upsellPaddingBottom = upsellPaddingBottom;
    this.upsellPrice = upsellPrice;
    this.verifyEmailButton = verifyEmailButton;
    this.welcomeText = welcomeText;
  }

  /**
   * Implemented by the subclass. Besides storing the model, it marks the vm-dependent expressions
   * dirty and requests a rebind, so views are updated on the next binding pass rather than inside
   * this call.
   */
  public abstract void setVm(@Nullable ReservationsViewModel vm);

  @Nullable
  public ReservationsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentReservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. With attachToRoot true the inflated layout
    // is added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload taking an explicit component. Every inflate path ends here or in the
    // two-argument variant below, and both are keyed on R.layout.fragment_reservations.
    return ViewDataBinding.<FragmentReservationsBinding>inflateInternal(inflater, R.layout.fragment_reservations, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReservationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach mean the caller must add the returned root view to a parent
    // itself.
    return ViewDataBinding.<FragmentReservationsBinding>inflateInternal(inflater, R.layout.fragment_reservations, null, false, component);
  }

  public static FragmentReservationsBinding bind(@NonNull View view) {
    // Wraps a view hierarchy that was already inflated from this layout instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReservationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from R.layout.fragment_reservations, since bind
    // resolves the binding class from that layout id.
    return (FragmentReservationsBinding)bind(component, view, R.layout.fragment_reservations);
  }
}
