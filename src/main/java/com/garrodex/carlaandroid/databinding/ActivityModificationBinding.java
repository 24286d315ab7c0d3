/*
 * Declares the typed holder for the reservation modification screen. It has fourteen view fields
 * filled by the constructor and two bindable variables, a modification view model and a
 * reservation id. The setters are abstract, so a subclass decides how a changed variable marks
 * views for rebinding, while the getters just return the protected fields. Every inflate and bind
 * overload hands the activity_modification layout to the data binding library. Overloads without a
 * component use the default component.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.ui.reservations.modification.ModificationViewModel;

public abstract class ActivityModificationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final CardView dropOffDateButton;

  @NonNull
  public final CardView dropOffTimeButton;

  @NonNull
  public final TextView dropOffTitle;

  @NonNull
  public final ConstraintLayout homeMainContent;

  @NonNull
  public final ScrollView homeScroll;

  @NonNull
  public final CardView pickupDateButton;

  @NonNull
  public final CardView pickupTimeButton;

  @NonNull
  public final TextView pickupTitle;

  @NonNull
  public final Toolbar reservationsToolbar;

  @NonNull
  public final TextView sendCodeButton;

  @NonNull
  public final LinearLayout sendCodeLayout;

  @NonNull
  public final ProgressBar sendCodeProgressBar;

  @Bindable
  protected ModificationViewModel mModificationVM;

  @Bindable
  protected String mReservationId;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. It goes straight to
   * the superclass so that one listener slot is kept for each of them.
   */
  protected ActivityModificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView detailTitle, CardView dropOffDateButton,
      CardView dropOffTimeButton, TextView dropOffTitle, ConstraintLayout homeMainContent,
      ScrollView homeScroll, CardView pickupDateButton, CardView pickupTimeButton,
      TextView pickupTitle, Toolbar reservationsToolbar, TextView sendCodeButton,
      LinearLayout sendCodeLayout, ProgressBar sendCodeProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.detailTitle = detailTitle;
    this.dropOffDateButton = dropOffDateButton;
    this.dropOffTimeButton = dropOffTimeButton;
    this.dropOffTitle = dropOffTitle;
    this.homeMainContent = homeMainContent;
    this.homeScroll = homeScroll;
    this.pickupDateButton = pickupDateButton;
    this.pickupTimeButton = pickupTimeButton;
    this.pickupTitle = pickupTitle;
    this.reservationsToolbar = reservationsToolbar;
    this.sendCodeButton = sendCodeButton;
    this.sendCodeLayout = sendCodeLayout;
    this.sendCodeProgressBar = sendCodeProgressBar;
  }

  /**
   * Abstract so that the concrete binding can mark its dirty state and request a rebind in
   * addition to storing the value.
   */
  public abstract void setModificationVM(@Nullable ModificationViewModel modificationVM);

  @Nullable
  public ModificationViewModel getModificationVM() {
    return mModificationVM;
  }

  public abstract void setReservationId(@Nullable String reservationId);

  @Nullable
  public String getReservationId() {
    return mReservationId;
  }

  @NonNull
  public static ActivityModificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step, and returns the subclass
    // registered for this layout.
    return ViewDataBinding.<ActivityModificationBinding>inflateInternal(inflater, R.layout.activity_modification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root gets no layout params from a container and the
    // caller must attach it.
    return ViewDataBinding.<ActivityModificationBinding>inflateInternal(inflater, R.layout.activity_modification, null, false, component);
  }

  @NonNull
  public static ActivityModificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class registered for activity_modification; the cast narrows
    // its general ViewDataBinding result.
    return (ActivityModificationBinding)bind(component, view, R.layout.activity_modification);
  }
}
