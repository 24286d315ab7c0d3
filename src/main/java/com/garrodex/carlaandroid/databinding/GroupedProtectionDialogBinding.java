/*
 * Holds direct references to the protection dialog's views, found once by id, so callers reach
 * them as fields instead of through repeated lookups. inflate builds the layout and hands its root
 * to bind. bind resolves each child id in turn and either constructs the binding or throws, naming
 * the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrodex.carlaandroid.R;

public final class GroupedProtectionDialogBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ancillaryImageView;

  @NonNull
  public final ConstraintLayout ancillaryPopUpOkButton;

  @NonNull
  public final TextView ancillaryPriceText;

  @NonNull
  public final TextView ancillaryProductName;

  @NonNull
  public final RecyclerView benefits;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView divider;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView pomPopSubTitle;

  @NonNull
  public final TextView pomPopTitle;

  @NonNull
  public final ConstraintLayout protectionHeader;

  @NonNull
  public final ConstraintLayout recyclerViewLayout;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private GroupedProtectionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ancillaryImageView, @NonNull ConstraintLayout ancillaryPopUpOkButton,
      @NonNull TextView ancillaryPriceText, @NonNull TextView ancillaryProductName,
      @NonNull RecyclerView benefits, @NonNull ConstraintLayout bottomLayout,
      @NonNull TextView divider, @NonNull View dividerView, @NonNull TextView pomPopSubTitle,
      @NonNull TextView pomPopTitle, @NonNull ConstraintLayout protectionHeader,
      @NonNull ConstraintLayout recyclerViewLayout) {
    this.rootView = rootView;
    this.ancillaryImageView = ancillaryImageView;
    this.ancillaryPopUpOkButton = ancillaryPopUpOkButton;
    this.ancillaryPriceText = ancillaryPriceText;
    this.ancillaryProductName = ancillaryProductName;
    this.benefits = benefits;
    this.bottomLayout = bottomLayout;
    this.divider = divider;
    this.dividerView = dividerView;
    this.pomPopSubTitle = pomPopSubTitle;
    this.pomPopTitle = pomPopTitle;
    this.protectionHeader = protectionHeader;
    this.recyclerViewLayout = recyclerViewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupedProtectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupedProtectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater give the root layout params
    // suited to that parent; attaching, when asked, is then done by addView.
    View root = inflater.inflate(R.layout.grouped_protection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupedProtectionDialogBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so after a break it names the view that was missing.
    int id;
    // Lookups run in field order, and the first null breaks out of the labelled block, skipping
    // construction. For example, if benefits is absent, id stays R.id.benefits and the exception
    // names it.
    missingId: {
      id = R.id.ancillaryImageView;
      ImageView ancillaryImageView = ViewBindings.findChildViewById(rootView, id);
      if (ancillaryImageView == null) {
        break missingId;
      }

      id = R.id.ancillaryPopUpOkButton;
      ConstraintLayout ancillaryPopUpOkButton = ViewBindings.findChildViewById(rootView, id);
      if (ancillaryPopUpOkButton == null) {
        break missingId;
      }

      id = R.id.ancillaryPriceText;
      TextView ancillaryPriceText = ViewBindings.findChildViewById(rootView, id);
      if (ancillaryPriceText == null) {
        break missingId;
      }

      id = R.id.ancillaryProductName;
      TextView ancillaryProductName = ViewBindings.findChildViewById(rootView, id);
      if (ancillaryProductName == null) {
        break missingId;
      }

      id = R.id.benefits;
      RecyclerView benefits = ViewBindings.findChildViewById(rootView, id);
      if (benefits == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.pomPopSubTitle;
      TextView pomPopSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (pomPopSubTitle == null) {
        break missingId;
      }

      id = R.id.pomPopTitle;
      TextView pomPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (pomPopTitle == null) {
        break missingId;
      }

      id = R.id.protectionHeader;
      ConstraintLayout protectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (protectionHeader == null) {
        break missingId;
      }

      id = R.id.recyclerViewLayout;
      ConstraintLayout recyclerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; a root that is not a ConstraintLayout
      // fails this cast with ClassCastException.
      return new GroupedProtectionDialogBinding((ConstraintLayout) rootView,
          ancillaryImageView, ancillaryPopUpOkButton, ancillaryPriceText, ancillaryProductName,
          benefits, bottomLayout, divider, dividerView, pomPopSubTitle, pomPopTitle,
          protectionHeader, recyclerViewLayout);
    }
    // getResourceName turns the numeric id into its resource name for the message; it throws if
    // the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
