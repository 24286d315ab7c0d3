/*
 * Holds typed references to the views of the fragment_apply_card layout so callers do not repeat
 * id lookups. Both inflate overloads build the view tree and hand it to bind. bind looks up each
 * required id below the root in a fixed order and fails on the first one it cannot find. Two
 * included sections are stored as their own nested binding objects instead of raw views. The root
 * must be a ConstraintLayout because bind casts it before calling the private constructor. getRoot
 * then returns that root.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrodex.carlaandroid.R;

/**
 * Instances come only from bind, because the constructor is private. Each public field is
 * therefore set exactly once, with a view that bind has already checked is not null.
 */
public final class FragmentApplyCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final CardView applyCardButton;

  @NonNull
  public final ScrollView applyCardScroll;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView attentionText;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout bottomNavLayout;

  @NonNull
  public final TextView buttonText;

  /**
   * Wraps the view found under the cardCredentialsCardView id in its own binding. Its inner views
   * are reached through this object, not through fields here.
   */
  @NonNull
  public final CarlaCardFormInputsLayoutBinding cardCredentialsCardView;

  @NonNull
  public final LinearLayout cardCredentialsLayout;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final LinearLayout detailsCardLayout;

  /**
   * Same arrangement as cardCredentialsCardView: the view found by id is passed to
   * CarlaCardDetailsBinding.bind and only that binding is kept.
   */
  @NonNull
  public final CarlaCardDetailsBinding detailsCardView;

  @NonNull
  public final TextView detailsText;

  @NonNull
  public final CardView explanationCardView;

  @NonNull
  public final ImageView goReservationButton;

  @NonNull
  public final CardView infoBox;

  @NonNull
  public final LinearLayout infoBoxLayout;

  @NonNull
  public final ConstraintLayout issueCardLayout;

  @NonNull
  public final FrameLayout issueCardLayoutParent;

  @NonNull
  public final ConstraintLayout moreOrLessButton;

  @NonNull
  public final CardView noButton;

  @NonNull
  public final TextView noButtonText;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Called only at the end of bind, after every lookup has succeeded. The argument order must
   * match the order used in that call exactly.
   */
  private FragmentApplyCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actionButton,
      @NonNull CardView applyCardButton, @NonNull ScrollView applyCardScroll,
      @NonNull ImageView arrowIcon, @NonNull TextView attentionText, @NonNull ImageView backIcon,
      @NonNull LinearLayout bottomNavLayout, @NonNull TextView buttonText,
      @NonNull CarlaCardFormInputsLayoutBinding cardCredentialsCardView,
      @NonNull LinearLayout cardCredentialsLayout, @NonNull ImageView cardImage,
      @NonNull LinearLayout detailsCardLayout, @NonNull CarlaCardDetailsBinding detailsCardView,
      @NonNull TextView detailsText, @NonNull CardView explanationCardView,
      @NonNull ImageView goReservationButton, @NonNull CardView infoBox,
      @NonNull LinearLayout infoBoxLayout, @NonNull ConstraintLayout issueCardLayout,
      @NonNull FrameLayout issueCardLayoutParent, @NonNull ConstraintLayout moreOrLessButton,
      @NonNull CardView noButton, @NonNull TextView noButtonText, @NonNull TextView pageTitle,
      @NonNull ProgressBar progressBar, @NonNull TextView title,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.applyCardButton = applyCardButton;
    this.applyCardScroll = applyCardScroll;
    this.arrowIcon = arrowIcon;
    this.attentionText = attentionText;
    this.backIcon = backIcon;
    this.bottomNavLayout = bottomNavLayout;
    this.buttonText = buttonText;
    this.cardCredentialsCardView = cardCredentialsCardView;
    this.cardCredentialsLayout = cardCredentialsLayout;
    this.cardImage = cardImage;
    this.detailsCardLayout = detailsCardLayout;
    this.detailsCardView = detailsCardView;
    this.detailsText = detailsText;
    this.explanationCardView = explanationCardView;
    this.goReservationButton = goReservationButton;
    this.infoBox = infoBox;
    this.infoBoxLayout = infoBoxLayout;
    this.issueCardLayout = issueCardLayout;
    this.issueCardLayoutParent = issueCardLayoutParent;
    this.moreOrLessButton = moreOrLessButton;
    this.noButton = noButton;
    this.noButtonText = noButtonText;
    this.pageTitle = pageTitle;
    this.progressBar = progressBar;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root is detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards if asked. The parent is still passed
    // so the inflater can derive the root's layout params from it.
    View root = inflater.inflate(R.layout.fragment_apply_card, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and attaching are done at this point, so bind only resolves ids. A missing view
    // fails here even if the root was already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentApplyCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so after a break id still names the view that was
    // missing. Ids are checked in alphabetical order of field name. For example, with both
    // backIcon and toolbar absent, the error names backIcon, because backIcon is checked sixth and
    // toolbar last.
    missingId: {
      id = R.id.actionButton;
      // A null result means no view with this id exists below rootView, and control jumps straight
      // to the throw after the block.
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.applyCardButton;
      CardView applyCardButton = ViewBindings.findChildViewById(rootView, id);
      if (applyCardButton == null) {
        break missingId;
      }

      id = R.id.applyCardScroll;
      ScrollView applyCardScroll = ViewBindings.findChildViewById(rootView, id);
      if (applyCardScroll == null) {
        break missingId;
      }

      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.attentionText;
      TextView attentionText = ViewBindings.findChildViewById(rootView, id);
      if (attentionText == null) {
        break missingId;
      }

      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.bottomNavLayout;
      LinearLayout bottomNavLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavLayout == null) {
        break missingId;
      }

      id = R.id.buttonText;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.cardCredentialsCardView;
      View cardCredentialsCardView = ViewBindings.findChildViewById(rootView, id);
      if (cardCredentialsCardView == null) {
        break missingId;
      }
      // The included section is bound as soon as its container is found, so its own bind runs
      // before the remaining ids are checked.
      CarlaCardFormInputsLayoutBinding binding_cardCredentialsCardView = CarlaCardFormInputsLayoutBinding.bind(cardCredentialsCardView);

      id = R.id.cardCredentialsLayout;
      LinearLayout cardCredentialsLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardCredentialsLayout == null) {
        break missingId;
      }

      id = R.id.cardImage;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.detailsCardLayout;
      LinearLayout detailsCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsCardLayout == null) {
        break missingId;
      }

      id = R.id.detailsCardView;
      View detailsCardView = ViewBindings.findChildViewById(rootView, id);
      if (detailsCardView == null) {
        break missingId;
      }
      // The second nested binding, built the same way from the view with the detailsCardView id.
      CarlaCardDetailsBinding binding_detailsCardView = CarlaCardDetailsBinding.bind(detailsCardView);

      id = R.id.detailsText;
      TextView detailsText = ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.explanationCardView;
      CardView explanationCardView = ViewBindings.findChildViewById(rootView, id);
      if (explanationCardView == null) {
        break missingId;
      }

      id = R.id.goReservationButton;
      ImageView goReservationButton = ViewBindings.findChildViewById(rootView, id);
      if (goReservationButton == null) {
        break missingId;
      }

      id = R.id.infoBox;
      CardView infoBox = ViewBindings.findChildViewById(rootView, id);
      if (infoBox == null) {
        break missingId;
      }

      id = R.id.infoBoxLayout;
      LinearLayout infoBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoBoxLayout == null) {
        break missingId;
      }

      id = R.id.issueCardLayout;
      ConstraintLayout issueCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (issueCardLayout == null) {
        break missingId;
      }

      id = R.id.issueCardLayoutParent;
      FrameLayout issueCardLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (issueCardLayoutParent == null) {
        break missingId;
      }

      id = R.id.moreOrLessButton;
      ConstraintLayout moreOrLessButton = ViewBindings.findChildViewById(rootView, id);
      if (moreOrLessButton == null) {
        break missingId;
      }

      id = R.id.noButton;
      CardView noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.noButtonText;
      TextView noButtonText = ViewBindings.findChildViewById(rootView, id);
      if (noButtonText == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentApplyCardBinding((ConstraintLayout) rootView, actionButton, applyCardButton,
          applyCardScroll, arrowIcon, attentionText, backIcon, bottomNavLayout, buttonText,
          binding_cardCredentialsCardView, cardCredentialsLayout, cardImage, detailsCardLayout,
          binding_detailsCardView, detailsText, explanationCardView, goReservationButton, infoBox,
          infoBoxLayout, issueCardLayout, issueCardLayoutParent, moreOrLessButton, noButton,
          noButtonText, pageTitle, progressBar, title, toolbar);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, for example with a message ending in id/toolbar when
    // that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
