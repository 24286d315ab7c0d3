/*
 * Exposes the single ImageView of the no_car_bottom_image layout as noCarsBottomImage, and
 * supplies the static factories that inflate or bind that layout through ViewDataBinding. No
 * variable is declared, so any change to the image goes through that field directly.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;

/**
 * Data-binding base for one page indicator dot under the no-cars pager.
 */
public abstract class NoCarBottomImageBinding extends ViewDataBinding {
  /**
   * Found by its id in the subclass's mapBindings call and passed into the constructor.
   */
  @NonNull
  public final ImageView noCarsBottomImage;

  /**
   * _localFieldCount is passed through; the subclass passes 0 together with the ImageView it
   * looked up.
   */
  protected NoCarBottomImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView noCarsBottomImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noCarsBottomImage = noCarsBottomImage;
  }

  @NonNull
  public static NoCarBottomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoCarBottomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoCarBottomImageBinding>inflateInternal(inflater, R.layout.no_car_bottom_image, root, attachToRoot, component);
  }

  @NonNull
  public static NoCarBottomImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoCarBottomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is never attached and no parent layout params are
    // applied.
    return ViewDataBinding.<NoCarBottomImageBinding>inflateInternal(inflater, R.layout.no_car_bottom_image, null, false, component);
  }

  @NonNull
  public static NoCarBottomImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoCarBottomImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated no_car_bottom_image layout, since the lookup goes
    // by that layout id.
    return (NoCarBottomImageBinding)bind(component, view, R.layout.no_car_bottom_image);
  }
}
