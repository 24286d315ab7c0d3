/*
 * Declares the views of the double_text_and_start_center_image layout and its bindable
 * CallCenterBindingData, leaving the setter to a subclass. The subclass updates five of the seven
 * views from the data, while animationView and mainContent are only held for callers to use
 * directly. The inflate and bind overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and end in ViewDataBinding with this layout's id.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.CallCenterBindingData;

public abstract class DoubleTextAndStartCenterImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView CallButton;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView closeNowText;

  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final ImageView startImage;

  @NonNull
  public final TextView title;

  /**
   * Returned by getCallCenter and null until setCallCenter runs; while it is null the subclass
   * hides both optional views and clears the texts.
   */
  @Bindable
  protected CallCenterBindingData mCallCenter;

  /**
   * Views are stored once and never reassigned, and _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected DoubleTextAndStartCenterImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView CallButton, LottieAnimationView animationView,
      TextView closeNowText, TextView description, ConstraintLayout mainContent,
      ImageView startImage, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CallButton = CallButton;
    this.animationView = animationView;
    this.closeNowText = closeNowText;
    this.description = description;
    this.mainContent = mainContent;
    this.startImage = startImage;
    this.title = title;
  }

  public abstract void setCallCenter(@Nullable CallCenterBindingData callCenter);

  @Nullable
  public CallCenterBindingData getCallCenter() {
    return mCallCenter;
  }

  @NonNull
  public static DoubleTextAndStartCenterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoubleTextAndStartCenterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DoubleTextAndStartCenterImageBinding>inflateInternal(inflater, R.layout.double_text_and_start_center_image, root, attachToRoot, component);
  }

  @NonNull
  public static DoubleTextAndStartCenterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DoubleTextAndStartCenterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no container, so the root gets no parent layout params.
    return ViewDataBinding.<DoubleTextAndStartCenterImageBinding>inflateInternal(inflater, R.layout.double_text_and_start_center_image, null, false, component);
  }

  public static DoubleTextAndStartCenterImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoubleTextAndStartCenterImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding created for this layout id is a
    // DoubleTextAndStartCenterImageBinding.
    return (DoubleTextAndStartCenterImageBinding)bind(component, view, R.layout.double_text_and_start_center_image);
  }
}
