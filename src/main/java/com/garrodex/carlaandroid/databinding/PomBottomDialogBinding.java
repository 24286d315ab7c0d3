/*
 * Holds typed references to the five required children of pom_bottom_dialog under a LinearLayout
 * root: a close image, a LinearLayout, price and title texts, and a ScrollView. bind checks them
 * one by one in that order, keeping the current id in a local. This lets the single throw after
 * the labeled block name whichever view was absent. Both inflate overloads inflate unattached and
 * then defer to bind.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrodex.carlaandroid.R;

public final class PomBottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pomPopCloseButton;

  @NonNull
  public final LinearLayout pomPopGetThis;

  @NonNull
  public final TextView pomPopPrice;

  @NonNull
  public final TextView pomPopTitle;

  @NonNull
  public final ScrollView scrollView;

  private PomBottomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView pomPopCloseButton, @NonNull LinearLayout pomPopGetThis,
      @NonNull TextView pomPopPrice, @NonNull TextView pomPopTitle, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.pomPopCloseButton = pomPopCloseButton;
    this.pomPopGetThis = pomPopGetThis;
    this.pomPopPrice = pomPopPrice;
    this.pomPopTitle = pomPopTitle;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PomBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved until the caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PomBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by hand through addView, so parent must be non-null when it is
    // true.
    View root = inflater.inflate(R.layout.pom_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PomBottomDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // Any break skips the constructor. For example, with the close image and pomPopGetThis present
    // but pomPopPrice absent, id is left at R.id.pomPopPrice and the error names that id.
    missingId: {
      id = R.id.pomPopCloseButton;
      ImageView pomPopCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (pomPopCloseButton == null) {
        break missingId;
      }

      id = R.id.pomPopGetThis;
      LinearLayout pomPopGetThis = ViewBindings.findChildViewById(rootView, id);
      if (pomPopGetThis == null) {
        break missingId;
      }

      id = R.id.pomPopPrice;
      TextView pomPopPrice = ViewBindings.findChildViewById(rootView, id);
      if (pomPopPrice == null) {
        break missingId;
      }

      id = R.id.pomPopTitle;
      TextView pomPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (pomPopTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; another root type throws ClassCastException.
      return new PomBottomDialogBinding((LinearLayout) rootView, pomPopCloseButton, pomPopGetThis,
          pomPopPrice, pomPopTitle, scrollView);
    }
    // The message carries the resource name in package:type/entry form rather than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
