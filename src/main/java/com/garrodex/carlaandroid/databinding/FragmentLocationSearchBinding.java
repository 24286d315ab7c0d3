/*
 * Exposes typed references to the views of the fragment_location_search layout, together with the
 * LocationSearchViewModel bound to them, on top of ViewDataBinding from the Android data binding
 * library. The static inflate and bind factories pass R.layout.fragment_location_search to the
 * library, which builds a concrete subclass such as FragmentLocationSearchBindingImpl. The view
 * fields never change after construction. The model is replaced through setVm, and each
 * replacement makes the subclass refresh the bound views.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.ui.loc_date_time.LocationSearchViewModel;

/**
 * Abstract so the subclass supplies setVm and the binding logic; this class only holds views and
 * the model.
 */
public abstract class FragmentLocationSearchBinding extends ViewDataBinding {
  @NonNull
  public final View lineSeparator;

  @NonNull
  public final RecyclerView locationResultsList;

  @NonNull
  public final AppBarLayout locationSearchAppBar;

  @NonNull
  public final Toolbar locationSearchToolbar;

  @NonNull
  public final SearchView locationSearchView;

  @NonNull
  public final Button nearMeButton;

  @NonNull
  public final ConstraintLayout popularLocationLayout;

  @NonNull
  public final RecyclerView popularLocationResultsList;

  @NonNull
  public final TextView popularLocationText;

  @NonNull
  public final ConstraintLayout recentLocationLayout;

  @NonNull
  public final RecyclerView recentLocationResultsList;

  @NonNull
  public final TextView recentLocationText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View separator;

  /**
   * Current model, null until setVm; the implementation reads appMode, locationMode and the query
   * listener from it on each bind.
   */
  @Bindable
  protected LocationSearchViewModel mVm;

  /**
   * Stores each view the subclass located; the implementation passes 0 for _localFieldCount
   * because it observes no LiveData.
   */
  protected FragmentLocationSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View lineSeparator, RecyclerView locationResultsList,
      AppBarLayout locationSearchAppBar, Toolbar locationSearchToolbar,
      SearchView locationSearchView, Button nearMeButton, ConstraintLayout popularLocationLayout,
      RecyclerView popularLocationResultsList, TextView popularLocationText,
      ConstraintLayout recentLocationLayout, RecyclerView recentLocationResultsList,
      TextView recentLocationText, NestedScrollView scrollView, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineSeparator = lineSeparator;
    this.locationResultsList = locationResultsList;
    this.locationSearchAppBar = locationSearchAppBar;
    this.locationSearchToolbar = locationSearchToolbar;
    this.locationSearchView = locationSearchView;
    this.nearMeButton = nearMeButton;
    this.popularLocationLayout = popularLocationLayout;
    this.popularLocationResultsList = popularLocationResultsList;
    this.popularLocationText = popularLocationText;
    this.recentLocationLayout = recentLocationLayout;
    this.recentLocationResultsList = recentLocationResultsList;
    this.recentLocationText = recentLocationText;
    this.scrollView = scrollView;
    this.separator = separator;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setVm(@Nullable LocationSearchViewModel vm);

  /**
   * Returns whatever setVm last stored, or null if it was never called.
   */
  @Nullable
  public LocationSearchViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; with attachToRoot false the root only supplies layout
   * params and the caller attaches the view.
   */
  @NonNull
  public static FragmentLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationSearchBinding>inflateInternal(inflater, R.layout.fragment_location_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no parent layout params until it is attached.
   */
  @NonNull
  public static FragmentLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationSearchBinding>inflateInternal(inflater, R.layout.fragment_location_search, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_location_search instead of inflating a new one.
   */
  @NonNull
  public static FragmentLocationSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (FragmentLocationSearchBinding)bind(component, view, R.layout.fragment_location_search);
  }
}
