/*
 * Binds affirm_second_design, a LinearLayout holding a CardView, two LinearLayout buttons and the
 * same input form that AffirmLayoutBinding wraps, bound here through a nested
 * AffirmInputsLayoutBinding. AffirmFragmentLayoutBinding creates one of these for its
 * affirmSecondDesignLayout child. bind checks four children by ID in order and throws on the first
 * absent one, while the root itself fills the affirmSecondDesignLayout field.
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

public final class AffirmSecondDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView affirmButton;

  @NonNull
  public final LinearLayout affirmButtonAlternative;

  @NonNull
  public final AffirmInputsLayoutBinding affirmInputsLayout;

  @NonNull
  public final LinearLayout affirmSecondDesignLayout;

  @NonNull
  public final LinearLayout creditCardButton;

  private AffirmSecondDesignBinding(@NonNull LinearLayout rootView,
      @NonNull CardView affirmButton, @NonNull LinearLayout affirmButtonAlternative,
      @NonNull AffirmInputsLayoutBinding affirmInputsLayout,
      @NonNull LinearLayout affirmSecondDesignLayout, @NonNull LinearLayout creditCardButton) {
    this.rootView = rootView;
    this.affirmButton = affirmButton;
    this.affirmButtonAlternative = affirmButtonAlternative;
    this.affirmInputsLayout = affirmInputsLayout;
    this.affirmSecondDesignLayout = affirmSecondDesignLayout;
    this.creditCardButton = creditCardButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AffirmSecondDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AffirmSecondDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root stays this layout's top view; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.affirm_second_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AffirmSecondDesignBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with id set to that view's ID.
    int id;
    missingId: {
      id = R.id.affirmButton;
      CardView affirmButton = ViewBindings.findChildViewById(rootView, id);
      if (affirmButton == null) {
        break missingId;
      }

      id = R.id.affirmButtonAlternative;
      LinearLayout affirmButtonAlternative = ViewBindings.findChildViewById(rootView, id);
      if (affirmButtonAlternative == null) {
        break missingId;
      }

      id = R.id.affirmInputsLayout;
      View affirmInputsLayout = ViewBindings.findChildViewById(rootView, id);
      if (affirmInputsLayout == null) {
        break missingId;
      }
      // The input form's inner views are checked here, before creditCardButton, so an absent inner
      // view is reported even if creditCardButton is also missing.
      AffirmInputsLayoutBinding binding_affirmInputsLayout = AffirmInputsLayoutBinding.bind(affirmInputsLayout);

      // Unlike in AffirmLayoutBinding, the root cast comes midway, so a root that is not a
      // LinearLayout fails with ClassCastException only after the first three children were found.
      LinearLayout affirmSecondDesignLayout = (LinearLayout) rootView;

      id = R.id.creditCardButton;
      LinearLayout creditCardButton = ViewBindings.findChildViewById(rootView, id);
      if (creditCardButton == null) {
        break missingId;
      }

      // rootView and affirmSecondDesignLayout are the same object, passed twice.
      return new AffirmSecondDesignBinding((LinearLayout) rootView, affirmButton,
          affirmButtonAlternative, binding_affirmInputsLayout, affirmSecondDesignLayout,
          creditCardButton);
    }
    // If affirmButton is found but affirmButtonAlternative is not, id is
    // R.id.affirmButtonAlternative and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
