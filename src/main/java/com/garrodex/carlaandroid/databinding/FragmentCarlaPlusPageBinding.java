/*
 * Wraps the inflated Carla Plus page layout so callers reach its card, fragment container and OK
 * button through typed fields instead of repeated view lookups. An instance comes either from
 * inflate, which inflates the layout and then runs bind, or from bind on a view that is already
 * inflated. bind looks up each child by ID and stops at the first one that is missing. The root
 * and mainScreen fields refer to the same ConstraintLayout.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrodex.carlaandroid.R;

public final class FragmentCarlaPlusPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bottomLayout;

  @NonNull
  public final FragmentContainerView carlaPlusFragmentContainerView;

  @NonNull
  public final ConstraintLayout mainScreen;

  @NonNull
  public final Button okButton;

  private FragmentCarlaPlusPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView bottomLayout,
      @NonNull FragmentContainerView carlaPlusFragmentContainerView,
      @NonNull ConstraintLayout mainScreen, @NonNull Button okButton) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.carlaPlusFragmentContainerView = carlaPlusFragmentContainerView;
    this.mainScreen = mainScreen;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarlaPlusPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root is detached and the caller must
    // add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarlaPlusPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching happens below through addView, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_carla_plus_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarlaPlusPageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break out of this block therefore leaves
    // id holding the first missing view's ID, and the exception message turns that ID into its
    // resource name.
    missingId: {
      id = R.id.bottomLayout;
      CardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.carlaPlusFragmentContainerView;
      FragmentContainerView carlaPlusFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (carlaPlusFragmentContainerView == null) {
        break missingId;
      }

      // mainScreen is not looked up: it is the root view itself, cast. A root that is not a
      // ConstraintLayout fails here with ClassCastException, before okButton is searched.
      ConstraintLayout mainScreen = (ConstraintLayout) rootView;

      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      return new FragmentCarlaPlusPageBinding((ConstraintLayout) rootView, bottomLayout,
          carlaPlusFragmentContainerView, mainScreen, okButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
