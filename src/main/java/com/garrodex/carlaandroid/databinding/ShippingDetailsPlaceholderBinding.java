/*
 * Wraps the shipping_details_placeholder layout, exposing its root ConstraintLayout and its one
 * connectAccountCard child; both inflate overloads feed bind, which throws a NullPointerException
 * naming the ID if the card is absent.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrodex.carlaandroid.R;

public final class ShippingDetailsPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView connectAccountCard;

  private ShippingDetailsPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView connectAccountCard) {
    this.rootView = rootView;
    this.connectAccountCard = connectAccountCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingDetailsPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippingDetailsPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the layout's own view, not the parent; it is added to
    // parent only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.shipping_details_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippingDetailsPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // A missing card breaks out of the labeled block, skipping the constructor, and the throw
    // below reports the card's resource name.
    missingId: {
      id = R.id.connectAccountCard;
      CardView connectAccountCard = ViewBindings.findChildViewById(rootView, id);
      if (connectAccountCard == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ShippingDetailsPlaceholderBinding((ConstraintLayout) rootView, connectAccountCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
