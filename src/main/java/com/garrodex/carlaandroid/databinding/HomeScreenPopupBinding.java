/*
 * Declares the data-binding base type for the home-screen pop-up layout: five public view fields
 * plus static inflate and bind helpers. The helpers without a component argument fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those pass the
 * home_screen_popup layout id to ViewDataBinding so that it picks the concrete binding.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;

public abstract class HomeScreenPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView imageHeader;

  @NonNull
  public final CardView popUpCardView;

  @NonNull
  public final CardView submitButton;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the views
   * arrive already found by the subclass.
   */
  protected HomeScreenPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, ImageView imageHeader, CardView popUpCardView, CardView submitButton,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.imageHeader = imageHeader;
    this.popUpCardView = popUpCardView;
    this.submitButton = submitButton;
    this.title = title;
  }

  @NonNull
  public static HomeScreenPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeScreenPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root may be null when not
    // attaching.
    return ViewDataBinding.<HomeScreenPopupBinding>inflateInternal(inflater, R.layout.home_screen_popup, root, attachToRoot, component);
  }

  @NonNull
  public static HomeScreenPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeScreenPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attachment.
    return ViewDataBinding.<HomeScreenPopupBinding>inflateInternal(inflater, R.layout.home_screen_popup, null, false, component);
  }

  public static HomeScreenPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeScreenPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from home_screen_popup; bind is given that layout id to
    // look up the matching binding.
    return (HomeScreenPopupBinding)bind(component, view, R.layout.home_screen_popup);
  }
}
