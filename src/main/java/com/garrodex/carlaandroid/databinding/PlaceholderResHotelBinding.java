/*
 * Holds typed references for placeholder_res_hotel: the CardView root and the single placeholder
 * image inside it. bind performs the one required lookup and throws a NullPointerException naming
 * the id if the image is absent. Both inflate overloads end in bind.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrodex.carlaandroid.R;

public final class PlaceholderResHotelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView hotelImagePlaceholder;

  private PlaceholderResHotelBinding(@NonNull CardView rootView,
      @NonNull ImageView hotelImagePlaceholder) {
    this.rootView = rootView;
    this.hotelImagePlaceholder = hotelImagePlaceholder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderResHotelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderResHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root. Attachment, when requested,
    // happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.placeholder_res_hotel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderResHotelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.hotelImagePlaceholder;
      ImageView hotelImagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (hotelImagePlaceholder == null) {
        break missingId;
      }

      // Casting the root to CardView throws ClassCastException for any other root type.
      return new PlaceholderResHotelBinding((CardView) rootView, hotelImagePlaceholder);
    }
    // Reached only when the image lookup broke out; getResourceName turns the numeric id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
