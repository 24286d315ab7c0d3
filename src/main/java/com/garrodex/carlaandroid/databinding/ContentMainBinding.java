/*
 * Inflates or wraps content_main and exposes its one FragmentContainerView as hostFragment. Both
 * inflate overloads end in bind, which looks up hostFragment under the root and passes it with the
 * root, cast to ConstraintLayout, to the private constructor. If the child is missing, bind throws
 * a NullPointerException naming its id.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrodex.carlaandroid.R;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView hostFragment;

  private ContentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView hostFragment) {
    this.rootView = rootView;
    this.hostFragment = hostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root; parent is still passed
    // so layout params are built for it before the manual add below.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hostFragment;
      FragmentContainerView hostFragment = ViewBindings.findChildViewById(rootView, id);
      if (hostFragment == null) {
        break missingId;
      }

      return new ContentMainBinding((ConstraintLayout) rootView, hostFragment);
    }
    // With a single lookup, id can only be R.id.hostFragment at this point, so the message always
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
