/*
 * Holds typed references to the next button and the greeting text of fragment_first_step, whose
 * root must be a LinearLayout. inflate builds the view tree and then calls bind. bind looks up
 * each required child by id and fails fast, naming the first id it cannot find.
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

/**
 * View binding for the first page of the Carla Care guide: a greeting and a next button.
 */
public final class FragmentFirstStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nextPageButton;

  @NonNull
  public final TextView welcomingTextLayout;

  private FragmentFirstStepBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nextPageButton, @NonNull TextView welcomingTextLayout) {
    this.rootView = rootView;
    this.nextPageButton = nextPageButton;
    this.welcomingTextLayout = welcomingTextLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view by hand afterwards. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_first_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstStepBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each lookup stores its id before searching, so a break leaves id pointing at
    // the missing view.
    missingId: {
      id = R.id.nextPageButton;
      TextView nextPageButton = ViewBindings.findChildViewById(rootView, id);
      if (nextPageButton == null) {
        break missingId;
      }
      id = R.id.welcomingTextLayout;
      TextView welcomingTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (welcomingTextLayout == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new FragmentFirstStepBinding((LinearLayout) rootView, nextPageButton, welcomingTextLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name that getResourceName gives for the missing id,
    // not the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
