/*
 * Declares the typed binding for the inclusions card. It holds the important-info button and the
 * inclusions list container as public final fields, and offers static factories that inflate
 * card_inclusions or bind a view already inflated from it. It declares no bindable variables, so
 * callers work through the two view fields directly.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;

public abstract class CardInclusionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView importantInfoButton;

  @NonNull
  public final LinearLayout inclusionsList;

  /**
   * Called by the concrete subclass with the two views it found in the inflated tree;
   * _localFieldCount passes to ViewDataBinding unchanged.
   */
  protected CardInclusionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView importantInfoButton, LinearLayout inclusionsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.importantInfoButton = importantInfoButton;
    this.inclusionsList = inclusionsList;
  }

  @NonNull
  public static CardInclusionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardInclusionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardInclusionsBinding>inflateInternal(inflater, R.layout.card_inclusions, root, attachToRoot, component);
  }

  @NonNull
  public static CardInclusionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardInclusionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root for the caller to place in a
    // container.
    return ViewDataBinding.<CardInclusionsBinding>inflateInternal(inflater, R.layout.card_inclusions, null, false, component);
  }

  @NonNull
  public static CardInclusionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardInclusionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from card_inclusions.
    return (CardInclusionsBinding)bind(component, view, R.layout.card_inclusions);
  }
}
