/*
 * Holds direct references to the insurance_inclusion_child layout's root LinearLayout and its
 * single TextView, with no bindable variables and no rebind cycle. inflate builds the layout and
 * hands the root to bind. bind looks up the text view by id and throws if that view is absent.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrodex.carlaandroid.R;

public final class InsuranceInclusionChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView insuranceInclusionChildText;

  private InsuranceInclusionChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView insuranceInclusionChildText) {
    this.rootView = rootView;
    this.insuranceInclusionChildText = insuranceInclusionChildText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceInclusionChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attach false, so the caller adds the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceInclusionChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the new layout root; with true it would
    // return the parent instead. bind then always receives the layout's own root.
    View root = inflater.inflate(R.layout.insurance_inclusion_child, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceInclusionChildBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.insuranceInclusionChildText;
      TextView insuranceInclusionChildText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceInclusionChildText == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new InsuranceInclusionChildBinding((LinearLayout) rootView,
          insuranceInclusionChildText);
    }
    // Turns the numeric id into its resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
