/*
 * Exposes typed references to the views of the fragment_info_bag layout, together with the
 * InfoBagViewModel bound to them, on top of the Android data binding library's ViewDataBinding.
 * Callers get an instance through the static inflate or bind factories. Each factory hands
 * R.layout.fragment_info_bag to the library, which returns a concrete subclass such as
 * FragmentInfoBagBindingImpl. The view fields are fixed once construction ends, while the view
 * model can be replaced at any time through setVm.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.ui.carla_care.InfoBagViewModel;

/**
 * Abstract so that the subclass decides how setting the model schedules a rebind; this class only
 * holds the views and the model.
 */
public abstract class FragmentInfoBagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView achievementImage;

  @NonNull
  public final ImageView alpha;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView firstTitle;

  @NonNull
  public final ImageView goReservationButton;

  @NonNull
  public final LinearLayout infoBagNextButtonLayout;

  @NonNull
  public final RecyclerView infoBagParentView;

  @NonNull
  public final NestedScrollView infoBagScroll;

  @NonNull
  public final ConstraintLayout infoBagToolBar;

  @NonNull
  public final TextView inviteFriends;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ConstraintLayout referAFriendSheet;

  @NonNull
  public final TextView restTitle;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final CardView shareYourCodeLayout;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected InfoBagViewModel mVm;

  /**
   * Stores each view the subclass has already located; _localFieldCount is the number of
   * observable fields the subclass watches and goes straight to ViewDataBinding.
   */
  protected FragmentInfoBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView achievementImage, ImageView alpha, ImageView backIcon, TextView buttonText,
      ImageView close, TextView firstTitle, ImageView goReservationButton,
      LinearLayout infoBagNextButtonLayout, RecyclerView infoBagParentView,
      NestedScrollView infoBagScroll, ConstraintLayout infoBagToolBar, TextView inviteFriends,
      TextView pageTitle, ConstraintLayout referAFriendSheet, TextView restTitle,
      ImageView shareIcon, CardView shareYourCodeLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.achievementImage = achievementImage;
    this.alpha = alpha;
    this.backIcon = backIcon;
    this.buttonText = buttonText;
    this.close = close;
    this.firstTitle = firstTitle;
    this.goReservationButton = goReservationButton;
    this.infoBagNextButtonLayout = infoBagNextButtonLayout;
    this.infoBagParentView = infoBagParentView;
    this.infoBagScroll = infoBagScroll;
    this.infoBagToolBar = infoBagToolBar;
    this.inviteFriends = inviteFriends;
    this.pageTitle = pageTitle;
    this.referAFriendSheet = referAFriendSheet;
    this.restTitle = restTitle;
    this.shareIcon = shareIcon;
    this.shareYourCodeLayout = shareYourCodeLayout;
    this.titleText = titleText;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setVm(@Nullable InfoBagViewModel vm);

  @Nullable
  public InfoBagViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; with attachToRoot false the root only supplies layout
   * params and the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentInfoBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding the library builds.
    return ViewDataBinding.<FragmentInfoBagBinding>inflateInternal(inflater, R.layout.fragment_info_bag, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout params until it is attached
   * somewhere.
   */
  @NonNull
  public static FragmentInfoBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoBagBinding>inflateInternal(inflater, R.layout.fragment_info_bag, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_info_bag rather than inflating a new one.
   */
  @NonNull
  public static FragmentInfoBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoBagBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (FragmentInfoBagBinding)bind(component, view, R.layout.fragment_info_bag);
  }
}
