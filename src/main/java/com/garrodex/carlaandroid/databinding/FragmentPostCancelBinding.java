/*
 * Declares the view fields and two bindable variables, a PriceBreakdown and a PostCancelViewModel,
 * for R.layout.fragment_post_cancel, and leaves setParams and setVm to a subclass that turns them
 * into view updates. Every inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * bind with this layout id, using DataBindingUtil's default component when none is passed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.PriceBreakdown;
import com.garrodex.carlaandroid.ui.post_cancel.PostCancelViewModel;

public abstract class FragmentPostCancelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  /**
   * An included layout, held as its own binding object rather than as a view.
   */
  @NonNull
  public final CardPaymentBreakdownBinding breakdownLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView goReservationButton;

  @NonNull
  public final NestedScrollView hotelDetailsScroll;

  @NonNull
  public final ConstraintLayout infoBagToolBar;

  @NonNull
  public final RecyclerView optionsList;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final LinearLayout postCancellationNextButtonLayout;

  @NonNull
  public final TextView reservationIdText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView tipInfoText;

  @NonNull
  public final TextView titleText;

  /**
   * Returned by getParams and getVm; nothing in this class assigns them.
   */
  @Bindable
  protected PriceBreakdown mParams;

  @Bindable
  protected PostCancelViewModel mVm;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields a subclass can
   * register; the views arrive already looked up.
   */
  protected FragmentPostCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, CardPaymentBreakdownBinding breakdownLayout, TextView descriptionText,
      ImageView goReservationButton, NestedScrollView hotelDetailsScroll,
      ConstraintLayout infoBagToolBar, RecyclerView optionsList, TextView pageTitle,
      LinearLayout postCancellationNextButtonLayout, TextView reservationIdText,
      TextView subtitleText, TextView tipInfoText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.breakdownLayout = breakdownLayout;
    this.descriptionText = descriptionText;
    this.goReservationButton = goReservationButton;
    this.hotelDetailsScroll = hotelDetailsScroll;
    this.infoBagToolBar = infoBagToolBar;
    this.optionsList = optionsList;
    this.pageTitle = pageTitle;
    this.postCancellationNextButtonLayout = postCancellationNextButtonLayout;
    this.reservationIdText = reservationIdText;
    this.subtitleText = subtitleText;
    this.tipInfoText = tipInfoText;
    this.titleText = titleText;
  }

  /**
   * Abstract, so each subclass decides which views depend on params.
   */
  public abstract void setParams(@Nullable PriceBreakdown params);

  @Nullable
  public PriceBreakdown getParams() {
    return mParams;
  }

  public abstract void setVm(@Nullable PostCancelViewModel vm);

  @Nullable
  public PostCancelViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPostCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated; the overload above routes here with the default component, and inflateInternal
    // both inflates the layout and creates the binding.
    return ViewDataBinding.<FragmentPostCancelBinding>inflateInternal(inflater, R.layout.fragment_post_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<FragmentPostCancelBinding>inflateInternal(inflater, R.layout.fragment_post_cancel, null, false, component);
  }

  @NonNull
  public static FragmentPostCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id; the cast requires view to
    // be the root of R.layout.fragment_post_cancel.
    return (FragmentPostCancelBinding)bind(component, view, R.layout.fragment_post_cancel);
  }
}
