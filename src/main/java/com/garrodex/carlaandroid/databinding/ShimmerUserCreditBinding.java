/*
 * Wraps the shimmer_user_credit layout by looking up fourteen child views by ID and keeping them
 * in final fields next to the root ConstraintLayout. Both inflate overloads end in bind, which is
 * the only caller of the private constructor, so every instance holds all of its children. If any
 * child is absent, bind throws a NullPointerException that names the missing resource instead of
 * returning a binding with null fields.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrodex.carlaandroid.R;

public final class ShimmerUserCreditBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to ConstraintLayout, so the layout's
   * top-level element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView b;

  @NonNull
  public final CardView c;

  @NonNull
  public final View centerOfCardShimmer;

  @NonNull
  public final View creditAmountLabel;

  @NonNull
  public final CardView creditTerms;

  @NonNull
  public final ImageView creditsBgShimmer;

  @NonNull
  public final View creditsLabelShimmer;

  @NonNull
  public final ConstraintLayout creditsLayout;

  @NonNull
  public final CardView d;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final CardView referAFriend;

  @NonNull
  public final CardView userCreditContentCardShimmer;

  @NonNull
  public final View userCreditHeaderShimmer;

  @NonNull
  public final CardView walletCode;

  private ShimmerUserCreditBinding(@NonNull ConstraintLayout rootView, @NonNull CardView b,
      @NonNull CardView c, @NonNull View centerOfCardShimmer,
      @NonNull View creditAmountLabel, @NonNull CardView creditTerms,
      @NonNull ImageView creditsBgShimmer, @NonNull View creditsLabelShimmer,
      @NonNull ConstraintLayout creditsLayout, @NonNull CardView d,
      @NonNull Guideline guidelineCenter, @NonNull CardView referAFriend,
      @NonNull CardView userCreditContentCardShimmer, @NonNull View userCreditHeaderShimmer,
      @NonNull CardView walletCode) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.centerOfCardShimmer = centerOfCardShimmer;
    this.creditAmountLabel = creditAmountLabel;
    this.creditTerms = creditTerms;
    this.creditsBgShimmer = creditsBgShimmer;
    this.creditsLabelShimmer = creditsLabelShimmer;
    this.creditsLayout = creditsLayout;
    this.d = d;
    this.guidelineCenter = guidelineCenter;
    this.referAFriend = referAFriend;
    this.userCreditContentCardShimmer = userCreditContentCardShimmer;
    this.userCreditHeaderShimmer = userCreditHeaderShimmer;
    this.walletCode = walletCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerUserCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated view is left detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerUserCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater returns the parent rather than the inflated view when attachToRoot is true,
    // so false is always passed: root stays the inflated view, parent still supplies layout
    // params, and the view is attached by hand below. With attachToParent true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.shimmer_user_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerUserCreditBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so after a break the error names exactly the view
    // that failed.
    int id;
    // Any null lookup breaks out of this labeled block past the return and falls through to the
    // throw; reaching the return means all fourteen lookups found a view.
    missingId: {
      id = R.id.b;
      // findChildViewById searches inside rootView for the ID and returns null when nothing
      // matches; the target type is inferred from the variable.
      CardView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.c;
      CardView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.centerOfCardShimmer;
      View centerOfCardShimmer = ViewBindings.findChildViewById(rootView, id);
      if (centerOfCardShimmer == null) {
        break missingId;
      }

      id = R.id.creditAmountLabel;
      View creditAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (creditAmountLabel == null) {
        break missingId;
      }

      id = R.id.creditTerms;
      CardView creditTerms = ViewBindings.findChildViewById(rootView, id);
      if (creditTerms == null) {
        break missingId;
      }

      id = R.id.creditsBgShimmer;
      ImageView creditsBgShimmer = ViewBindings.findChildViewById(rootView, id);
      if (creditsBgShimmer == null) {
        break missingId;
      }

      id = R.id.creditsLabelShimmer;
      View creditsLabelShimmer = ViewBindings.findChildViewById(rootView, id);
      if (creditsLabelShimmer == null) {
        break missingId;
      }

      id = R.id.creditsLayout;
      ConstraintLayout creditsLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditsLayout == null) {
        break missingId;
      }

      id = R.id.d;
      CardView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.referAFriend;
      CardView referAFriend = ViewBindings.findChildViewById(rootView, id);
      if (referAFriend == null) {
        break missingId;
      }

      id = R.id.userCreditContentCardShimmer;
      CardView userCreditContentCardShimmer = ViewBindings.findChildViewById(rootView, id);
      if (userCreditContentCardShimmer == null) {
        break missingId;
      }

      id = R.id.userCreditHeaderShimmer;
      View userCreditHeaderShimmer = ViewBindings.findChildViewById(rootView, id);
      if (userCreditHeaderShimmer == null) {
        break missingId;
      }

      id = R.id.walletCode;
      CardView walletCode = ViewBindings.findChildViewById(rootView, id);
      if (walletCode == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ShimmerUserCreditBinding((ConstraintLayout) rootView, b, c,
          centerOfCardShimmer, creditAmountLabel, creditTerms, creditsBgShimmer, creditsLabelShimmer,
          creditsLayout, d, guidelineCenter, referAFriend, userCreditContentCardShimmer,
          userCreditHeaderShimmer, walletCode);
    }
    // getResourceName turns the numeric ID into its resource name, so the message reads like
    // "Missing required view with ID: <package>:id/<name>".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
