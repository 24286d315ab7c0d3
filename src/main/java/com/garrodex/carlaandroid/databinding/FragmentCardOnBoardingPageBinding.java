/*
 * Binds the card onboarding page layout by inflating it and looking up each required child view by
 * id. The results go into an immutable holder whose root is a ConstraintLayout. Inflation never
 * attaches the view to the parent by itself; the view is added only when the caller asks, so
 * `bind` always runs on a finished tree. `bind` fails fast with a NullPointerException naming the
 * first id it cannot find, and it checks ids in the same order as the fields.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrodex.carlaandroid.R;

/**
 * Holds direct references to the page's views, so callers avoid repeated id lookups. Every
 * reference is final and set once, from `bind`.
 */
public final class FragmentCardOnBoardingPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView carlaCardOnboardingImage;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView letsStartButton;

  @NonNull
  public final ConstraintLayout nextPageLayout;

  @NonNull
  public final ScrollView onBoardingContent;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Private, so `bind` is the only way to get an instance; that guarantees every field passed the
   * null checks.
   */
  private FragmentCardOnBoardingPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView carlaCardOnboardingImage, @NonNull ImageView closeIcon,
      @NonNull TextView info, @NonNull TextView letsStartButton,
      @NonNull ConstraintLayout nextPageLayout, @NonNull ScrollView onBoardingContent,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.carlaCardOnboardingImage = carlaCardOnboardingImage;
    this.closeIcon = closeIcon;
    this.info = info;
    this.letsStartButton = letsStartButton;
    this.nextPageLayout = nextPageLayout;
    this.onBoardingContent = onBoardingContent;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardOnBoardingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view comes back detached and no parent LayoutParams
    // are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardOnBoardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's LayoutParams here; attaching is done by hand
    // below. A true `attachToParent` therefore needs a non-null parent, because `addView` is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_card_on_boarding_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardOnBoardingPageBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a failed lookup the code below can report
    // which view was missing.
    int id;
    // Labelled block: a break on any missing view jumps straight to the throw. Only a tree
    // containing all eight ids reaches the return.
    missingId: {
      id = R.id.carlaCardOnboardingImage;
      ImageView carlaCardOnboardingImage = ViewBindings.findChildViewById(rootView, id);
      if (carlaCardOnboardingImage == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.letsStartButton;
      TextView letsStartButton = ViewBindings.findChildViewById(rootView, id);
      if (letsStartButton == null) {
        break missingId;
      }

      id = R.id.nextPageLayout;
      ConstraintLayout nextPageLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextPageLayout == null) {
        break missingId;
      }

      id = R.id.onBoardingContent;
      ScrollView onBoardingContent = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingContent == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentCardOnBoardingPageBinding((ConstraintLayout) rootView,
          carlaCardOnboardingImage, closeIcon, info, letsStartButton, nextPageLayout,
          onBoardingContent, subTitle, title);
    }
    // Turns the numeric id into its resource name for the message; for example, a missing title
    // view reports the resource name of the title id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
