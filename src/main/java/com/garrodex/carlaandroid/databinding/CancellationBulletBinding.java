/*
 * View binding for the cancellation bullet row. inflate creates the layout and passes its root to
 * bind, which finds the icon and text children by id and wraps all three views, throwing at once
 * if either child is missing.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrodex.carlaandroid.R;

/**
 * Binding for the cancellation bullet layout
 */
public final class CancellationBulletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bullet icon
   */
  @NonNull
  public final ImageView creditBulletIcon;

  /**
   * bullet text
   */
  @NonNull
  public final TextView creditBulletText;

  private CancellationBulletBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView creditBulletIcon, @NonNull TextView creditBulletText) {
    this.rootView = rootView;
    this.creditBulletIcon = creditBulletIcon;
    this.creditBulletText = creditBulletText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancellationBulletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancellationBulletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and then adds the view itself, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cancellation_bullet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancellationBulletBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of the labeled block leaves id
    // naming the first view that is missing.
    missingId: {
      id = R.id.creditBulletIcon;
      ImageView creditBulletIcon = ViewBindings.findChildViewById(rootView, id);
      if (creditBulletIcon == null) {
        break missingId;
      }

      id = R.id.creditBulletText;
      TextView creditBulletText = ViewBindings.findChildViewById(rootView, id);
      if (creditBulletText == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type fails this cast.
      return new CancellationBulletBinding((LinearLayout) rootView, creditBulletIcon,
          creditBulletText);
    }
    // Converts the numeric id into its resource name so the exception message names the missing
    // view, for example creditBulletText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
