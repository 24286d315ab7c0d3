/*
 * Binds affirm_layout, a LinearLayout whose root also fills the affirmBasedLayout field, and
 * reaches its embedded input form through a nested AffirmInputsLayoutBinding. Both inflate
 * overloads end in bind, which checks three children by ID in order and throws on the first absent
 * one.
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

public final class AffirmLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout affirmBasedLayout;

  @NonNull
  public final CardView affirmButton;

  @NonNull
  public final ImageView affirmCardImg;

  @NonNull
  public final AffirmInputsLayoutBinding affirmInputsLayout;

  private AffirmLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout affirmBasedLayout, @NonNull CardView affirmButton,
      @NonNull ImageView affirmCardImg, @NonNull AffirmInputsLayoutBinding affirmInputsLayout) {
    this.rootView = rootView;
    this.affirmBasedLayout = affirmBasedLayout;
    this.affirmButton = affirmButton;
    this.affirmCardImg = affirmCardImg;
    this.affirmInputsLayout = affirmInputsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AffirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AffirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root stays this layout's top view; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.affirm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AffirmLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with id set to that view's ID.
    int id;
    missingId: {
      // The root is itself affirmBasedLayout, so it is cast rather than looked up and cannot be
      // missing. A root that is not a LinearLayout throws ClassCastException before any ID check.
      LinearLayout affirmBasedLayout = (LinearLayout) rootView;

      id = R.id.affirmButton;
      CardView affirmButton = ViewBindings.findChildViewById(rootView, id);
      if (affirmButton == null) {
        break missingId;
      }

      id = R.id.affirmCardImg;
      ImageView affirmCardImg = ViewBindings.findChildViewById(rootView, id);
      if (affirmCardImg == null) {
        break missingId;
      }

      id = R.id.affirmInputsLayout;
      View affirmInputsLayout = ViewBindings.findChildViewById(rootView, id);
      if (affirmInputsLayout == null) {
        break missingId;
      }
      // The twelve inner lookups run here, before the constructor; an absent inner view is
      // reported by the nested bind with its own ID.
      AffirmInputsLayoutBinding binding_affirmInputsLayout = AffirmInputsLayoutBinding.bind(affirmInputsLayout);

      // rootView and affirmBasedLayout are the same object, so getRoot() and affirmBasedLayout
      // return one view.
      return new AffirmLayoutBinding((LinearLayout) rootView, affirmBasedLayout, affirmButton,
          affirmCardImg, binding_affirmInputsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
