/*
 * Holds direct references to the views of R.layout.favorite_pages_end_of_list. inflate builds that
 * tree and passes its root to bind, which looks up each required child by id. bind then either
 * returns a fully populated instance or throws. The root ConstraintLayout is exposed both through
 * getRoot and as endOfListLayout.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrodex.carlaandroid.R;

public final class FavoritePagesEndOfListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonsLayout;

  @NonNull
  public final ConstraintLayout endOfListLayout;

  @NonNull
  public final TextView goBackButton;

  @NonNull
  public final CardView goBackTopButtonSwitch;

  @NonNull
  public final ImageView moreResultsImage;

  @NonNull
  public final TextView previousText;

  @NonNull
  public final LinearLayout previousTextLayout;

  @NonNull
  public final ImageButton rewindButton;

  @NonNull
  public final TextView subInfo;

  private FavoritePagesEndOfListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonsLayout, @NonNull ConstraintLayout endOfListLayout,
      @NonNull TextView goBackButton, @NonNull CardView goBackTopButtonSwitch,
      @NonNull ImageView moreResultsImage, @NonNull TextView previousText,
      @NonNull LinearLayout previousTextLayout, @NonNull ImageButton rewindButton,
      @NonNull TextView subInfo) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.endOfListLayout = endOfListLayout;
    this.goBackButton = goBackButton;
    this.goBackTopButtonSwitch = goBackTopButtonSwitch;
    this.moreResultsImage = moreResultsImage;
    this.previousText = previousText;
    this.previousTextLayout = previousTextLayout;
    this.rewindButton = rewindButton;
    this.subInfo = subInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritePagesEndOfListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritePagesEndOfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand with addView, while parent is still used
    // for the root's layout params. parent must be non-null when attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.favorite_pages_end_of_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritePagesEndOfListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a view is missing and the block is left
    // early, id names the first view not found, and the code after the block reports it.
    missingId: {
      id = R.id.buttonsLayout;
      // findChildViewById searches the descendants of rootView but not rootView itself, so nested
      // views are found too.
      ConstraintLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      // The root itself serves as endOfListLayout, and the cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      ConstraintLayout endOfListLayout = (ConstraintLayout) rootView;

      id = R.id.goBackButton;
      TextView goBackButton = ViewBindings.findChildViewById(rootView, id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.goBackTopButtonSwitch;
      CardView goBackTopButtonSwitch = ViewBindings.findChildViewById(rootView, id);
      if (goBackTopButtonSwitch == null) {
        break missingId;
      }

      id = R.id.moreResultsImage;
      ImageView moreResultsImage = ViewBindings.findChildViewById(rootView, id);
      if (moreResultsImage == null) {
        break missingId;
      }

      id = R.id.previousText;
      TextView previousText = ViewBindings.findChildViewById(rootView, id);
      if (previousText == null) {
        break missingId;
      }

      id = R.id.previousTextLayout;
      LinearLayout previousTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (previousTextLayout == null) {
        break missingId;
      }

      id = R.id.rewindButton;
      ImageButton rewindButton = ViewBindings.findChildViewById(rootView, id);
      if (rewindButton == null) {
        break missingId;
      }

      id = R.id.subInfo;
      TextView subInfo = ViewBindings.findChildViewById(rootView, id);
      if (subInfo == null) {
        break missingId;
      }

      return new FavoritePagesEndOfListBinding((ConstraintLayout) rootView, buttonsLayout,
          endOfListLayout, goBackButton, goBackTopButtonSwitch, moreResultsImage, previousText,
          previousTextLayout, rewindButton, subInfo);
    }
    // Example: if only subInfo is absent, every earlier lookup succeeds, id holds R.id.subInfo,
    // and the exception message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
