/*
 * Holds direct references to the insurance_inclusion_parent layout's root ConstraintLayout, its
 * icon and its text view, without any bindable variables. inflate creates the layout and passes
 * the root to bind. bind looks up the two children by id in order and throws with the name of the
 * first one that is missing.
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

public final class InsuranceInclusionParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView insuranceInclusionIcon;

  @NonNull
  public final TextView insuranceInclusionText;

  private InsuranceInclusionParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView insuranceInclusionIcon, @NonNull TextView insuranceInclusionText) {
    this.rootView = rootView;
    this.insuranceInclusionIcon = insuranceInclusionIcon;
    this.insuranceInclusionText = insuranceInclusionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceInclusionParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceInclusionParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root itself. The optional addView
    // below then attaches it.
    View root = inflater.inflate(R.layout.insurance_inclusion_parent, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceInclusionParentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below, with id set to that view.
    int id;
    missingId: {
      // The icon is checked before the text view, so if both are absent the error names the icon.
      id = R.id.insuranceInclusionIcon;
      ImageView insuranceInclusionIcon = ViewBindings.findChildViewById(rootView, id);
      if (insuranceInclusionIcon == null) {
        break missingId;
      }

      id = R.id.insuranceInclusionText;
      TextView insuranceInclusionText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceInclusionText == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root cast requires the layout's root to be a
      // ConstraintLayout.
      return new InsuranceInclusionParentBinding((ConstraintLayout) rootView,
          insuranceInclusionIcon, insuranceInclusionText);
    }
    // id still holds the id of the lookup that failed. For example, it is insuranceInclusionText
    // when the icon was found but the text view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
