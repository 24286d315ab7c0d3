/*
 * Holds direct references to the views of the switch_to_less_prior layout, whose root is a
 * ConstraintLayout. inflate creates the layout and passes its root to bind, which looks up every
 * required child by id. bind builds the binding only when all the children are found; otherwise it
 * throws and names the first missing id. getRoot returns the same root that was bound.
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

public final class SwitchToLessPriorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView goBackTopButtonSwitch;

  @NonNull
  public final CardView loadMoreResultsButton;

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

  private SwitchToLessPriorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView goBackTopButtonSwitch, @NonNull CardView loadMoreResultsButton,
      @NonNull ImageView moreResultsImage, @NonNull TextView previousText,
      @NonNull LinearLayout previousTextLayout, @NonNull ImageButton rewindButton,
      @NonNull TextView subInfo) {
    this.rootView = rootView;
    this.goBackTopButtonSwitch = goBackTopButtonSwitch;
    this.loadMoreResultsButton = loadMoreResultsButton;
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
  public static SwitchToLessPriorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchToLessPriorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the root gets the parent's layout parameters, and
    // the root is added afterwards only when asked; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.switch_to_less_prior, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchToLessPriorBinding bind(@NonNull View rootView) {
    // id always holds the id being checked, so after a break it names the missing view; the
    // lookups run in a fixed order and stop at the first null.
    int id;
    missingId: {
      id = R.id.goBackTopButtonSwitch;
      CardView goBackTopButtonSwitch = ViewBindings.findChildViewById(rootView, id);
      if (goBackTopButtonSwitch == null) {
        break missingId;
      }

      id = R.id.loadMoreResultsButton;
      CardView loadMoreResultsButton = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreResultsButton == null) {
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

      // The root is cast only after every child is found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new SwitchToLessPriorBinding((ConstraintLayout) rootView, goBackTopButtonSwitch,
          loadMoreResultsButton, moreResultsImage, previousText, previousTextLayout, rewindButton,
          subInfo);
    }
    // Reached only through a break: the numeric id is turned into its resource name for the
    // message, so a missing subInfo is reported by that id's full resource name rather than an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
