/*
 * Holds the two ancillary text views of the ancillary_items layout, whose root is a LinearLayout.
 * inflate creates the layout and passes it to bind. bind finds each child by id and throws if one
 * is absent, so any binding it returns has both views.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrodex.carlaandroid.R;

public final class AncillaryItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reservationAncillary1;

  @NonNull
  public final TextView reservationAncillary2;

  private AncillaryItemsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView reservationAncillary1, @NonNull TextView reservationAncillary2) {
    this.rootView = rootView;
    this.reservationAncillary1 = reservationAncillary1;
    this.reservationAncillary2 = reservationAncillary2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AncillaryItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AncillaryItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added by hand afterwards. parent must be
    // non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.ancillary_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AncillaryItemsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.reservationAncillary1;
      TextView reservationAncillary1 = ViewBindings.findChildViewById(rootView, id);
      if (reservationAncillary1 == null) {
        break missingId;
      }

      id = R.id.reservationAncillary2;
      TextView reservationAncillary2 = ViewBindings.findChildViewById(rootView, id);
      if (reservationAncillary2 == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new AncillaryItemsBinding((LinearLayout) rootView, reservationAncillary1,
          reservationAncillary2);
    }
    // id still holds the lookup that just failed, so its resource name ends up in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
