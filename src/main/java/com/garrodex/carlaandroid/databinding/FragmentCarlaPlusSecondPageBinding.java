/*
 * Holds typed references to the second Carla Plus page: a benefits RecyclerView, three text views
 * and four image views under a ConstraintLayout root. inflate inflates the page layout detached
 * and hands the root to bind, first adding it to a parent if asked. bind finds every child by ID
 * in a fixed order and builds the instance only when all eight are present. A missing child raises
 * NullPointerException naming that child's resource, so the layout and this class must keep the
 * same IDs.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrodex.carlaandroid.R;

public final class FragmentCarlaPlusSecondPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView benefitsRecyclerView;

  @NonNull
  public final TextView cancelAnyTimeText;

  @NonNull
  public final ImageView carlaPlusLogo;

  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final ImageView imageUp;

  @NonNull
  public final TextView onlyForText;

  @NonNull
  public final ImageView pageFirstProgress;

  @NonNull
  public final TextView withoutCostText;

  private FragmentCarlaPlusSecondPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView benefitsRecyclerView, @NonNull TextView cancelAnyTimeText,
      @NonNull ImageView carlaPlusLogo, @NonNull ImageView centerImage, @NonNull ImageView imageUp,
      @NonNull TextView onlyForText, @NonNull ImageView pageFirstProgress,
      @NonNull TextView withoutCostText) {
    this.rootView = rootView;
    this.benefitsRecyclerView = benefitsRecyclerView;
    this.cancelAnyTimeText = cancelAnyTimeText;
    this.carlaPlusLogo = carlaPlusLogo;
    this.centerImage = centerImage;
    this.imageUp = imageUp;
    this.onlyForText = onlyForText;
    this.pageFirstProgress = pageFirstProgress;
    this.withoutCostText = withoutCostText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarlaPlusSecondPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root is unattached and the
    // caller adds it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarlaPlusSecondPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, the root is added by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_carla_plus_second_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarlaPlusSecondPageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw with id still holding
    // the ID that was not found. For example, if only imageUp is absent, the first four lookups
    // succeed and the message names imageUp's resource.
    missingId: {
      id = R.id.benefitsRecyclerView;
      RecyclerView benefitsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (benefitsRecyclerView == null) {
        break missingId;
      }

      id = R.id.cancelAnyTimeText;
      TextView cancelAnyTimeText = ViewBindings.findChildViewById(rootView, id);
      if (cancelAnyTimeText == null) {
        break missingId;
      }

      id = R.id.carlaPlusLogo;
      ImageView carlaPlusLogo = ViewBindings.findChildViewById(rootView, id);
      if (carlaPlusLogo == null) {
        break missingId;
      }

      id = R.id.centerImage;
      ImageView centerImage = ViewBindings.findChildViewById(rootView, id);
      if (centerImage == null) {
        break missingId;
      }

      id = R.id.imageUp;
      ImageView imageUp = ViewBindings.findChildViewById(rootView, id);
      if (imageUp == null) {
        break missingId;
      }

      id = R.id.onlyForText;
      TextView onlyForText = ViewBindings.findChildViewById(rootView, id);
      if (onlyForText == null) {
        break missingId;
      }

      id = R.id.pageFirstProgress;
      ImageView pageFirstProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageFirstProgress == null) {
        break missingId;
      }

      // The lookup ID uses the layout's underscore name, without_cost_text, while the field is
      // withoutCostText; if the ID is renamed in the layout, it must be changed here too.
      id = R.id.without_cost_text;
      TextView withoutCostText = ViewBindings.findChildViewById(rootView, id);
      if (withoutCostText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eight lookups pass, so a root of
      // another type fails with ClassCastException rather than with the missing-view error.
      return new FragmentCarlaPlusSecondPageBinding((ConstraintLayout) rootView, benefitsRecyclerView,
          cancelAnyTimeText, carlaPlusLogo, centerImage, imageUp, onlyForText, pageFirstProgress,
          withoutCostText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
