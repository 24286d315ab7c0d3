/*
 * Exposes the six views of the roadside success layout as final fields. Static methods give an
 * instance either by inflating that layout or by binding a view that is already inflated. Each
 * short inflate or bind overload passes DataBindingUtil's default component to its longer form,
 * which hands the layout id to ViewDataBinding. The concrete subclass fills the fields in its
 * constructor.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRoadsideSuccessLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView goToMainMenu;

  @NonNull
  public final TextView pcSuccessHeader;

  @NonNull
  public final ImageView pcSuccessImage;

  @NonNull
  public final TextView pcSuccessSubTitle;

  @NonNull
  public final LinearLayout rdSuccessLinearLayout;

  @NonNull
  public final Toolbar rdSuccessToolbar;

  protected FragmentRoadsideSuccessLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView goToMainMenu, TextView pcSuccessHeader, ImageView pcSuccessImage,
      TextView pcSuccessSubTitle, LinearLayout rdSuccessLinearLayout, Toolbar rdSuccessToolbar) {
    // The local field count sets how many observable slots the base binding keeps; the subclass
    // passes 0 for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.goToMainMenu = goToMainMenu;
    this.pcSuccessHeader = pcSuccessHeader;
    this.pcSuccessImage = pcSuccessImage;
    this.pcSuccessSubTitle = pcSuccessSubTitle;
    this.rdSuccessLinearLayout = rdSuccessLinearLayout;
    this.rdSuccessToolbar = rdSuccessToolbar;
  }

  @NonNull
  public static FragmentRoadsideSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.garrodex.carlaandroid.R.layout.fragment_roadside_success_layout, null, false, dataBindingComponent) with an
   * explicit cast to DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentRoadsideSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRoadsideSuccessLayoutBinding>inflateInternal(inflater, com.garrodex.carlaandroid.R.layout.fragment_roadside_success_layout, null, false, component);
  }

  @NonNull
  public static FragmentRoadsideSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.garrodex.carlaandroid.R.layout.fragment_roadside_success_layout, root, attachToRoot, dataBindingComponent)
   * with an explicit cast to DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentRoadsideSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoadsideSuccessLayoutBinding>inflateInternal(inflater, com.garrodex.carlaandroid.R.layout.fragment_roadside_success_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoadsideSuccessLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component) with an
   * explicit cast to DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentRoadsideSuccessLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_roadside_success_layout, because that layout id
    // decides which binding is created and the result is cast to this type.
    return (FragmentRoadsideSuccessLayoutBinding)bind(component, view, com.garrodex.carlaandroid.R.layout.fragment_roadside_success_layout);
  }
}
