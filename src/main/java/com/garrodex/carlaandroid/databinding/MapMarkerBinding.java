/*
 * Gives typed access to the root CardView, icon and text of the map_marker layout. inflate creates
 * the layout, adds it to the parent when asked, and passes its root to bind. bind finds both
 * children by id and throws a NullPointerException that names the first one missing.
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

public final class MapMarkerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView markerIcon;

  @NonNull
  public final TextView markerText;

  private MapMarkerBinding(@NonNull CardView rootView, @NonNull ImageView markerIcon,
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
  public static MapMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, then adds the view by hand. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.map_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the missing view, for the message below.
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

      // The cast requires the layout root to be a CardView and throws ClassCastException
      // otherwise.
      return new MapMarkerBinding((CardView) rootView, markerIcon, markerText);
    }
    // The full resource name of the missing id ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
