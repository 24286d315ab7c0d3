/*
 * Holds typed references to the views of pay_with_credit_card_layout so callers skip repeated
 * findViewById lookups. Both inflate overloads end in bind. bind looks up each required child by
 * id and then either builds the holder through the private constructor or throws, naming the first
 * id it could not find. The root is a LinearLayout and is also exposed as
 * payWithCreditCardBaseLayout, so those two fields point at the same view.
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

public final class PayWithCreditCardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView payWithCardImg;

  @NonNull
  public final LinearLayout payWithCreditCardBaseLayout;

  @NonNull
  public final CardView payWithCreditCardButton;

  @NonNull
  public final LinearLayout payWithCreditCardButtonLayout;

  private PayWithCreditCardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView payWithCardImg, @NonNull LinearLayout payWithCreditCardBaseLayout,
      @NonNull CardView payWithCreditCardButton,
      @NonNull LinearLayout payWithCreditCardButtonLayout) {
    this.rootView = rootView;
    this.payWithCardImg = payWithCardImg;
    this.payWithCreditCardBaseLayout = payWithCreditCardBaseLayout;
    this.payWithCreditCardButton = payWithCreditCardButton;
    this.payWithCreditCardButtonLayout = payWithCreditCardButtonLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayWithCreditCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to turn them into layout
    // params until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayWithCreditCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout root itself rather than the parent,
    // while a non-null parent still supplies layout params. Attaching is then done by hand below,
    // so parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.pay_with_credit_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayWithCreditCardLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.payWithCardImg;
      ImageView payWithCardImg = ViewBindings.findChildViewById(rootView, id);
      if (payWithCardImg == null) {
        break missingId;
      }

      // No lookup is needed because the base layout is the root itself. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout payWithCreditCardBaseLayout = (LinearLayout) rootView;

      id = R.id.payWithCreditCardButton;
      CardView payWithCreditCardButton = ViewBindings.findChildViewById(rootView, id);
      if (payWithCreditCardButton == null) {
        break missingId;
      }

      id = R.id.payWithCreditCardButtonLayout;
      LinearLayout payWithCreditCardButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (payWithCreditCardButtonLayout == null) {
        break missingId;
      }

      return new PayWithCreditCardLayoutBinding((LinearLayout) rootView, payWithCardImg,
          payWithCreditCardBaseLayout, payWithCreditCardButton, payWithCreditCardButtonLayout);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, a
    // layout lacking payWithCreditCardButton stops at the second lookup, and the message reports
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
