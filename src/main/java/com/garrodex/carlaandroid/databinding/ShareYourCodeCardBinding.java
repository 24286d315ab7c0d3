/*
 * Declares the views of the share_your_code_card layout and its inflate and bind entry points. All
 * inflate variants go through inflateInternal with a layout id, using the default
 * DataBindingComponent unless one is passed. The bound String is kept in mReferralText, which the
 * abstract setReferralText must update along with the view.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrodex.carlaandroid.R;

public abstract class ShareYourCodeCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView offerImage;

  @NonNull
  public final CardView referFriendButton;

  /**
   * Holds the last value given to setReferralText. getReferralText returns it, or null before any
   * call.
   */
  @Bindable
  protected String mReferralText;

  @NonNull
  public final TextView referralText;

  /**
   * The views arrive already located by the subclass, and _localFieldCount sets how many
   * observable slots the base class reserves.
   */
  protected ShareYourCodeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, ImageView offerImage, CardView referFriendButton,
      TextView referralText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.offerImage = offerImage;
    this.referFriendButton = referFriendButton;
    this.referralText = referralText;
  }

  public abstract void setReferralText(@Nullable String referralText);

  @Nullable
  public String getReferralText() {
    return mReferralText;
  }

  @NonNull
  public static ShareYourCodeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component registered through DataBindingUtil as the app-wide default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareYourCodeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<ShareYourCodeCardBinding>inflateInternal(inflater, R.layout.share_your_code_card, root, attachToRoot, component);
  }

  @NonNull
  public static ShareYourCodeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareYourCodeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is detached and gets no parent layout params.
    return ViewDataBinding.<ShareYourCodeCardBinding>inflateInternal(inflater, R.layout.share_your_code_card, null, false, component);
  }

  public static ShareYourCodeCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareYourCodeCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view against this layout id and casts it to this type.
    return (ShareYourCodeCardBinding)bind(component, view, R.layout.share_your_code_card);
  }
}
