/*
 * Holds typed references to the views of the fragment_pick_up_assistant layout and the
 * PostCancelViewModel bound to it, leaving setVm and the binding logic to a concrete subclass. The
 * inflate overloads create an instance by inflating that layout, with or without a parent, and the
 * bind overloads attach one to a view tree that is already inflated. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(). Every view field is final and assigned once
 * by the protected constructor; this layout declares no nested card bindings.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.ui.post_cancel.PostCancelViewModel;

public abstract class FragmentPickUpAssistantBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final NestedScrollView hotelDetailsScroll;

  @NonNull
  public final Toolbar infoBagToolBar;

  /**
   * List of options shown on the screen; its adapter and items are set outside this class.
   */
  @NonNull
  public final RecyclerView optionsList;

  @NonNull
  public final LinearLayout postCancellationNextButtonLayout;

  @NonNull
  public final TextView reservationIdText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected PostCancelViewModel mVm;

  /**
   * _localFieldCount is the number of observed inputs the concrete subclass tracks in the base
   * class.
   */
  protected FragmentPickUpAssistantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionText, Guideline guidelineTop,
      NestedScrollView hotelDetailsScroll, Toolbar infoBagToolBar, RecyclerView optionsList,
      LinearLayout postCancellationNextButtonLayout, TextView reservationIdText,
      TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.guidelineTop = guidelineTop;
    this.hotelDetailsScroll = hotelDetailsScroll;
    this.infoBagToolBar = infoBagToolBar;
    this.optionsList = optionsList;
    this.postCancellationNextButtonLayout = postCancellationNextButtonLayout;
    this.reservationIdText = reservationIdText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public abstract void setVm(@Nullable PostCancelViewModel vm);

  @Nullable
  public PostCancelViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPickUpAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPickUpAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to one XML file; the base class picks the matching concrete
    // subclass.
    return ViewDataBinding.<FragmentPickUpAssistantBinding>inflateInternal(inflater, R.layout.fragment_pick_up_assistant, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPickUpAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPickUpAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root keeps no parent-dependent layout params until it is
    // added somewhere.
    return ViewDataBinding.<FragmentPickUpAssistantBinding>inflateInternal(inflater, R.layout.fragment_pick_up_assistant, null, false, component);
  }

  @NonNull
  public static FragmentPickUpAssistantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPickUpAssistantBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_pick_up_assistant; a view from another
    // layout fails here.
    return (FragmentPickUpAssistantBinding)bind(component, view, R.layout.fragment_pick_up_assistant);
  }
}
