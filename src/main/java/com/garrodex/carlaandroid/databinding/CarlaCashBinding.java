/*
 * Data binding base for the carla_cash layout, exposing its amount text, image container, outer
 * layout, switch and detail text, plus an ExtendedPrice variable. A subclass implements
 * setExtendedPrice, and getExtendedPrice returns whatever is stored in mExtendedPrice. The static
 * inflate and bind methods create or attach the binding through ViewDataBinding, using
 * DataBindingUtil's default component unless one is passed in.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.car.ExtendedPrice;

public abstract class CarlaCashBinding extends ViewDataBinding {
  @NonNull
  public final TextView carlaCashAmount;

  @NonNull
  public final ConstraintLayout carlaCashImage;

  @NonNull
  public final ConstraintLayout carlaCashLayout;

  @NonNull
  public final SwitchCompat carlaCashSwitch;

  @NonNull
  public final TextView detailText;

  @Bindable
  protected ExtendedPrice mExtendedPrice;

  protected CarlaCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carlaCashAmount, ConstraintLayout carlaCashImage, ConstraintLayout carlaCashLayout,
      SwitchCompat carlaCashSwitch, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carlaCashAmount = carlaCashAmount;
    this.carlaCashImage = carlaCashImage;
    this.carlaCashLayout = carlaCashLayout;
    this.carlaCashSwitch = carlaCashSwitch;
    this.detailText = detailText;
  }

  public abstract void setExtendedPrice(@Nullable ExtendedPrice extendedPrice);

  @Nullable
  public ExtendedPrice getExtendedPrice() {
    // Returns null until a value has been stored in mExtendedPrice.
    return mExtendedPrice;
  }

  @NonNull
  public static CarlaCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarlaCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument to inflateInternal fixes the result type, so no cast is written here,
    // unlike the form-inputs binding.
    return ViewDataBinding.<CarlaCashBinding>inflateInternal(inflater, R.layout.carla_cash, root, attachToRoot, component);
  }

  @NonNull
  public static CarlaCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarlaCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarlaCashBinding>inflateInternal(inflater, R.layout.carla_cash, null, false, component);
  }

  public static CarlaCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarlaCashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because this bind overload returns the general ViewDataBinding type.
    return (CarlaCashBinding)bind(component, view, R.layout.carla_cash);
  }
}
