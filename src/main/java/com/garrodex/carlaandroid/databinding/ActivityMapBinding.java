/*
 * Binds the map screen's layout to typed view references. inflate turns the activity_map layout
 * into a view tree and passes its root to bind. bind looks up five required children by id and
 * builds a holder whose fields never change afterwards. The root view itself is also stored as the
 * layout field. A child that cannot be found stops binding with an exception that names the
 * missing resource.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrodex.carlaandroid.R;

/**
 * Holds the views of one inflated map screen; instances come only from the static factories,
 * because the constructor is private.
 */
public final class ActivityMapBinding implements ViewBinding {
  /**
   * The root returned by getRoot; it is the same object as layout, because bind casts the root
   * view once and passes it for both arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final Toolbar mapsToolbar;

  @NonNull
  public final CardView searchAllLocationsButton;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView zoomInButton;

  @NonNull
  public final ImageView zoomOutButton;

  private ActivityMapBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull Toolbar mapsToolbar, @NonNull CardView searchAllLocationsButton,
      @NonNull TextView toolbarTitle, @NonNull ImageView zoomInButton,
      @NonNull ImageView zoomOutButton) {
    this.rootView = rootView;
    this.layout = layout;
    this.mapsToolbar = mapsToolbar;
    this.searchAllLocationsButton = searchAllLocationsButton;
    this.toolbarTitle = toolbarTitle;
    this.zoomInButton = zoomInButton;
    this.zoomOutButton = zoomOutButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params for the root and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always told not to attach, and addView below attaches only when asked, so here
    // the parent only supplies layout params. When attachToParent is true the parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup a single exit. Each break leaves id set to the
    // resource that was not found, and the code after the block builds the error message from it.
    missingId: {
      // The root is cast directly, so bind needs a ConstraintLayout root and throws
      // ClassCastException for any other type.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.mapsToolbar;
      Toolbar mapsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mapsToolbar == null) {
        break missingId;
      }

      id = R.id.searchAllLocationsButton;
      CardView searchAllLocationsButton = ViewBindings.findChildViewById(rootView, id);
      if (searchAllLocationsButton == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.zoomInButton;
      ImageView zoomInButton = ViewBindings.findChildViewById(rootView, id);
      if (zoomInButton == null) {
        break missingId;
      }

      id = R.id.zoomOutButton;
      ImageView zoomOutButton = ViewBindings.findChildViewById(rootView, id);
      if (zoomOutButton == null) {
        break missingId;
      }

      return new ActivityMapBinding((ConstraintLayout) rootView, layout, mapsToolbar,
          searchAllLocationsButton, toolbarTitle, zoomInButton, zoomOutButton);
    }
    // getResourceName returns the fully qualified name of the id, so the message points at the
    // exact view entry that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
