/*
 * Holds typed references to the image, spacer, subtitle and title views of the
 * carla_plus_info_item layout. inflate creates the layout, optionally adds it to the parent, and
 * passes the root to bind. bind checks the four children in a fixed order and fails with a
 * NullPointerException naming the first id it cannot find, so a partial binding is never returned.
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

public final class CarlaPlusInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemImage;

  /**
   * Typed as plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View spaceView;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private CarlaPlusInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemImage, @NonNull View spaceView, @NonNull TextView subTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.spaceView = spaceView;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarlaPlusInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarlaPlusInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false on purpose: inflate then returns the layout root, and addView
    // attaches it. A null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.carla_plus_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarlaPlusInfoItemBinding bind(@NonNull View rootView) {
    // The lookups run in the order itemImage, spaceView, subTitle, title. If two are missing, only
    // the first one is reported.
    int id;
    missingId: {
      id = R.id.itemImage;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.spaceView;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Unlike the drawer item, no field refers to the root itself. The cast requires the layout
      // root to be a ConstraintLayout.
      return new CarlaPlusInfoItemBinding((ConstraintLayout) rootView, itemImage, spaceView,
          subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its resource name, so the message shows a readable
    // name and not a raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
