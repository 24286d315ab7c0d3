/*
 * Binds the recent search layout by looking up its nine required child views once and keeping them
 * as public final fields beside the ConstraintLayout root. inflate builds the layout detached,
 * optionally adds it to the parent, then hands the root to bind; bind may also be called directly
 * on a view inflated elsewhere. Lookups run in a fixed order and stop at the first missing view,
 * so exactly one id is reported even when several are absent.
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

public final class RecentSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView continiueSignIn;

  @NonNull
  public final TextView dropOffLocationText;

  @NonNull
  public final TextView dropOffTimeText;

  @NonNull
  public final TextView pickUpLocationText;

  @NonNull
  public final TextView pickUpTimeText;

  @NonNull
  public final CardView recentSearchCard;

  @NonNull
  public final ImageView recentSearchImage;

  @NonNull
  public final ConstraintLayout recentSearchLayout;

  @NonNull
  public final TextView recentSearchsText;

  private RecentSearchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView continiueSignIn, @NonNull TextView dropOffLocationText,
      @NonNull TextView dropOffTimeText, @NonNull TextView pickUpLocationText,
      @NonNull TextView pickUpTimeText, @NonNull CardView recentSearchCard,
      @NonNull ImageView recentSearchImage, @NonNull ConstraintLayout recentSearchLayout,
      @NonNull TextView recentSearchsText) {
    this.rootView = rootView;
    this.continiueSignIn = continiueSignIn;
    this.dropOffLocationText = dropOffLocationText;
    this.dropOffTimeText = dropOffTimeText;
    this.pickUpLocationText = pickUpLocationText;
    this.pickUpTimeText = pickUpTimeText;
    this.recentSearchCard = recentSearchCard;
    this.recentSearchImage = recentSearchImage;
    this.recentSearchLayout = recentSearchLayout;
    this.recentSearchsText = recentSearchsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the view by hand keeps one path into bind whatever the flag.
    // parent is only dereferenced when attachToParent is true, so a null parent is allowed only
    // with false.
    View root = inflater.inflate(R.layout.recent_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentSearchLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID left in id.
    int id;
    // The id is assigned before each lookup, so a break carries the failing id out. For example,
    // with dropOffTimeText absent, id stays R.id.dropOffTimeText, and the two views already found
    // are discarded.
    missingId: {
      id = R.id.continiueSignIn;
      ImageView continiueSignIn = ViewBindings.findChildViewById(rootView, id);
      if (continiueSignIn == null) {
        break missingId;
      }

      id = R.id.dropOffLocationText;
      TextView dropOffLocationText = ViewBindings.findChildViewById(rootView, id);
      if (dropOffLocationText == null) {
        break missingId;
      }

      id = R.id.dropOffTimeText;
      TextView dropOffTimeText = ViewBindings.findChildViewById(rootView, id);
      if (dropOffTimeText == null) {
        break missingId;
      }

      id = R.id.pickUpLocationText;
      TextView pickUpLocationText = ViewBindings.findChildViewById(rootView, id);
      if (pickUpLocationText == null) {
        break missingId;
      }

      id = R.id.pickUpTimeText;
      TextView pickUpTimeText = ViewBindings.findChildViewById(rootView, id);
      if (pickUpTimeText == null) {
        break missingId;
      }

      id = R.id.recentSearchCard;
      // The lookup's generic return type takes the declared type of each variable, so a view with
      // this id but a different class fails with ClassCastException, not the missing-view
      // exception.
      CardView recentSearchCard = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchCard == null) {
        break missingId;
      }

      id = R.id.recentSearchImage;
      ImageView recentSearchImage = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchImage == null) {
        break missingId;
      }

      // recentSearchLayout is searched for below the root like the other views, so it is a
      // separate object from the root returned by getRoot.
      id = R.id.recentSearchLayout;
      ConstraintLayout recentSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchLayout == null) {
        break missingId;
      }

      id = R.id.recentSearchsText;
      TextView recentSearchsText = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchsText == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed. A root of any other type throws
      // ClassCastException here rather than the missing-view exception.
      return new RecentSearchLayoutBinding((ConstraintLayout) rootView, continiueSignIn,
          dropOffLocationText, dropOffTimeText, pickUpLocationText, pickUpTimeText, recentSearchCard,
          recentSearchImage, recentSearchLayout, recentSearchsText);
    }
    // Resolves the id left by the failed step, giving a message such as Missing required view with
    // ID: com.garrodex.carlaandroid:id/pickUpTimeText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
