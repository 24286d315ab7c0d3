/*
 * Wraps the under_age_discounded_card layout, whose root is a CardView with no child views
 * exposed. inflate always inflates without attaching, adds the view to the parent itself when
 * asked, then hands the view to bind. bind wraps the root after a null check.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garrodex.carlaandroid.R;

/**
 * View binding for the under-age discount card, included by the booking and requirements
 * pages.
 */
public final class UnderAgeDiscoundedCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private UnderAgeDiscoundedCardBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UnderAgeDiscoundedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnderAgeDiscoundedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the card itself rather than the parent, which the
    // CardView cast in bind needs.
    View root = inflater.inflate(R.layout.under_age_discounded_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnderAgeDiscoundedCardBinding bind(@NonNull View rootView) {
    // A null view is rejected with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a CardView fails this cast with ClassCastException.
    return new UnderAgeDiscoundedCardBinding((CardView) rootView);
  }
}
