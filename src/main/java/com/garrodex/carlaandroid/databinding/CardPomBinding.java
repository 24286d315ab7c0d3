/*
 * Typed handle for the card_pom layout, with no variables and no view fields; callers reach its
 * views only through getRoot. Factories without a component argument pass DataBindingUtil's
 * default component to their deprecated twins, which hand the layout id to ViewDataBinding.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;

/**
 * Data-binding base for the peace-of-mind card layout; no code reaches its views.
 */
public abstract class CardPomBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass watches; its subclass passes
   * 0.
   */
  protected CardPomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CardPomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the card is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardPomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardPomBinding>inflateInternal(inflater, R.layout.card_pom, root, attachToRoot, component);
  }

  @NonNull
  public static CardPomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardPomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller must add the root view itself.
    return ViewDataBinding.<CardPomBinding>inflateInternal(inflater, R.layout.card_pom, null, false, component);
  }

  @NonNull
  public static CardPomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardPomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from card_pom for the cast to this type to hold.
    return (CardPomBinding)bind(component, view, R.layout.card_pom);
  }
}
