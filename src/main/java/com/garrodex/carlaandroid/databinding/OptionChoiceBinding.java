/*
 * Declares the holder for the option_choice layout: the card and icon views, plus two bindable
 * variables, a CancellationOption and a GuidedTreeMode. Both setters are abstract and supplied by
 * the subclass, which stores each value and updates the views. The static inflate and bind
 * overloads all reach ViewDataBinding's inflateInternal or bind with the option_choice layout id,
 * using DataBindingUtil's default component when none is passed.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.guided_tree.GuidedTreeMode;
import com.garrodex.carlaandroid.models.post_cancel.CancellationOption;

public abstract class OptionChoiceBinding extends ViewDataBinding {
  @NonNull
  public final CardView choiceCard;

  @NonNull
  public final ImageView choiceIcon;

  /**
   * Option shown by the card, null until set; read during binding and returned by
   * getCancellationOption.
   */
  @Bindable
  protected CancellationOption mCancellationOption;

  /**
   * Mode that decides the trailing arrow icon, null until set; read during binding.
   */
  @Bindable
  protected GuidedTreeMode mGuidedTreeMode;

  protected OptionChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView choiceCard, ImageView choiceIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choiceCard = choiceCard;
    this.choiceIcon = choiceIcon;
  }

  /**
   * Implementations store the value and schedule a rebind of the icon and label.
   */
  public abstract void setCancellationOption(@Nullable CancellationOption cancellationOption);

  @Nullable
  public CancellationOption getCancellationOption() {
    return mCancellationOption;
  }

  /**
   * Implementations store the value and schedule a rebind of the label's end drawable only.
   */
  public abstract void setGuidedTreeMode(@Nullable GuidedTreeMode guidedTreeMode);

  @Nullable
  public GuidedTreeMode getGuidedTreeMode() {
    return mGuidedTreeMode;
  }

  @NonNull
  public static OptionChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates option_choice into root and returns the binding registered for that
    // layout.
    return ViewDataBinding.<OptionChoiceBinding>inflateInternal(inflater, R.layout.option_choice, root, attachToRoot, component);
  }

  @NonNull
  public static OptionChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false leave the view detached, without parent layout params.
    return ViewDataBinding.<OptionChoiceBinding>inflateInternal(inflater, R.layout.option_choice, null, false, component);
  }

  @NonNull
  public static OptionChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from option_choice for the cast to succeed.
    return (OptionChoiceBinding)bind(component, view, R.layout.option_choice);
  }
}
