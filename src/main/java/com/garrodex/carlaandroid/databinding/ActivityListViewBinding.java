/*
 * Holds direct references to the views of the car list screen and builds them from the
 * activity_list_view layout. inflate creates the view tree and passes its root to bind. bind
 * resolves each required child by id in a fixed order, wraps the included no-cars layout in
 * LayoutNoCarsBinding, and either builds the holder or throws naming the first id not found.
 * getRoot returns the ConstraintLayout the tree was bound from.
 */
package com.garrodex.carlaandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.garrodex.carlaandroid.R;

public final class ActivityListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardViewButton;

  @NonNull
  public final FloatingActionButton fabScrollToTop;

  @NonNull
  public final ImageView filterButton;

  @NonNull
  public final ImageView iconMaps;

  @NonNull
  public final RecyclerView listViewRecyclerView;

  @NonNull
  public final LayoutNoCarsBinding noCarsLayout;

  @NonNull
  public final TextView showingCarsNumber;

  @NonNull
  public final TextView tinderTitle;

  @NonNull
  public final TextView tinderTitleAlternative;

  @NonNull
  public final Toolbar tinderToolbar;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  private ActivityListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardViewButton, @NonNull FloatingActionButton fabScrollToTop,
      @NonNull ImageView filterButton, @NonNull ImageView iconMaps,
      @NonNull RecyclerView listViewRecyclerView, @NonNull LayoutNoCarsBinding noCarsLayout,
      @NonNull TextView showingCarsNumber, @NonNull TextView tinderTitle,
      @NonNull TextView tinderTitleAlternative, @NonNull Toolbar tinderToolbar,
      @NonNull ConstraintLayout toolbarLayout) {
    this.rootView = rootView;
    this.cardViewButton = cardViewButton;
    this.fabScrollToTop = fabScrollToTop;
    this.filterButton = filterButton;
    this.iconMaps = iconMaps;
    this.listViewRecyclerView = listViewRecyclerView;
    this.noCarsLayout = noCarsLayout;
    this.showingCarsNumber = showingCarsNumber;
    this.tinderTitle = tinderTitle;
    this.tinderTitleAlternative = tinderTitleAlternative;
    this.tinderToolbar = tinderToolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same object that bind received as rootView and cast.
    return rootView;
  }

  @NonNull
  public static ActivityListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, since inflating with
    // attach true would return the parent; the parent still supplies layout params, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_list_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListViewBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this block to the throw below; reaching the return means
    // every required view was found.
    missingId: {
      id = R.id.cardViewButton;
      // findChildViewById searches the descendants of rootView for the id.
      ImageView cardViewButton = ViewBindings.findChildViewById(rootView, id);
      if (cardViewButton == null) {
        break missingId;
      }

      id = R.id.fabScrollToTop;
      FloatingActionButton fabScrollToTop = ViewBindings.findChildViewById(rootView, id);
      if (fabScrollToTop == null) {
        break missingId;
      }

      id = R.id.filterButton;
      ImageView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.iconMaps;
      ImageView iconMaps = ViewBindings.findChildViewById(rootView, id);
      if (iconMaps == null) {
        break missingId;
      }

      id = R.id.listViewRecyclerView;
      RecyclerView listViewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listViewRecyclerView == null) {
        break missingId;
      }

      id = R.id.noCarsLayout;
      View noCarsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noCarsLayout == null) {
        break missingId;
      }
      // The included layout's root view is wrapped in its own binding object.
      LayoutNoCarsBinding binding_noCarsLayout = LayoutNoCarsBinding.bind(noCarsLayout);

      id = R.id.showingCarsNumber;
      TextView showingCarsNumber = ViewBindings.findChildViewById(rootView, id);
      if (showingCarsNumber == null) {
        break missingId;
      }

      id = R.id.tinderTitle;
      TextView tinderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tinderTitle == null) {
        break missingId;
      }

      id = R.id.tinderTitleAlternative;
      TextView tinderTitleAlternative = ViewBindings.findChildViewById(rootView, id);
      if (tinderTitleAlternative == null) {
        break missingId;
      }

      id = R.id.tinderToolbar;
      Toolbar tinderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tinderToolbar == null) {
        break missingId;
      }

      // the root view itself is the toolbar layout
      ConstraintLayout toolbarLayout = (ConstraintLayout) rootView;

      return new ActivityListViewBinding((ConstraintLayout) rootView, cardViewButton,
          fabScrollToTop, filterButton, iconMaps, listViewRecyclerView, binding_noCarsLayout,
          showingCarsNumber, tinderTitle, tinderTitleAlternative, tinderToolbar, toolbarLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time rather than later, when a null field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
