/*
 * Wraps the inflated no-cars layout, whose root is a LinearLayout, and exposes five of its child
 * views as final fields so callers avoid repeated lookups. Both inflate overloads end in bind.
 * bind resolves each child by id and either builds the holder or throws, naming the first view it
 * could not find. The single-argument inflate passes no parent and asks for no attachment.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrodex.carlaandroid.R;

/**
 * The constructor is private, so instances only come from bind, and every field is non-null once
 * an instance exists.
 */
public final class LayoutNoCarsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout changeSearchButton;

  @NonNull
  public final TextView noCarsButtonText;

  @NonNull
  public final EditText noCarsEmailInput;

  @NonNull
  public final ScrollView noCarsScroll;

  @NonNull
  public final CardView pickupLocButton;

  private LayoutNoCarsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout changeSearchButton, @NonNull TextView noCarsButtonText,
      @NonNull EditText noCarsEmailInput, @NonNull ScrollView noCarsScroll,
      @NonNull CardView pickupLocButton) {
    this.rootView = rootView;
    this.changeSearchButton = changeSearchButton;
    this.noCarsButtonText = noCarsButtonText;
    this.noCarsEmailInput = noCarsEmailInput;
    this.noCarsScroll = noCarsScroll;
    this.pickupLocButton = pickupLocButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoCarsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params from a container are applied to the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoCarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which is
    // what bind needs. When attachToParent is true the root is added afterward, so parent must
    // then be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_no_cars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoCarsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // Each break leaves this block with id holding the view that was not found, skipping the
    // constructor and reaching the exception below. That is why id is assigned before each lookup.
    missingId: {
      id = R.id.changeSearchButton;
      LinearLayout changeSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (changeSearchButton == null) {
        break missingId;
      }

      id = R.id.noCarsButtonText;
      TextView noCarsButtonText = ViewBindings.findChildViewById(rootView, id);
      if (noCarsButtonText == null) {
        break missingId;
      }

      id = R.id.noCarsEmailInput;
      EditText noCarsEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (noCarsEmailInput == null) {
        break missingId;
      }

      id = R.id.noCarsScroll;
      ScrollView noCarsScroll = ViewBindings.findChildViewById(rootView, id);
      if (noCarsScroll == null) {
        break missingId;
      }

      id = R.id.pickupLocButton;
      CardView pickupLocButton = ViewBindings.findChildViewById(rootView, id);
      if (pickupLocButton == null) {
        break missingId;
      }

      // The root itself is cast, so a view whose root is not a LinearLayout fails with
      // ClassCastException even when all five children exist.
      return new LayoutNoCarsBinding((LinearLayout) rootView, changeSearchButton, noCarsButtonText,
          noCarsEmailInput, noCarsScroll, pickupLocButton);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
