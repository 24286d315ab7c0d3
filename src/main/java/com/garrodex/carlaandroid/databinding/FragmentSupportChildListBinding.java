/*
 * Declares handles to the views of the fragment_support_child_list layout, a nested
 * TrackMessageCardBinding for its included card, and a bindable SupportViewModel whose setter a
 * subclass provides. The static inflate and bind factories pass this layout's id to
 * ViewDataBinding. They use DataBindingUtil's default component unless one is passed. The subclass
 * constructor fills every field once.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.airbnb.lottie.LottieAnimationView;
import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.support.SupportViewModel;

public abstract class FragmentSupportChildListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ContactUsProgressLayout;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Toolbar childList;

  @NonNull
  public final TextView childListTitle;

  @NonNull
  public final CardView contactUsButton;

  @NonNull
  public final ConstraintLayout contactUsCardLayout;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final ConstraintLayout supportChildListContent;

  @NonNull
  public final RecyclerView supportRecyclerView;

  /**
   * This is the binding of an included layout, not a view. Its own views are reached through it,
   * and it is set with the other fields in the constructor.
   */
  @NonNull
  public final TrackMessageCardBinding trackMessageCard;

  /**
   * Null until setVm is called, and getVm returns it unchanged; the subclass decides how setting
   * it affects the views.
   */
  @Bindable
  protected SupportViewModel mVm;

  protected FragmentSupportChildListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ContactUsProgressLayout,
      LottieAnimationView animationView, Toolbar childList, TextView childListTitle,
      CardView contactUsButton, ConstraintLayout contactUsCardLayout, TextView helpText,
      ConstraintLayout supportChildListContent, RecyclerView supportRecyclerView,
      TrackMessageCardBinding trackMessageCard) {
    // The base stores the root and sizes its tracking of observable fields from _localFieldCount
    // before the handles are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ContactUsProgressLayout = ContactUsProgressLayout;
    this.animationView = animationView;
    this.childList = childList;
    this.childListTitle = childListTitle;
    this.contactUsButton = contactUsButton;
    this.contactUsCardLayout = contactUsCardLayout;
    this.helpText = helpText;
    this.supportChildListContent = supportChildListContent;
    this.supportRecyclerView = supportRecyclerView;
    this.trackMessageCard = trackMessageCard;
  }

  public abstract void setVm(@Nullable SupportViewModel vm);

  @Nullable
  public SupportViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSupportChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the four-argument form below does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupportChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns its binding. root and attachToRoot
    // pass straight through, so with attachToRoot false the view is not added to root.
    return ViewDataBinding.<FragmentSupportChildListBinding>inflateInternal(inflater, R.layout.fragment_support_child_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupportChildListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupportChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root view in a hierarchy.
    return ViewDataBinding.<FragmentSupportChildListBinding>inflateInternal(inflater, R.layout.fragment_support_child_list, null, false, component);
  }

  public static FragmentSupportChildListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupportChildListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view. The layout id selects the binding, and the cast assumes the view was
    // inflated from this layout.
    return (FragmentSupportChildListBinding)bind(component, view, R.layout.fragment_support_child_list);
  }
}
