/*
 * Gives typed access to the views of the lottie_user_reviews layout through plain view binding,
 * without variables or dirty flags. inflate creates the layout, adds it to the parent itself when
 * asked, and hands the root to bind. bind looks up each required child by id and throws when one
 * is absent. The root ConstraintLayout is exposed both through getRoot and as
 * lottieUserReviewLayout.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrodex.carlaandroid.R;

public final class LottieUserReviewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView infoQuestionIcon;

  @NonNull
  public final ConstraintLayout lottieUserReviewLayout;

  @NonNull
  public final TextView reviewAuthor;

  @NonNull
  public final ConstraintLayout reviewLayout;

  @NonNull
  public final TextView userReview;

  private LottieUserReviewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView infoQuestionIcon, @NonNull ConstraintLayout lottieUserReviewLayout,
      @NonNull TextView reviewAuthor, @NonNull ConstraintLayout reviewLayout,
      @NonNull TextView userReview) {
    this.rootView = rootView;
    this.infoQuestionIcon = infoQuestionIcon;
    this.lottieUserReviewLayout = lottieUserReviewLayout;
    this.reviewAuthor = reviewAuthor;
    this.reviewLayout = reviewLayout;
    this.userReview = userReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieUserReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieUserReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent's layout params still apply, then adds the
    // view by hand. With attachToParent true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.lottie_user_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieUserReviewsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the missing
    // view's id, which the error message below uses.
    missingId: {
      id = R.id.infoQuestionIcon;
      // findChildViewById searches among rootView's children, so a view with this id must lie
      // below the root.
      ImageView infoQuestionIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoQuestionIcon == null) {
        break missingId;
      }

      // The root itself serves as this view, so no lookup is needed. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout lottieUserReviewLayout = (ConstraintLayout) rootView;

      id = R.id.reviewAuthor;
      TextView reviewAuthor = ViewBindings.findChildViewById(rootView, id);
      if (reviewAuthor == null) {
        break missingId;
      }

      id = R.id.reviewLayout;
      ConstraintLayout reviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewLayout == null) {
        break missingId;
      }

      id = R.id.userReview;
      TextView userReview = ViewBindings.findChildViewById(rootView, id);
      if (userReview == null) {
        break missingId;
      }

      // Reached only when all four lookups found their views.
      return new LottieUserReviewsBinding((ConstraintLayout) rootView, infoQuestionIcon,
          lottieUserReviewLayout, reviewAuthor, reviewLayout, userReview);
    }
    // getResourceName turns the id into its full resource name for the message. The failure is
    // reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
