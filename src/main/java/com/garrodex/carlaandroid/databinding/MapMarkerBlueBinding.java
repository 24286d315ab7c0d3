/*
 * Builds a plain view binding, with no variables or rebinds, for the map_marker_blue layout.
 * inflate inflates the layout and hands the root to bind. bind looks up the icon and the text by
 * id and fails at once if either one is missing. The root must be a CardView, which getRoot
 * returns typed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrodex.carlaandroid.R;

/**
 * View binding for the blue map marker drawn into a bitmap: an icon and a price text.
 */
public final class MapMarkerBlueBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView markerIcon;

  @NonNull
  public final TextView markerText;

  private MapMarkerBlueBinding(@NonNull CardView rootView, @NonNull ImageView markerIcon,
      @NonNull TextView markerText) {
    this.rootView = rootView;
    this.markerIcon = markerIcon;
    this.markerText = markerText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerBlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMarkerBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.map_marker_blue, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkerBlueBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of the block leaves the id of
    // the first missing view for the error message.
    missingId: {
      id = R.id.markerIcon;
      ImageView markerIcon = ViewBindings.findChildViewById(rootView, id);
      if (markerIcon == null) {
        break missingId;
      }
      id = R.id.markerText;
      TextView markerText = ViewBindings.findChildViewById(rootView, id);
      if (markerText == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a CardView.
      return new MapMarkerBlueBinding((CardView) rootView, markerIcon, markerText);
    }
    // Turns the missing id into its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
