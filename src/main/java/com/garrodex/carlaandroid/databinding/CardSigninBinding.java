/*
 * Gives callers typed access to the card_signin layout, so its two CardView buttons are reached as
 * fields instead of by id lookups. An instance comes from inflate, which builds the layout and
 * hands it to bind, or from bind on a view that is already inflated. bind checks that both buttons
 * exist and casts the root to LinearLayout before it builds the object.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrodex.carlaandroid.R;

public final class CardSigninBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView facebookButton;

  @NonNull
  public final CardView googleButton;

  private CardSigninBinding(@NonNull LinearLayout rootView, @NonNull CardView facebookButton,
      @NonNull CardView googleButton) {
    this.rootView = rootView;
    this.facebookButton = facebookButton;
    this.googleButton = googleButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSigninBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the root without parent LayoutParams and not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the addView below adds it exactly
    // once. If attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.card_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSigninBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Each lookup stores its id first. When a button is missing, the break leaves id pointing at
    // that button. When both are found, the method returns from inside the block, so the code
    // after the block runs only on failure.
    missingId: {
      id = R.id.facebookButton;
      CardView facebookButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookButton == null) {
        break missingId;
      }

      id = R.id.googleButton;
      CardView googleButton = ViewBindings.findChildViewById(rootView, id);
      if (googleButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view passed to bind is not a LinearLayout.
      return new CardSigninBinding((LinearLayout) rootView, facebookButton, googleButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if a layout lacks googleButton, the loop stops at the second lookup and the
    // message ends with that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
