/*
 * Declares the typed view fields and the single CustomAlertFields variable for the
 * custom_xo2_to_xo1_popup layout, plus factories that inflate that layout or attach to a view
 * already inflated from it. Only closeButton and positiveButton are exposed as fields. The image
 * and text views stay inside the implementation, which fills them from mCustomAlertFields after
 * setCustomAlertFields is called.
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
import com.garrodex.carlaandroid.models.CustomAlertFields;

/**
 * Data-binding base for the popup that offers a discount when leaving the payment page.
 */
public abstract class CustomXo2ToXo1PopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CardView positiveButton;

  @Bindable
  protected CustomAlertFields mCustomAlertFields;

  protected CustomXo2ToXo1PopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, CardView positiveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.positiveButton = positiveButton;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind. The views change on
   * the next bind pass, not during this call.
   */
  public abstract void setCustomAlertFields(@Nullable CustomAlertFields customAlertFields);

  @Nullable
  public CustomAlertFields getCustomAlertFields() {
    // Returns the last value given to the setter, or null before any call.
    return mCustomAlertFields;
  }

  @NonNull
  public static CustomXo2ToXo1PopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomXo2ToXo1PopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the popup view is not
    // added to it.
    return ViewDataBinding.<CustomXo2ToXo1PopupBinding>inflateInternal(inflater, R.layout.custom_xo2_to_xo1_popup, root, attachToRoot, component);
  }

  @NonNull
  public static CustomXo2ToXo1PopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomXo2ToXo1PopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the caller must add the returned root view to a container.
    return ViewDataBinding.<CustomXo2ToXo1PopupBinding>inflateInternal(inflater, R.layout.custom_xo2_to_xo1_popup, null, false, component);
  }

  @NonNull
  public static CustomXo2ToXo1PopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomXo2ToXo1PopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomXo2ToXo1PopupBinding)bind(component, view, R.layout.custom_xo2_to_xo1_popup);
  }
}
