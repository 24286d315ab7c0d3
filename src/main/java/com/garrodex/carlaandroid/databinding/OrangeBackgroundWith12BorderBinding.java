/*
 * Wraps the orange_background_with_12_border layout, whose only bound view is its LinearLayout
 * root. inflate creates it, adds it to the parent if asked, and then bind casts the root.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrodex.carlaandroid.R;

public final class OrangeBackgroundWith12BorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private OrangeBackgroundWith12BorderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrangeBackgroundWith12BorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false leave the root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrangeBackgroundWith12BorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root. Attaching is done by hand, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.orange_background_with_12_border, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrangeBackgroundWith12BorderBinding bind(@NonNull View rootView) {
    // Gives a named error for a null view instead of a bare exception later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a LinearLayout; otherwise ClassCastException.
    return new OrangeBackgroundWith12BorderBinding((LinearLayout) rootView);
  }
}
