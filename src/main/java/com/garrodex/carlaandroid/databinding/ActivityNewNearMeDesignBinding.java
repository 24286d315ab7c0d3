/*
 * Holds direct references to the root ConstraintLayout of activity_new_near_me_design and its
 * toolbar, title, search card and two zoom images, with no data variables. inflate inflates the
 * layout without attaching it, adds it to the parent by hand when asked, then passes the root to
 * bind. bind looks up each child by id and builds the object, throwing when a view cannot be
 * found. Nothing is observed or rebound, and the fields are fixed once bind succeeds.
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

public final class ActivityNewNearMeDesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind uses the root itself for this field rather than looking up a
   * child.
   */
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

  private ActivityNewNearMeDesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull Toolbar mapsToolbar,
      @NonNull CardView searchAllLocationsButton, @NonNull TextView toolbarTitle,
      @NonNull ImageView zoomInButton, @NonNull ImageView zoomOutButton) {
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
  public static ActivityNewNearMeDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params come from the XML alone and the caller must attach the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewNearMeDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the parent still supplies layout
    // params; attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_new_near_me_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewNearMeDesignBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported below.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException before any id
      // lookup.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.mapsToolbar;
      // findChildViewById searches the views below rootView, not rootView itself.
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

      return new ActivityNewNearMeDesignBinding((ConstraintLayout) rootView, layout, mapsToolbar,
          searchAllLocationsButton, toolbarTitle, zoomInButton, zoomOutButton);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
