/*
 * Binds the required_document_child layout, a LinearLayout root holding one required TextView that
 * is found once and kept as a field. inflate creates the view detached, attaches it only when
 * asked, and then calls bind, which throws if the text view is absent.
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

public final class RequiredDocumentChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView requiredDocumentChild;

  private RequiredDocumentChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView requiredDocumentChild) {
    this.rootView = rootView;
    this.requiredDocumentChild = requiredDocumentChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequiredDocumentChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequiredDocumentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params; it may be null only when attachToParent is false, since
    // addView is called on it otherwise.
    View root = inflater.inflate(R.layout.required_document_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequiredDocumentChildBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block; the result is checked directly, and the
    // message always names R.id.requiredDocumentChild.
    TextView requiredDocumentChild = ViewBindings.findChildViewById(rootView, R.id.requiredDocumentChild);
    if (requiredDocumentChild == null) {
      String missingId = rootView.getResources().getResourceName(R.id.requiredDocumentChild);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout throws ClassCastException here, after the child lookup has
    // already succeeded.
    return new RequiredDocumentChildBinding((LinearLayout) rootView, requiredDocumentChild);
  }
}
