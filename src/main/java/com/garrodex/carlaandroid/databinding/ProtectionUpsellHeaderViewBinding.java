/*
 * Wraps the protection upsell header layout so callers reach its image and title views as typed
 * fields instead of repeated lookups. Both inflate overloads end in bind, and bind can also take a
 * view inflated elsewhere. bind checks each required child before building the immutable holder,
 * so a holder only exists when all of them were found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrodex.carlaandroid.R;

public final class ProtectionUpsellHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView titleText;

  private ProtectionUpsellHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headerImage, @NonNull ConstraintLayout headerLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProtectionUpsellHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProtectionUpsellHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps the view
    // detached. When attachToParent is true, parent must be non-null, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.protection_upsell_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProtectionUpsellHeaderViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID left in id.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first view that
    // was not found.
    missingId: {
      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      // The header layout is the root itself, not a child, so headerLayout and getRoot return the
      // same object. A root that is not a ConstraintLayout fails this cast with ClassCastException
      // before titleText is looked up.
      ConstraintLayout headerLayout = (ConstraintLayout) rootView;

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ProtectionUpsellHeaderViewBinding((ConstraintLayout) rootView, headerImage,
          headerLayout, titleText);
    }
    // For an absent title this gives a name such as com.garrodex.carlaandroid:id/titleText, so the
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
