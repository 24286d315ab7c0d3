/*
 * Binds the usage bottom sheet layout, whose root is a CardView, to typed fields for its button,
 * texts, images and the swipe and thumbs containers. inflate builds the views and hands the root
 * to bind. bind resolves each required child id in turn and creates the binding only if none is
 * missing; otherwise it throws with the name of the first absent id. getRoot gives back that
 * CardView.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrodex.carlaandroid.R;

public final class TinderCardUsageBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView gotItButton;

  @NonNull
  public final TextView gotItText;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ConstraintLayout swipeLeft;

  @NonNull
  public final ConstraintLayout swipeRight;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final ConstraintLayout thumbsUp;

  private TinderCardUsageBottomSheetBinding(@NonNull CardView rootView,
      @NonNull CardView gotItButton, @NonNull TextView gotItText, @NonNull ImageView leftImage,
      @NonNull ImageView rightImage, @NonNull ConstraintLayout swipeLeft,
      @NonNull ConstraintLayout swipeRight, @NonNull ImageView thumbImage,
      @NonNull ConstraintLayout thumbsUp) {
    this.rootView = rootView;
    this.gotItButton = gotItButton;
    this.gotItText = gotItText;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.swipeLeft = swipeLeft;
    this.swipeRight = swipeRight;
    this.thumbImage = thumbImage;
    this.thumbsUp = thumbsUp;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TinderCardUsageBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TinderCardUsageBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout parameters on the root;
    // the manual addView runs only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.tinder_card_usage_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TinderCardUsageBottomSheetBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still holds the id of the child that
    // was not found.
    int id;
    missingId: {
      id = R.id.gotItButton;
      CardView gotItButton = ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      id = R.id.gotItText;
      TextView gotItText = ViewBindings.findChildViewById(rootView, id);
      if (gotItText == null) {
        break missingId;
      }

      id = R.id.leftImage;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.rightImage;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.swipeLeft;
      ConstraintLayout swipeLeft = ViewBindings.findChildViewById(rootView, id);
      if (swipeLeft == null) {
        break missingId;
      }

      id = R.id.swipeRight;
      ConstraintLayout swipeRight = ViewBindings.findChildViewById(rootView, id);
      if (swipeRight == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      // This is the one lookup whose id, thumbs_up, differs in spelling from its field name
      // thumbsUp.
      id = R.id.thumbs_up;
      ConstraintLayout thumbsUp = ViewBindings.findChildViewById(rootView, id);
      if (thumbsUp == null) {
        break missingId;
      }

      // Runs only after all eight children are found; the root must be a CardView, or the cast
      // throws ClassCastException.
      return new TinderCardUsageBottomSheetBinding((CardView) rootView, gotItButton, gotItText,
          leftImage, rightImage, swipeLeft, swipeRight, thumbImage, thumbsUp);
    }
    // Reached only by a break; getResourceName turns the id into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
