/*
 * Abstract binding for the fragment_reservations_card_list layout. It holds public final fields
 * for the layout's id-bearing views, a nested PlaceholderResHotelBinding, and the
 * ReservationsViewModel in mVm. The static inflate and bind factories pass
 * R.layout.fragment_reservations_card_list to ViewDataBinding, which builds the concrete subclass
 * that implements setVm.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.ui.reservations.ReservationsViewModel;

public abstract class FragmentReservationsCardListBinding extends ViewDataBinding {
  @NonNull
  public final CardView nextButton;

  /**
   * Binding for the included placeholder layout; the views inside it are reached through its own
   * fields.
   */
  @NonNull
  public final PlaceholderResHotelBinding placeholder1;

  @NonNull
  public final RecyclerView reservationsCardListAdapter;

  @NonNull
  public final LinearLayout reservationsCardListNextButtonLayout;

  @NonNull
  public final ShimmerFrameLayout reservationsShimmer;

  @NonNull
  public final Toolbar reservationsToolbar;

  /**
   * Null until the subclass's setVm stores a model; getVm returns it unchanged.
   */
  @Bindable
  protected ReservationsViewModel mVm;

  /**
   * Arguments are stored in the order the subclass passes them. _localFieldCount is the number of
   * observable fields ViewDataBinding tracks for this layout.
   */
  protected FragmentReservationsCardListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView nextButton, PlaceholderResHotelBinding placeholder1,
      RecyclerView reservationsCardListAdapter, LinearLayout reservationsCardListNextButtonLayout,
      ShimmerFrameLayout reservationsShimmer, Toolbar reservationsToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.placeholder1 = placeholder1;
    this.reservationsCardListAdapter = reservationsCardListAdapter;
    this.reservationsCardListNextButtonLayout = reservationsCardListNextButtonLayout;
    this.reservationsShimmer = reservationsShimmer;
    this.reservationsToolbar = reservationsToolbar;
  }

  public abstract void setVm(@Nullable ReservationsViewModel vm);

  @Nullable
  public ReservationsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentReservationsCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the root view is added to root; with
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReservationsCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReservationsCardListBinding>inflateInternal(inflater, R.layout.fragment_reservations_card_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReservationsCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReservationsCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReservationsCardListBinding>inflateInternal(inflater, R.layout.fragment_reservations_card_list, null, false, component);
  }

  public static FragmentReservationsCardListBinding bind(@NonNull View view) {
    // Wraps an already inflated hierarchy of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReservationsCardListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.fragment_reservations_card_list.
    return (FragmentReservationsCardListBinding)bind(component, view, R.layout.fragment_reservations_card_list);
  }
}
