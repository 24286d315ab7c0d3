/*
 * Finds the views of R.layout.fragment_pickup_guide_summery by id and keeps them in final fields,
 * with the root ConstraintLayout returned by getRoot. Both inflate overloads inflate the layout
 * and pass its root to bind, which looks up each required view in turn and builds the binding only
 * when all twelve are found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrodex.carlaandroid.R;

public final class FragmentPickupGuideSummeryBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView achievementImage;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView editDocumentButton;

  @NonNull
  public final LinearLayout finishButton;

  @NonNull
  public final LinearLayout noteThisLayout;

  @NonNull
  public final RecyclerView notesRecyclerView;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView reviewPickUpGuide;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Private, so instances come only from bind, which supplies every view non-null.
   */
  private FragmentPickupGuideSummeryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView achievementImage, @NonNull ImageView backIcon,
      @NonNull TextView buttonText, @NonNull TextView descriptionText,
      @NonNull TextView editDocumentButton, @NonNull LinearLayout finishButton,
      @NonNull LinearLayout noteThisLayout, @NonNull RecyclerView notesRecyclerView,
      @NonNull TextView pageTitle, @NonNull TextView reviewPickUpGuide,
      @NonNull TextView subtitleText, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.achievementImage = achievementImage;
    this.backIcon = backIcon;
    this.buttonText = buttonText;
    this.descriptionText = descriptionText;
    this.editDocumentButton = editDocumentButton;
    this.finishButton = finishButton;
    this.noteThisLayout = noteThisLayout;
    this.notesRecyclerView = notesRecyclerView;
    this.pageTitle = pageTitle;
    this.reviewPickUpGuide = reviewPickUpGuide;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickupGuideSummeryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickupGuideSummeryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view itself, so bind gets the layout's own
    // root rather than the parent; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_pickup_guide_summery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickupGuideSummeryBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error below; id always holds
    // the id of the lookup just tried, so the exception names the first missing view in this
    // order.
    missingId: {
      id = R.id.achievementImage;
      ImageView achievementImage = ViewBindings.findChildViewById(rootView, id);
      if (achievementImage == null) {
        break missingId;
      }

      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.buttonText;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.editDocumentButton;
      TextView editDocumentButton = ViewBindings.findChildViewById(rootView, id);
      if (editDocumentButton == null) {
        break missingId;
      }

      id = R.id.finishButton;
      LinearLayout finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.noteThisLayout;
      LinearLayout noteThisLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteThisLayout == null) {
        break missingId;
      }

      id = R.id.notesRecyclerView;
      RecyclerView notesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notesRecyclerView == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.reviewPickUpGuide;
      TextView reviewPickUpGuide = ViewBindings.findChildViewById(rootView, id);
      if (reviewPickUpGuide == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view.
      return new FragmentPickupGuideSummeryBinding((ConstraintLayout) rootView, achievementImage,
          backIcon, buttonText, descriptionText, editDocumentButton, finishButton, noteThisLayout,
          notesRecyclerView, pageTitle, reviewPickUpGuide, subtitleText, toolbar);
    }
    // getResourceName turns the numeric id into its resource name, so a missing backIcon, for
    // example, is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
