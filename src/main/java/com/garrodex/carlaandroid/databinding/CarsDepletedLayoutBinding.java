/*
 * Inflates or wraps the cars_depleted_layout view tree and exposes eight of its child views as
 * typed final fields. Both inflate overloads end in bind, which looks up each required child by
 * resource id in a fixed order and passes them all to the private constructor. The first lookup
 * that returns null stops the search and throws a NullPointerException naming that id. getRoot
 * returns the root ConstraintLayout so callers can place the tree, and the instance keeps no other
 * state.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrodex.carlaandroid.R;

public final class CarsDepletedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goBackButton;

  @NonNull
  public final ConstraintLayout goBackTopButton;

  @NonNull
  public final CardView goBackTopButtonSwitch;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView previousText;

  @NonNull
  public final LinearLayout previousTextLayout;

  @NonNull
  public final ImageButton rewindButton;

  @NonNull
  public final TextView subInfo;

  private CarsDepletedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goBackButton, @NonNull ConstraintLayout goBackTopButton,
      @NonNull CardView goBackTopButtonSwitch, @NonNull ImageView headerImage,
      @NonNull TextView previousText, @NonNull LinearLayout previousTextLayout,
      @NonNull ImageButton rewindButton, @NonNull TextView subInfo) {
    this.rootView = rootView;
    this.goBackButton = goBackButton;
    this.goBackTopButton = goBackTopButton;
    this.goBackTopButtonSwitch = goBackTopButtonSwitch;
    this.headerImage = headerImage;
    this.previousText = previousText;
    this.previousTextLayout = previousTextLayout;
    this.rewindButton = rewindButton;
    this.subInfo = subInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarsDepletedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params against, so the XML root's
    // layout attributes are not applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarsDepletedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach, so the inflater
    // still uses parent to build layout params but returns the layout root instead of the parent;
    // the root is then added by hand below.
    View root = inflater.inflate(R.layout.cars_depleted_layout, parent, false);
    if (attachToParent) {
      // Asking to attach with a null parent reaches this call and throws NullPointerException, so
      // callers must pass a parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarsDepletedLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup last tried, so after a break it names exactly the view
    // that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the single error path after it;
    // reaching the return inside means all eight children were found under rootView.
    missingId: {
      id = R.id.goBackButton;
      TextView goBackButton = ViewBindings.findChildViewById(rootView, id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.goBackTopButton;
      ConstraintLayout goBackTopButton = ViewBindings.findChildViewById(rootView, id);
      if (goBackTopButton == null) {
        break missingId;
      }

      id = R.id.goBackTopButtonSwitch;
      CardView goBackTopButtonSwitch = ViewBindings.findChildViewById(rootView, id);
      if (goBackTopButtonSwitch == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.previousText;
      TextView previousText = ViewBindings.findChildViewById(rootView, id);
      if (previousText == null) {
        break missingId;
      }

      id = R.id.previousTextLayout;
      LinearLayout previousTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (previousTextLayout == null) {
        break missingId;
      }

      id = R.id.rewindButton;
      ImageButton rewindButton = ViewBindings.findChildViewById(rootView, id);
      if (rewindButton == null) {
        break missingId;
      }

      id = R.id.subInfo;
      TextView subInfo = ViewBindings.findChildViewById(rootView, id);
      if (subInfo == null) {
        break missingId;
      }

      // The root is cast only after all lookups have succeeded, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than a missing-id error.
      return new CarsDepletedLayoutBinding((ConstraintLayout) rootView, goBackButton,
          goBackTopButton, goBackTopButtonSwitch, headerImage, previousText, previousTextLayout,
          rewindButton, subInfo);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; for
    // example, if headerImage is absent, the first three lookups succeed, id is left as
    // R.id.headerImage and the message names headerImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
