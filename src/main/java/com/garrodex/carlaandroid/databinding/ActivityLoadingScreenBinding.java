/*
 * Holds the views of the loading screen, including two Lottie animation views and an included
 * user-review layout, built from activity_loading_screen. inflate creates the view tree and hands
 * its root to bind. bind resolves each child by id in order and builds the holder, or throws
 * naming the first id that is missing.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garrodex.carlaandroid.R;

public final class ActivityLoadingScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LottieAnimationView animationViewCircle;

  @NonNull
  public final TextView findingTheBestDealsText;

  @NonNull
  public final LottieUserReviewsBinding lottieUserReview;

  @NonNull
  public final ConstraintLayout lottieUserReviewLayout;

  private ActivityLoadingScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView,
      @NonNull LottieAnimationView animationViewCircle,
      @NonNull TextView findingTheBestDealsText, @NonNull LottieUserReviewsBinding lottieUserReview,
      @NonNull ConstraintLayout lottieUserReviewLayout) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.animationViewCircle = animationViewCircle;
    this.findingTheBestDealsText = findingTheBestDealsText;
    this.lottieUserReview = lottieUserReview;
    this.lottieUserReviewLayout = lottieUserReviewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root, not the parent, is what bind receives; parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_loading_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadingScreenBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw with id still set to that view's id.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.animationViewCircle;
      LottieAnimationView animationViewCircle = ViewBindings.findChildViewById(rootView, id);
      if (animationViewCircle == null) {
        break missingId;
      }

      id = R.id.findingTheBestDealsText;
      TextView findingTheBestDealsText = ViewBindings.findChildViewById(rootView, id);
      if (findingTheBestDealsText == null) {
        break missingId;
      }

      id = R.id.lottieUserReview;
      // Looked up as a plain View because it is the root of an included layout, then wrapped by
      // LottieUserReviewsBinding.
      View lottieUserReview = ViewBindings.findChildViewById(rootView, id);
      if (lottieUserReview == null) {
        break missingId;
      }
      LottieUserReviewsBinding binding_lottieUserReview = LottieUserReviewsBinding.bind(lottieUserReview);

      id = R.id.lottieUserReviewLayout;
      // The layout holding the reviews has its own id apart from the included binding and is
      // checked last.
      ConstraintLayout lottieUserReviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (lottieUserReviewLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException
      // here.
      return new ActivityLoadingScreenBinding((ConstraintLayout) rootView, animationView,
          animationViewCircle, findingTheBestDealsText, binding_lottieUserReview,
          lottieUserReviewLayout);
    }
    // Turns the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
