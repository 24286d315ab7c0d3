/*
 * Holds the thank-you popup's root card as its only view reference. The constructor is private, so
 * inflate and bind are the only ways to build an instance.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garrodex.carlaandroid.R;

/**
 * View binding for the short thank-you popup shown after the survey answer.
 */
public final class PopupHearaboutSuccessBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private PopupHearaboutSuccessBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHearaboutSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHearaboutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout params come from parent, then adds the view
    // below only when asked. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.popup_hearabout_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHearaboutSuccessBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException that names the argument, instead of failing later on
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The layout root must be a CardView; any other view type throws ClassCastException here.
    return new PopupHearaboutSuccessBinding((CardView) rootView);
  }
}
