/*
 * Holds the views of the ancillary products fragment layout, whose root is a ConstraintLayout.
 * These are the section titles, two RecyclerViews with their wrapping layouts, a show-more card
 * and a nested inclusions card. inflate builds the layout and hands it to bind. bind looks up
 * every child by id in a fixed order and either builds the binding from all of them or throws,
 * naming the first id it could not find. The included inclusions card is wrapped in its own
 * CardInclusionsBinding instead of being exposed as a plain view.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrodex.carlaandroid.R;

public final class AncillaryProductsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ancillaryCardTitle;

  @NonNull
  public final TextView ancillaryItemsCardTitle;

  @NonNull
  public final RecyclerView ancillaryList;

  @NonNull
  public final RecyclerView groupedAncillaryList;

  @NonNull
  public final RelativeLayout groupedRecyclerLayout;

  /**
   * This is a nested binding, not a view, and the card's inner views are reached through it.
   */
  @NonNull
  public final CardInclusionsBinding inclusionsCard;

  @NonNull
  public final TextView inclusionsCardTitle;

  @NonNull
  public final RelativeLayout recycleViewLayout;

  @NonNull
  public final androidx.cardview.widget.CardView showMorePlansButton;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private AncillaryProductsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ancillaryCardTitle, @NonNull TextView ancillaryItemsCardTitle,
      @NonNull RecyclerView ancillaryList, @NonNull RecyclerView groupedAncillaryList,
      @NonNull RelativeLayout groupedRecyclerLayout, @NonNull CardInclusionsBinding inclusionsCard,
      @NonNull TextView inclusionsCardTitle, @NonNull RelativeLayout recycleViewLayout,
      @NonNull androidx.cardview.widget.CardView showMorePlansButton) {
    this.rootView = rootView;
    this.ancillaryCardTitle = ancillaryCardTitle;
    this.ancillaryItemsCardTitle = ancillaryItemsCardTitle;
    this.ancillaryList = ancillaryList;
    this.groupedAncillaryList = groupedAncillaryList;
    this.groupedRecyclerLayout = groupedRecyclerLayout;
    this.inclusionsCard = inclusionsCard;
    this.inclusionsCardTitle = inclusionsCardTitle;
    this.recycleViewLayout = recycleViewLayout;
    this.showMorePlansButton = showMorePlansButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AncillaryProductsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AncillaryProductsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done with addView below. bind therefore
    // receives the same root either way, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ancillary_products_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AncillaryProductsFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // The lookup order decides which id is reported when several views are absent, because the
    // block exits at the first failure.
    missingId: {
      id = R.id.ancillaryCardTitle;
      TextView ancillaryCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (ancillaryCardTitle == null) {
        break missingId;
      }

      id = R.id.ancillaryItemsCardTitle;
      TextView ancillaryItemsCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (ancillaryItemsCardTitle == null) {
        break missingId;
      }

      id = R.id.ancillaryList;
      RecyclerView ancillaryList = ViewBindings.findChildViewById(rootView, id);
      if (ancillaryList == null) {
        break missingId;
      }

      id = R.id.groupedAncillaryList;
      RecyclerView groupedAncillaryList = ViewBindings.findChildViewById(rootView, id);
      if (groupedAncillaryList == null) {
        break missingId;
      }

      id = R.id.groupedRecyclerLayout;
      RelativeLayout groupedRecyclerLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupedRecyclerLayout == null) {
        break missingId;
      }

      id = R.id.inclusionsCard;
      // Found as a plain View and wrapped below. If the include is absent, the lookup fails here,
      // before its inner binding is created.
      View inclusionsCard = ViewBindings.findChildViewById(rootView, id);
      if (inclusionsCard == null) {
        break missingId;
      }
      // Delegates to CardInclusionsBinding.bind for the views inside the included card.
      CardInclusionsBinding binding_inclusionsCard = CardInclusionsBinding.bind(inclusionsCard);

      id = R.id.inclusionsCardTitle;
      TextView inclusionsCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (inclusionsCardTitle == null) {
        break missingId;
      }

      id = R.id.recycleViewLayout;
      RelativeLayout recycleViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewLayout == null) {
        break missingId;
      }

      id = R.id.showMorePlansButton;
      androidx.cardview.widget.CardView showMorePlansButton = ViewBindings.findChildViewById(rootView, id);
      if (showMorePlansButton == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AncillaryProductsFragmentBinding((ConstraintLayout) rootView, ancillaryCardTitle,
          ancillaryItemsCardTitle, ancillaryList, groupedAncillaryList, groupedRecyclerLayout,
          binding_inclusionsCard, inclusionsCardTitle, recycleViewLayout, showMorePlansButton);
    }
    // getResourceName turns the numeric id of the failed lookup into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
