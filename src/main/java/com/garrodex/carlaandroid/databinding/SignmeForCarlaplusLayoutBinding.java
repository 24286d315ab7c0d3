/*
 * Declares the data-binding type for signme_for_carlaplus_layout: thirteen public view fields and
 * a bindable BookingActivityViewModel. Binding logic and setViewModel live in
 * SignmeForCarlaplusLayoutBindingImpl, which fills these fields from its bindings array. The
 * static inflate and bind overloads forward to ViewDataBinding with either the default
 * DataBindingUtil component or one given by the caller, and each returns an instance cast to this
 * type.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.ui.activities.BookingActivityViewModel;

public abstract class SignmeForCarlaplusLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout applyCarlaPlusLayout;

  @NonNull
  public final RecyclerView benefitsRecyclerView;

  @NonNull
  public final View benefitsRecyclerViewOverlay;

  @NonNull
  public final TextView cancelAnyTimeText;

  @NonNull
  public final TextView divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView learnMore;

  @NonNull
  public final TextView noThanksText;

  @NonNull
  public final ConstraintLayout noThanksTextLayout;

  @NonNull
  public final TextView onlyForText;

  @NonNull
  public final ImageView radioImage1;

  @NonNull
  public final ImageView radioImage2;

  @NonNull
  public final TextView signMeText;

  /**
   * Written only by the subclass's setViewModel and read by getViewModel and the subclass's
   * executeBindings; it may be null, in which case the bound views show their "not applied" state.
   */
  @Bindable
  protected BookingActivityViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 1 for the applyCarlaPlusClicked LiveData. The views come from the subclass's bindings array in
   * the order of these parameters.
   */
  protected SignmeForCarlaplusLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout applyCarlaPlusLayout, RecyclerView benefitsRecyclerView,
      View benefitsRecyclerViewOverlay, TextView cancelAnyTimeText, TextView divider1, View divider2,
      TextView learnMore, TextView noThanksText, ConstraintLayout noThanksTextLayout,
      TextView onlyForText, ImageView radioImage1, ImageView radioImage2, TextView signMeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyCarlaPlusLayout = applyCarlaPlusLayout;
    this.benefitsRecyclerView = benefitsRecyclerView;
    this.benefitsRecyclerViewOverlay = benefitsRecyclerViewOverlay;
    this.cancelAnyTimeText = cancelAnyTimeText;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.learnMore = learnMore;
    this.noThanksText = noThanksText;
    this.noThanksTextLayout = noThanksTextLayout;
    this.onlyForText = onlyForText;
    this.radioImage1 = radioImage1;
    this.radioImage2 = radioImage2;
    this.signMeText = signMeText;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind, so the views change on
   * the next binding pass, not here.
   */
  public abstract void setViewModel(@Nullable BookingActivityViewModel viewModel);

  @Nullable
  public BookingActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SignmeForCarlaplusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignmeForCarlaplusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding instance registered for this
    // layout ID.
    return ViewDataBinding.<SignmeForCarlaplusLayoutBinding>inflateInternal(inflater, R.layout.signme_for_carlaplus_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SignmeForCarlaplusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignmeForCarlaplusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignmeForCarlaplusLayoutBinding>inflateInternal(inflater, R.layout.signme_for_carlaplus_layout, null, false, component);
  }

  /**
   * Forwards to the two-argument bind with the default component.
   */
  public static SignmeForCarlaplusLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignmeForCarlaplusLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup resolves the binding class for this layout ID and returns it as
    // ViewDataBinding, hence the cast.
    return (SignmeForCarlaplusLayoutBinding)bind(component, view, R.layout.signme_for_carlaplus_layout);
  }
}
