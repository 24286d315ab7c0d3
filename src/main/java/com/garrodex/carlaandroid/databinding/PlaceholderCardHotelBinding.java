/*
 * Holds typed references to the views of placeholder_card_hotel, whose root is a CardView.
 * Inflation routes through bind. bind looks up the details LinearLayout and then the placeholder
 * image by id, and throws, naming the first missing id, if either is absent.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrodex.carlaandroid.R;

public final class PlaceholderCardHotelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout hotelCardDetailsPlaceholder;

  @NonNull
  public final ImageView hotelImagePlaceholder;

  private PlaceholderCardHotelBinding(@NonNull CardView rootView,
      @NonNull LinearLayout hotelCardDetailsPlaceholder,
      @NonNull ImageView hotelImagePlaceholder) {
    this.rootView = rootView;
    this.hotelCardDetailsPlaceholder = hotelCardDetailsPlaceholder;
    this.hotelImagePlaceholder = hotelImagePlaceholder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderCardHotelBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes get no container to produce params from
    // until the caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderCardHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the returned view is the CardView root. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.placeholder_card_hotel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderCardHotelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // Checks run in field order and id always holds the id being checked, so the throw after the
    // block reports the first failure.
    missingId: {
      id = R.id.hotelCardDetailsPlaceholder;
      LinearLayout hotelCardDetailsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (hotelCardDetailsPlaceholder == null) {
        break missingId;
      }

      id = R.id.hotelImagePlaceholder;
      ImageView hotelImagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (hotelImagePlaceholder == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a CardView.
      return new PlaceholderCardHotelBinding((CardView) rootView, hotelCardDetailsPlaceholder,
          hotelImagePlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
