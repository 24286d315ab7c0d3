/*
 * Describes the bound form of the track_message_card layout: public final fields reference its
 * views, including a LottieAnimationView, and mProgress holds the SupportProgress the layout is
 * bound to. The static inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.track_message_card, and the bind overloads reach ViewDataBinding.bind with the same id,
 * so the library creates the concrete subclass. setProgress is abstract, and getProgress reads
 * mProgress directly, so a subclass is expected to store the given value there.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garrodex.carlaandroid.R;
import com.garrodex.carlaandroid.models.contact_us.SupportProgress;

public abstract class TrackMessageCardBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final ConstraintLayout messageContentLayout;

  @NonNull
  public final ImageView messageStateBackgroundColor;

  @NonNull
  public final TextView messageStateDescriptionText;

  @NonNull
  public final TextView messageStateText;

  @NonNull
  public final TextView refleshText;

  @NonNull
  public final ConstraintLayout refreshMessageStateButton;

  @NonNull
  public final ImageView refreshStateImage;

  @NonNull
  public final ImageView reviewerBackgroundColor;

  @NonNull
  public final TextView reviewerDescriptionText;

  @NonNull
  public final ImageView reviewerProfile;

  @NonNull
  public final CardView reviewerProfileLayout;

  @NonNull
  public final TextView reviewerText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView timeTextDot;

  @NonNull
  public final TextView trackYourMessageTitle;

  @NonNull
  public final ImageView youHaveAResponseBackgroundColor;

  @NonNull
  public final TextView youHaveAResponseText;

  @NonNull
  public final TextView youHaveAResponseTextDescriptionText;

  @NonNull
  public final TextView youSentMessageText;

  /**
   * Starts null and is exposed through getProgress; it holds whatever a subclass's setProgress
   * last stored.
   */
  @Bindable
  protected SupportProgress mProgress;

  /**
   * Stores each view handed over by a subclass unchanged, in parameter order; the component, the
   * root and _localFieldCount, the number of observable values the subclass tracks, go to
   * ViewDataBinding.
   */
  protected TrackMessageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, TextView messageContent,
      ConstraintLayout messageContentLayout, ImageView messageStateBackgroundColor,
      TextView messageStateDescriptionText, TextView messageStateText, TextView refleshText,
      ConstraintLayout refreshMessageStateButton, ImageView refreshStateImage,
      ImageView reviewerBackgroundColor, TextView reviewerDescriptionText, ImageView reviewerProfile,
      CardView reviewerProfileLayout, TextView reviewerText, TextView timeText,
      TextView timeTextDot, TextView trackYourMessageTitle, ImageView youHaveAResponseBackgroundColor,
      TextView youHaveAResponseText, TextView youHaveAResponseTextDescriptionText,
      TextView youSentMessageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.messageContent = messageContent;
    this.messageContentLayout = messageContentLayout;
    this.messageStateBackgroundColor = messageStateBackgroundColor;
    this.messageStateDescriptionText = messageStateDescriptionText;
    this.messageStateText = messageStateText;
    this.refleshText = refleshText;
    this.refreshMessageStateButton = refreshMessageStateButton;
    this.refreshStateImage = refreshStateImage;
    this.reviewerBackgroundColor = reviewerBackgroundColor;
    this.reviewerDescriptionText = reviewerDescriptionText;
    this.reviewerProfile = reviewerProfile;
    this.reviewerProfileLayout = reviewerProfileLayout;
    this.reviewerText = reviewerText;
    this.timeText = timeText;
    this.timeTextDot = timeTextDot;
    this.trackYourMessageTitle = trackYourMessageTitle;
    this.youHaveAResponseBackgroundColor = youHaveAResponseBackgroundColor;
    this.youHaveAResponseText = youHaveAResponseText;
    this.youHaveAResponseTextDescriptionText = youHaveAResponseTextDescriptionText;
    this.youSentMessageText = youSentMessageText;
  }

  /**
   * An implementation has to assign mProgress for getProgress to return the new value.
   */
  public abstract void setProgress(@Nullable SupportProgress progress);

  @Nullable
  public SupportProgress getProgress() {
    return mProgress;
  }

  /**
   * Fills in the default binding component; attachToRoot true adds the inflated card to root,
   * while false uses root only for layout parameters.
   */
  @NonNull
  public static TrackMessageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit component; the three-argument overload above delegates here.
   */
  @NonNull
  @Deprecated
  public static TrackMessageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrackMessageCardBinding>inflateInternal(inflater, R.layout.track_message_card, root, attachToRoot, component);
  }

  @NonNull
  public static TrackMessageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the card comes back detached, with no layout parameters
   * taken from a parent.
   */
  @NonNull
  @Deprecated
  public static TrackMessageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrackMessageCardBinding>inflateInternal(inflater, R.layout.track_message_card, null, false, component);
  }

  /**
   * Attaches a binding to a card view that already exists, using the default component, instead of
   * inflating a new one.
   */
  public static TrackMessageCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrackMessageCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, which is cast here to this type.
    return (TrackMessageCardBinding)bind(component, view, R.layout.track_message_card);
  }
}
