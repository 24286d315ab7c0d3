/*
 * Holds typed references to the views of the carla_plus_drawer_item layout. Both inflate methods
 * inflate the layout without attaching it, optionally add it to the parent, and then hand the root
 * to bind. bind looks up each required child by id and throws a NullPointerException that names
 * the first missing id. The root view is exposed both by getRoot and as rdAssistanceButton.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrodex.carlaandroid.R;

public final class CarlaPlusDrawerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView CarlaPlusText;

  @NonNull
  public final ImageView iconPlus1;

  @NonNull
  public final ConstraintLayout newText;

  /**
   * This is the same object as the root, as bind shows.
   */
  @NonNull
  public final ConstraintLayout rdAssistanceButton;

  private CarlaPlusDrawerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView CarlaPlusText, @NonNull ImageView iconPlus1,
      @NonNull ConstraintLayout newText, @NonNull ConstraintLayout rdAssistanceButton) {
    this.rootView = rootView;
    this.CarlaPlusText = CarlaPlusText;
    this.iconPlus1 = iconPlus1;
    this.newText = newText;
    this.rdAssistanceButton = rdAssistanceButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarlaPlusDrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the layout params from the layout's root are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarlaPlusDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached here, so the returned view is the layout root and not the parent.
    // The parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.carla_plus_drawer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarlaPlusDrawerItemBinding bind(@NonNull View rootView) {
    // id always holds the id that was looked up last, so after a break the exception below names
    // exactly the view that was not found.
    int id;
    // The labeled block lets each failed lookup jump straight to the exception code after it,
    // skipping the constructor call.
    missingId: {
      id = R.id.CarlaPlusText;
      TextView CarlaPlusText = ViewBindings.findChildViewById(rootView, id);
      if (CarlaPlusText == null) {
        break missingId;
      }

      id = R.id.iconPlus1;
      ImageView iconPlus1 = ViewBindings.findChildViewById(rootView, id);
      if (iconPlus1 == null) {
        break missingId;
      }

      id = R.id.newText;
      ConstraintLayout newText = ViewBindings.findChildViewById(rootView, id);
      if (newText == null) {
        break missingId;
      }

      // The root's own id needs no lookup. If the root is not a ConstraintLayout, this cast and
      // the one below throw ClassCastException.
      ConstraintLayout rdAssistanceButton = (ConstraintLayout) rootView;

      return new CarlaPlusDrawerItemBinding((ConstraintLayout) rootView, CarlaPlusText, iconPlus1,
          newText, rdAssistanceButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
