/*
 * Wraps the filter_item layout, a LinearLayout row holding a check box, a name label and a
 * right-side image, so code reaches those three children by field. inflate builds the view tree
 * and passes it to bind, which looks the children up in a fixed order and either builds the
 * binding with all three or throws a NullPointerException naming the first absent id.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrodex.carlaandroid.R;

public final class FilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox filterCheckBox;

  @NonNull
  public final TextView filterItemName;

  @NonNull
  public final ImageView filterRightImage;

  private FilterItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox filterCheckBox,
      @NonNull TextView filterItemName, @NonNull ImageView filterRightImage) {
    this.rootView = rootView;
    this.filterCheckBox = filterCheckBox;
    this.filterItemName = filterItemName;
    this.filterRightImage = filterRightImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the row layout params of the parent's type;
    // the row is added to parent only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A break at any null lookup skips the return; for a row lacking filterItemName, id holds
    // R.id.filterItemName when the throw below runs, and filterRightImage is never looked up.
    missingId: {
      id = R.id.filterCheckBox;
      CheckBox filterCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (filterCheckBox == null) {
        break missingId;
      }

      id = R.id.filterItemName;
      TextView filterItemName = ViewBindings.findChildViewById(rootView, id);
      if (filterItemName == null) {
        break missingId;
      }

      id = R.id.filterRightImage;
      ImageView filterRightImage = ViewBindings.findChildViewById(rootView, id);
      if (filterRightImage == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new FilterItemBinding((LinearLayout) rootView, filterCheckBox, filterItemName,
          filterRightImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
